package unnamed;

/** Stand-in: a node of the ad service graph. */
public class PairFactory extends GraphNode {
    public PairFactory(Object... inputs) {
        super(inputs);
    }
}
