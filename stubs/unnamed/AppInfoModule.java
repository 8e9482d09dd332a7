package unnamed;

/** Stand-in: the module's app info; its caller fills the fields. */
public class AppInfoModule {
    public Object appInfo;
}
