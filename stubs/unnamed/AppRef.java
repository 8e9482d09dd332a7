package unnamed;

/** Stand-in: a node of the ad service graph. */
public class AppRef extends GraphNode {
    public AppRef(Object... inputs) {
        super(inputs);
    }
}
