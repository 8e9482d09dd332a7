package unnamed;

/** Stand-in: a node of the ad service graph. */
public class RendererFactory extends GraphNode {
    public RendererFactory(Object... inputs) {
        super(inputs);
    }
}
