package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ServiceWrapper extends GraphNode {
    public ServiceWrapper(Object... inputs) {
        super(inputs);
    }
}
