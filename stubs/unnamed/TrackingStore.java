package unnamed;

/** Stand-in: a node of the ad service graph. */
public class TrackingStore extends GraphNode {
    public TrackingStore(Object... inputs) {
        super(inputs);
    }
}
