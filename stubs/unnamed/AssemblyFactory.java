package unnamed;

/** Stand-in: a node of the ad service graph. */
public class AssemblyFactory extends GraphNode {
    public AssemblyFactory(Object... inputs) {
        super(inputs);
    }
}
