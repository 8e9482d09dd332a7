package unnamed;

/** Stand-in: a node of the ad service graph. */
public class NodeFactory extends GraphNode {
    public NodeFactory(Object... inputs) {
        super(inputs);
    }
}
