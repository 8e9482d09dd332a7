package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class ValueStatics {
    public static final ValueStatics INSTANCE = new ValueStatics();
}
