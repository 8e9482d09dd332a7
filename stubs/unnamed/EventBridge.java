package unnamed;

/** Stand-in: a node of the ad service graph. */
public class EventBridge extends GraphNode {
    public EventBridge(Object... inputs) {
        super(inputs);
    }
}
