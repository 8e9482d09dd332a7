package unnamed;

/** Stand-in: a node of the ad service graph. */
public class AdapterRuntime extends GraphNode {
    public AdapterRuntime(Object... inputs) {
        super(inputs);
    }
}
