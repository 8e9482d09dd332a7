package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ListHolder extends GraphNode {
    public ListHolder(Object... inputs) {
        super(inputs);
    }
}
