package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CompositeFactory extends GraphNode {
    public CompositeFactory(Object... inputs) {
        super(inputs);
    }
}
