package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ResolverFactory extends GraphNode {
    public ResolverFactory(Object... inputs) {
        super(inputs);
    }
}
