package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BaseFactory extends GraphNode {
    public BaseFactory(Object... inputs) {
        super(inputs);
    }
}
