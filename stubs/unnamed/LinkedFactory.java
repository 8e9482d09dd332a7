package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LinkedFactory extends GraphNode {
    public LinkedFactory(Object... inputs) {
        super(inputs);
    }
}
