package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class ClockSource implements Provider {
    public static final ClockSource INSTANCE = new ClockSource(), FACTORY = INSTANCE, DEFAULT = INSTANCE;

    /** A RequestState, which other graphs call Client. */
    @Override
    public Object get() {
        return new RequestState();
    }
}
