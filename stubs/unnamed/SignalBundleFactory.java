package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SignalBundleFactory extends GraphNode {
    public SignalBundleFactory(Object... inputs) {
        super(inputs);
    }
}
