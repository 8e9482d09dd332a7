package unnamed;

/** Stand-in: a node of the ad service graph. */
public class GatewayFactory extends GraphNode {
    public GatewayFactory(Object... inputs) {
        super(inputs);
    }
}
