package unnamed;

/** Stand-in: a node of the ad service graph. */
public class PrefFactory extends GraphNode {
    public PrefFactory(Object... inputs) {
        super(inputs);
    }
}
