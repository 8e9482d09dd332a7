package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ViewFactory extends GraphNode implements ValueSource {
    public ViewFactory(Object... inputs) {
        super(inputs);
    }
}
