package unnamed;

/** Stand-in: a node of the ad service graph. */
public class MultiFactory extends GraphNode {
    public MultiFactory(Object... inputs) {
        super(inputs);
    }
}
