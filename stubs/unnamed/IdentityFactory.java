package unnamed;

/** Stand-in: a node of the ad service graph. */
public class IdentityFactory extends GraphNode {
    public IdentityFactory(Object... inputs) {
        super(inputs);
    }
}
