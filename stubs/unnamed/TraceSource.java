package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class TraceSource {
    public static final TraceSource INSTANCE = new TraceSource();
}
