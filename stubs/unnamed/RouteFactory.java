package unnamed;

/** Stand-in: a node of the ad service graph. */
public class RouteFactory extends GraphNode {
    public RouteFactory(Object... inputs) {
        super(inputs);
    }
}
