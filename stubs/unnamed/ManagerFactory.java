package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ManagerFactory extends GraphNode {
    public ManagerFactory(Object... inputs) {
        super(inputs);
    }
}
