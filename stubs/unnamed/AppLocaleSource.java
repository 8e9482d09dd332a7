package unnamed;

/** Stand-in: the app locale that the module's provider gives. */
public class AppLocaleSource {
}
