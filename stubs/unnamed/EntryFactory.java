package unnamed;

/** Stand-in: a node of the ad service graph. */
public class EntryFactory extends GraphNode {
    public EntryFactory(Object... inputs) {
        super(inputs);
    }
}
