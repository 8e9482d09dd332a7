package unnamed;

/** Stand-in: a node of the ad service graph. */
public class AttachFactory extends GraphNode {
    public AttachFactory(Object... inputs) {
        super(inputs);
    }
}
