package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ServiceFactory extends GraphNode implements InstanceSource {
    public ServiceFactory(Object... inputs) {
        super(inputs);
    }
}
