package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BatchFactory extends GraphNode {
    public BatchFactory(Object... inputs) {
        super(inputs);
    }
}
