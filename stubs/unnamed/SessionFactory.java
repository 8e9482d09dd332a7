package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SessionFactory extends GraphNode {
    public SessionFactory(Object... inputs) {
        super(inputs);
    }
}
