package unnamed;

/** Stand-in: the config's style module; its caller fills the fields. */
public class StyleModule {
    public Object styles;
}
