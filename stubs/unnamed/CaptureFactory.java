package unnamed;

/** Stand-in: a node of the ad service graph. */
public class CaptureFactory extends GraphNode {
    public CaptureFactory(Object... inputs) {
        super(inputs);
    }
}
