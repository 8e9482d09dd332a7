package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ModuleBoundFactory extends GraphNode {
    public ModuleBoundFactory(Object... inputs) {
        super(inputs);
    }
}
