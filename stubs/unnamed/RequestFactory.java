package unnamed;

/** Stand-in: a node of the ad service graph. */
public class RequestFactory extends GraphNode {
    public RequestFactory(Object... inputs) {
        super(inputs);
    }
}
