package unnamed;

/** Stand-in: a node of the ad service graph. */
public class KeyedFactory extends GraphNode implements Provider {
    public KeyedFactory(Object... inputs) {
        super(inputs);
    }

    /** Over a RequestModule (AdServiceComponent's configProvider), that module's context. */
    @Override
    public Object get() {
        return ((RequestModule) inputs[0]).context;
    }
}
