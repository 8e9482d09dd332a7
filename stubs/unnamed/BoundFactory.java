package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BoundFactory extends GraphNode {
    public BoundFactory(Object... inputs) {
        super(inputs);
    }
}
