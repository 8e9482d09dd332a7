package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SourceFactory extends GraphNode {
    public SourceFactory(Object... inputs) {
        super(inputs);
    }
}
