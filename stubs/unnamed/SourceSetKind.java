package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SourceSetKind extends GraphNode {
    public SourceSetKind(Object... inputs) {
        super(inputs);
    }
}
