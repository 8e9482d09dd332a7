package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ClientFactory extends GraphNode implements Provider {
    public ClientFactory(Object... inputs) {
        super(inputs);
    }

    /** Made with 12, an OwnerState, which other graphs call LoggerWrapper or Sink. */
    @Override
    public Object get() {
        return new OwnerState();
    }
}
