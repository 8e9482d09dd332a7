package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class FallbackEntry {
    public static final FallbackEntry INSTANCE = new FallbackEntry();
}
