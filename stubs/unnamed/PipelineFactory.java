package unnamed;

/** Stand-in: a node of the ad service graph. */
public class PipelineFactory extends GraphNode {
    public PipelineFactory(Object... inputs) {
        super(inputs);
    }
}
