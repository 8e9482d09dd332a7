package unnamed;

/** Stand-in: a node of the ad service graph. */
public class FactoryWrapper extends GraphNode {
    public FactoryWrapper(Object... inputs) {
        super(inputs);
    }
}
