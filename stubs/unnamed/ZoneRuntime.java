package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ZoneRuntime extends GraphNode {
    public ZoneRuntime(Object... inputs) {
        super(inputs);
    }
}
