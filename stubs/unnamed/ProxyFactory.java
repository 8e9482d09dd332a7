package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ProxyFactory extends GraphNode {
    public ProxyFactory(Object... inputs) {
        super(inputs);
    }
}
