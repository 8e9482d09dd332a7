package unnamed;

/** Stand-in: a node of the ad service graph; as AppConfig's root it makes an AppComponent. */
public class BridgeFactory extends GraphNode implements Provider {
    public BridgeFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new AppComponent(new AppModule(), null, null, null, null, null, null);
    }
}
