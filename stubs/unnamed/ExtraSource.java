package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class ExtraSource {
    public static final ExtraSource INSTANCE = new ExtraSource();
}
