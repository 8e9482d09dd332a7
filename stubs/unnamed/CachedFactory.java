package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CachedFactory extends GraphNode {
    public CachedFactory(Object... inputs) {
        super(inputs);
    }
}
