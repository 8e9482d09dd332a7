package unnamed;

/** Stand-in: a node of the ad service graph. */
public class NullableFactory extends GraphNode {
    public NullableFactory(Object... inputs) {
        super(inputs);
    }
}
