package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class ConsentSource {
    public static final ConsentSource INSTANCE = new ConsentSource();
}
