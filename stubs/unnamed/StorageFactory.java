package unnamed;

/** Stand-in: a node of the ad service graph. */
public class StorageFactory extends GraphNode {
    public StorageFactory(Object... inputs) {
        super(inputs);
    }
}
