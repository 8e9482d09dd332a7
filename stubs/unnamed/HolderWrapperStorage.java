package unnamed;

/** Stand-in: a node of the ad service graph. */
public class HolderWrapperStorage extends GraphNode {
    public HolderWrapperStorage(Object... inputs) {
        super(inputs);
    }
}
