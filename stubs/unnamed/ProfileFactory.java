package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ProfileFactory extends GraphNode {
    public ProfileFactory(Object... inputs) {
        super(inputs);
    }
}
