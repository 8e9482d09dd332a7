package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ContextScopedFactory extends GraphNode {
    public ContextScopedFactory(Object... inputs) {
        super(inputs);
    }
}
