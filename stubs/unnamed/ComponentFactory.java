package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ComponentFactory extends GraphNode {
    public ComponentFactory(Object... inputs) {
        super(inputs);
    }
}
