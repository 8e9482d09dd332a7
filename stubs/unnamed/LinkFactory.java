package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LinkFactory extends GraphNode {
    public LinkFactory(Object... inputs) {
        super(inputs);
    }
}
