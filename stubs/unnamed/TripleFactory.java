package unnamed;

/** Stand-in: a node of the ad service graph. */
public class TripleFactory extends GraphNode {
    public TripleFactory(Object... inputs) {
        super(inputs);
    }
}
