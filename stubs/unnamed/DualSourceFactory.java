package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DualSourceFactory extends GraphNode {
    public DualSourceFactory(Object... inputs) {
        super(inputs);
    }
}
