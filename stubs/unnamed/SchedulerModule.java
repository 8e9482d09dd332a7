package unnamed;

/** Stand-in: a node of the ad service graph. */
public class SchedulerModule extends GraphNode {
    public SchedulerModule(Object... inputs) {
        super(inputs);
    }
}
