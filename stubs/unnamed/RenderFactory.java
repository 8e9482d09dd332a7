package unnamed;

/** Stand-in: a node of the ad service graph. */
public class RenderFactory extends GraphNode {
    public RenderFactory(Object... inputs) {
        super(inputs);
    }
}
