package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ChannelFactory extends GraphNode {
    public ChannelFactory(Object... inputs) {
        super(inputs);
    }
}
