package unnamed;

/** Stand-in: a node of the ad service graph; it makes UploadHandlers. */
public class RouterFactory extends GraphNode implements Provider {
    public RouterFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new UploadHandler();
    }
}
