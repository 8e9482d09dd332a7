package unnamed;

/** Stand-in: a node of the ad service graph. */
public class RepositoryFactory extends GraphNode implements Provider {
    public RepositoryFactory(Object... inputs) {
        super(inputs);
    }

    /** A PairState, which other graphs call PaymentWrapper or Listener. */
    @Override
    public Object get() {
        return new PairState();
    }
}
