package unnamed;

/** Stand-in: shared constants of the ad service graph. */
public class SharedSources {
    public static final SharedSources REQUEST_SOURCE = new SharedSources(), THROTTLE_SOURCE = new SharedSources();
}
