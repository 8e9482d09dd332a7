package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DispatchFactory extends GraphNode {
    public DispatchFactory(Object... inputs) {
        super(inputs);
    }
}
