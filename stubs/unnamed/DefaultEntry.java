package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();
}
