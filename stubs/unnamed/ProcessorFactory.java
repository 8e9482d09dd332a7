package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ProcessorFactory extends GraphNode {
    public ProcessorFactory(Object... inputs) {
        super(inputs);
    }
}
