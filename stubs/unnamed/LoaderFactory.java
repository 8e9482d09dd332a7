package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LoaderFactory extends GraphNode {
    public LoaderFactory(Object... inputs) {
        super(inputs);
    }
}
