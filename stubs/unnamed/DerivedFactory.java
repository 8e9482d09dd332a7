package unnamed;

/** Stand-in: a node of the ad service graph. */
public class DerivedFactory extends GraphNode {
    public DerivedFactory(Object... inputs) {
        super(inputs);
    }
}
