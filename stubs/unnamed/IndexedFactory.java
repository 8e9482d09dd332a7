package unnamed;

/** Stand-in: a node of the ad service graph. */
public class IndexedFactory extends GraphNode implements Provider {
    public IndexedFactory(Object... inputs) {
        super(inputs);
    }

    /** Made with 9, it makes the SessionState that other graphs call Store or CacheStore. */
    @Override
    public Object get() {
        return new SessionState(null);
    }
}
