package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class Consent {
    public static final Consent INSTANCE = new Consent();
}
