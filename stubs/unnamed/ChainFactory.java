package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ChainFactory extends GraphNode {
    public ChainFactory(Object... inputs) {
        super(inputs);
    }
}
