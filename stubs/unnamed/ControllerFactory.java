package unnamed;

/** Stand-in: a node of the ad service graph; it makes ControllerHandlers. */
public class ControllerFactory extends GraphNode implements Provider {
    public ControllerFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new ControllerHandler();
    }
}
