package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class SignalSource {
    public static final SignalSource INSTANCE = new SignalSource();
}
