package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BindingFactory extends GraphNode {
    public BindingFactory(Object... inputs) {
        super(inputs);
    }
}
