package unnamed;

/** Stand-in: a node of the ad service graph. */
public class LocatorHolder extends GraphNode {
    public LocatorHolder(Object... inputs) {
        super(inputs);
    }
}
