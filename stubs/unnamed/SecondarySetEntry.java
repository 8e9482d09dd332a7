package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class SecondarySetEntry {
    public static final SecondarySetEntry INSTANCE = new SecondarySetEntry();
}
