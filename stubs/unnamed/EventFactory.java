package unnamed;

/** Stand-in: a node of the ad service graph. */
public class EventFactory extends GraphNode {
    public EventFactory(Object... inputs) {
        super(inputs);
    }
}
