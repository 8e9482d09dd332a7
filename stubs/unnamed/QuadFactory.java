package unnamed;

/** Stand-in: a node of the ad service graph. */
public class QuadFactory extends GraphNode {
    public QuadFactory(Object... inputs) {
        super(inputs);
    }
}
