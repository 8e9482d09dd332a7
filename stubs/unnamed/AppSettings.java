package unnamed;

/** Stand-in: app settings; its caller fills the fields. */
public class AppSettings {
    public int mode;
}
