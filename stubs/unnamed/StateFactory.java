package unnamed;

/** Stand-in: a node of the ad service graph. */
public class StateFactory extends GraphNode {
    public StateFactory(Object... inputs) {
        super(inputs);
    }
}
