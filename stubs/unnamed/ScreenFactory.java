package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ScreenFactory extends GraphNode {
    public ScreenFactory(Object... inputs) {
        super(inputs);
    }
}
