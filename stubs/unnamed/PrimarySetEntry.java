package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class PrimarySetEntry {
    public static final PrimarySetEntry INSTANCE = new PrimarySetEntry();
}
