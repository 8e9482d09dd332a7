package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SettingsHolder extends GraphNode {
    public SettingsHolder(Object... inputs) {
        super(inputs);
    }
}
