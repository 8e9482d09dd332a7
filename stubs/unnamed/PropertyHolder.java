package unnamed;

/** Stand-in: a node of the ad service graph. */
public class PropertyHolder extends GraphNode {
    public PropertyHolder(Object... inputs) {
        super(inputs);
    }
}
