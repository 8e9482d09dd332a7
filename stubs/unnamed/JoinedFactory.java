package unnamed;

/** Stand-in: a node of the ad service graph. */
public class JoinedFactory extends GraphNode {
    public JoinedFactory(Object... inputs) {
        super(inputs);
    }
}
