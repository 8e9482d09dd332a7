package unnamed;

/** Stand-in: a node of the ad service graph. */
public class RendererSourceFactory extends GraphNode {
    public RendererSourceFactory(Object... inputs) {
        super(inputs);
    }
}
