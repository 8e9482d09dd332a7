package unnamed;

/** Stand-in: a node of the ad service graph. */
public class OutputFactory extends GraphNode {
    public OutputFactory(Object... inputs) {
        super(inputs);
    }
}
