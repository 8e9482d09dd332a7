package unnamed;

/** Stand-in: a node of the ad service graph. */
public class GraphFactory extends GraphNode {
    public GraphFactory(Object... inputs) {
        super(inputs);
    }
}
