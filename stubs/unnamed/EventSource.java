package unnamed;

/** Stand-in: an event source of the ad service graph. */
public class EventSource {
    public static final EventSource INSTANCE = new EventSource();
}
