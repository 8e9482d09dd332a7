package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LayoutFactory extends GraphNode {
    public LayoutFactory(Object... inputs) {
        super(inputs);
    }
}
