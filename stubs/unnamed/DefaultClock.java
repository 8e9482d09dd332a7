package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();
}
