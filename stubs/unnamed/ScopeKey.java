package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ScopeKey extends GraphNode {
    public ScopeKey(Object... inputs) {
        super(inputs);
    }
}
