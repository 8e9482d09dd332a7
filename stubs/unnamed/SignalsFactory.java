package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class SignalsFactory {
    public static final SignalsFactory INSTANCE = new SignalsFactory();
}
