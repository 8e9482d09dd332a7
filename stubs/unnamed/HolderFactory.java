package unnamed;

/** Stand-in: a node of the ad service graph. */
public class HolderFactory extends GraphNode {
    public HolderFactory(Object... inputs) {
        super(inputs);
    }
}
