package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ValueHolder extends GraphNode {
    public ValueHolder(Object... inputs) {
        super(inputs);
    }
}
