package unnamed;

/** Stand-in: provides the service context it was built from. */
public class ContextProvider extends GraphNode implements Provider, BaseProvider, ProviderSource {
    public ContextProvider(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return inputs[0];
    }
}
