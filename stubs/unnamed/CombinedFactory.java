package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CombinedFactory extends GraphNode {
    public CombinedFactory(Object... inputs) {
        super(inputs);
    }
}
