package unnamed;

/** Stand-in: the pool of sinks. */
public final class Pool {
    public final ValueSet sinks;

    public Pool(ValueSet sinks) {
        this.sinks = sinks;
    }
}
