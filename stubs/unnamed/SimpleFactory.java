package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SimpleFactory extends GraphNode {
    public SimpleFactory(Object... inputs) {
        super(inputs);
    }
}
