package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ScopedFactory extends GraphNode implements Provider {
    public ScopedFactory(Object... inputs) {
        super(inputs);
    }

    /** Made with 1 last, a DispatchHandler; over a set and its modes, a QueryState. */
    @Override
    public Object get() {
        boolean dispatch = Integer.valueOf(1).equals(inputs[inputs.length - 1]);
        return dispatch ? new DispatchHandler() : new QueryState();
    }
}
