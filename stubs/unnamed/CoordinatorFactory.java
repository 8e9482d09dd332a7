package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CoordinatorFactory extends GraphNode {
    public CoordinatorFactory(Object... inputs) {
        super(inputs);
    }
}
