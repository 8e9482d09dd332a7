package unnamed;

/** Stand-in: a node of the ad service graph. */
public class NamedFactory extends GraphNode {
    public NamedFactory(Object... inputs) {
        super(inputs);
    }
}
