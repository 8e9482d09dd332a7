package unnamed;

/** Stand-in: a node of the ad service graph; as AppComponent's root it makes the Renderer. */
public class BundleFactory extends GraphNode implements Provider {
    public BundleFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new Renderer();
    }
}
