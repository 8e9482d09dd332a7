package unnamed;

/** Stand-in: a node of the ad service graph. */
public class HolderWrapper extends GraphNode {
    public HolderWrapper(Object... inputs) {
        super(inputs);
    }
}
