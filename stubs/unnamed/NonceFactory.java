package unnamed;

/** Stand-in: a node of the ad service graph. */
public class NonceFactory extends GraphNode {
    public NonceFactory(Object... inputs) {
        super(inputs);
    }
}
