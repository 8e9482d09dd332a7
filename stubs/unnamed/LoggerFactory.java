package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LoggerFactory extends GraphNode {
    public LoggerFactory(Object... inputs) {
        super(inputs);
    }
}
