package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ObserverFactory extends GraphNode {
    public ObserverFactory(Object... inputs) {
        super(inputs);
    }
}
