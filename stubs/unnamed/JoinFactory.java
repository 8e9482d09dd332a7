package unnamed;

/** Stand-in: a node of the ad service graph. */
public class JoinFactory extends GraphNode {
    public JoinFactory(Object... inputs) {
        super(inputs);
    }
}
