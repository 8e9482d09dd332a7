package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ReceiverFactory extends GraphNode {
    public ReceiverFactory(Object... inputs) {
        super(inputs);
    }
}
