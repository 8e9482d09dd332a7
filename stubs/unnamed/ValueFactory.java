package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ValueFactory extends GraphNode {
    public ValueFactory(Object... inputs) {
        super(inputs);
    }

    public static ProviderRef of(Object factory) {
        return CachingProvider.of(factory);
    }
}
