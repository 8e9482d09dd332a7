package unnamed;

/** Stand-in: a node of the ad service graph. */
public class TransformFactory extends GraphNode {
    public TransformFactory(Object... inputs) {
        super(inputs);
    }
}
