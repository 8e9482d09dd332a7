package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DecoderFactory extends GraphNode {
    public DecoderFactory(Object... inputs) {
        super(inputs);
    }
}
