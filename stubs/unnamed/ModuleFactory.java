package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ModuleFactory extends GraphNode {
    public ModuleFactory(Object... inputs) {
        super(inputs);
    }
}
