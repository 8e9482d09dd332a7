package unnamed;

/** Stand-in: a node of the ad service graph; it keeps the inputs it was built from, in order. */
public class GraphNode {
    public final Object[] inputs;

    public GraphNode(Object... inputs) {
        this.inputs = inputs;
    }
}
