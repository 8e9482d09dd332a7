package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ComposedFactory extends GraphNode {
    public ComposedFactory(Object... inputs) {
        super(inputs);
    }
}
