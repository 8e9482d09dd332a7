package unnamed;

/** Stand-in: the app info that an AppInfoModule hands to the graph. */
public class AppInfo {
}
