package unnamed;

/** Stand-in: a node of the ad service graph. */
public class AdapterFactory extends GraphNode {
    public AdapterFactory(Object... inputs) {
        super(inputs);
    }
}
