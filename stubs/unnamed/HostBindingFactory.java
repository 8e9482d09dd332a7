package unnamed;

/** Stand-in: a node of the ad service graph. */
public class HostBindingFactory extends GraphNode {
    public HostBindingFactory(Object... inputs) {
        super(inputs);
    }
}
