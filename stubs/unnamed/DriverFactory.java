package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DriverFactory extends GraphNode {
    public DriverFactory(Object... inputs) {
        super(inputs);
    }
}
