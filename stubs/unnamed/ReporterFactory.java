package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ReporterFactory extends GraphNode {
    public ReporterFactory(Object... inputs) {
        super(inputs);
    }
}
