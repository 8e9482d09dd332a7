package unnamed;

/** Stand-in: a node of the ad service graph. */
public class TimerFactory extends GraphNode {
    public TimerFactory(Object... inputs) {
        super(inputs);
    }
}
