package unnamed;

/** Stand-in: a node of the ad service graph. */
public class TabFactory extends GraphNode implements Provider {
    public TabFactory(Object... inputs) {
        super(inputs);
    }

    /** Made with 12, a TaskResult, which AppGraph calls Lookup. */
    @Override
    public Object get() {
        return new TaskResult();
    }
}
