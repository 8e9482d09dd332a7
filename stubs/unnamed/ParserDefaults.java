package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class ParserDefaults {
    public static final ParserDefaults INSTANCE = new ParserDefaults();
}
