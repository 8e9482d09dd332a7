package unnamed;

/** Stand-in: a node of the ad service graph. */
public class EndpointFactory extends GraphNode {
    public EndpointFactory(Object... inputs) {
        super(inputs);
    }
}
