package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class SignalsSource {
    public static final SignalsSource INSTANCE = new SignalsSource();
}
