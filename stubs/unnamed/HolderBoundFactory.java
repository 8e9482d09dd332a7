package unnamed;

/** Stand-in: a node of the ad service graph. */
public class HolderBoundFactory extends GraphNode {
    public HolderBoundFactory(Object... inputs) {
        super(inputs);
    }
}
