package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CacheSupplier extends GraphNode {
    public CacheSupplier(Object... inputs) {
        super(inputs);
    }
}
