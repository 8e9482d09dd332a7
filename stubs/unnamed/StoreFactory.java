package unnamed;

/** Stand-in: a node of the ad service graph. */
public class StoreFactory extends GraphNode {
    public StoreFactory(Object... inputs) {
        super(inputs);
    }
}
