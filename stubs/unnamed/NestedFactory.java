package unnamed;

/** Stand-in: a node of the ad service graph. */
public class NestedFactory extends GraphNode {
    public NestedFactory(Object... inputs) {
        super(inputs);
    }
}
