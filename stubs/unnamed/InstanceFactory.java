package unnamed;

/** Stand-in: a node of the ad service graph. */
public class InstanceFactory extends GraphNode {
    public InstanceFactory(Object... inputs) {
        super(inputs);
    }
}
