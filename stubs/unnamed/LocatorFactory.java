package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LocatorFactory extends GraphNode {
    public LocatorFactory(Object... inputs) {
        super(inputs);
    }
}
