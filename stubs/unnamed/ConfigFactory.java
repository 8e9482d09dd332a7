package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ConfigFactory extends GraphNode {
    public ConfigFactory(Object... inputs) {
        super(inputs);
    }
}
