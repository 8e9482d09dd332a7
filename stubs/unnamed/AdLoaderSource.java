package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class AdLoaderSource {
    public static final AdLoaderSource INSTANCE = new AdLoaderSource();
}
