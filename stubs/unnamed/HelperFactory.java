package unnamed;

/** Stand-in: a node of the ad service graph. */
public class HelperFactory extends GraphNode {
    public HelperFactory(Object... inputs) {
        super(inputs);
    }
}
