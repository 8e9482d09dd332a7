package unnamed;

/** Stand-in: a node of the ad service graph. */
public class PropertyFactory extends GraphNode {
    public PropertyFactory(Object... inputs) {
        super(inputs);
    }
}
