package unnamed;

/** Stand-in: a node of the ad service graph. */
public class MappedProvider extends GraphNode {
    public MappedProvider(Object... inputs) {
        super(inputs);
    }
}
