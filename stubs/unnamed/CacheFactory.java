package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CacheFactory extends GraphNode {
    public CacheFactory(Object... inputs) {
        super(inputs);
    }
}
