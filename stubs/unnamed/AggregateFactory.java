package unnamed;

/** Stand-in: a node of the ad service graph. */
public class AggregateFactory extends GraphNode {
    public AggregateFactory(Object... inputs) {
        super(inputs);
    }
}
