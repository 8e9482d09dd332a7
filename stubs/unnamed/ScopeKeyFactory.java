package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ScopeKeyFactory extends GraphNode {
    public ScopeKeyFactory(Object... inputs) {
        super(inputs);
    }
}
