package unnamed;

/** Stand-in: a node of the ad service graph. */
public class PairedFactory extends GraphNode {
    public PairedFactory(Object... inputs) {
        super(inputs);
    }
}
