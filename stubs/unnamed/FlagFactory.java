package unnamed;

/** Stand-in: a node of the ad service graph. */
public class FlagFactory extends GraphNode {
    public FlagFactory(Object... inputs) {
        super(inputs);
    }
}
