package unnamed;

/** Stand-in: a node of the ad service graph. */
public class TrackerFactory extends GraphNode {
    public TrackerFactory(Object... inputs) {
        super(inputs);
    }
}
