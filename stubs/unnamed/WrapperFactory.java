package unnamed;

/** Stand-in: a node of the ad service graph. */
public class WrapperFactory extends GraphNode {
    public WrapperFactory(Object... inputs) {
        super(inputs);
    }
}
