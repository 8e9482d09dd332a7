package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SelectorFactory extends GraphNode implements Provider {
    public SelectorFactory(Object... inputs) {
        super(inputs);
    }

    /** Made with 4, an ActionState, which other graphs call NetworkTask or Batch. */
    @Override
    public Object get() {
        return new ActionState();
    }
}
