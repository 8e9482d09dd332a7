package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ArgsFactory extends GraphNode {
    public ArgsFactory(Object... inputs) {
        super(inputs);
    }
}
