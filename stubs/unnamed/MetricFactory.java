package unnamed;

/** Stand-in: a node of the ad service graph. */
public class MetricFactory extends GraphNode {
    public MetricFactory(Object... inputs) {
        super(inputs);
    }
}
