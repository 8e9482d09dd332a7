package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DualFactory extends GraphNode {
    public DualFactory(Object... inputs) {
        super(inputs);
    }
}
