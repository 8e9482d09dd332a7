package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ContextFactory extends GraphNode implements ValueSource {
    public ContextFactory(Object... inputs) {
        super(inputs);
    }
}
