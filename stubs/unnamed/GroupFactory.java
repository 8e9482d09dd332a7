package unnamed;

/** Stand-in: a node of the ad service graph. */
public class GroupFactory extends GraphNode {
    public GroupFactory(Object... inputs) {
        super(inputs);
    }
}
