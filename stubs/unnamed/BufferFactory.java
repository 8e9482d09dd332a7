package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BufferFactory extends GraphNode {
    public BufferFactory(Object... inputs) {
        super(inputs);
    }
}
