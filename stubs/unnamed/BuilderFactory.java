package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BuilderFactory extends GraphNode {
    public BuilderFactory(Object... inputs) {
        super(inputs);
    }
}
