package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DispatcherFactory extends GraphNode {
    public DispatcherFactory(Object... inputs) {
        super(inputs);
    }
}
