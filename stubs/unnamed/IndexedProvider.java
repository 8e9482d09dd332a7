package unnamed;

/** Stand-in: a node of the ad service graph. */
public class IndexedProvider extends GraphNode {
    public IndexedProvider(Object... inputs) {
        super(inputs);
    }
}
