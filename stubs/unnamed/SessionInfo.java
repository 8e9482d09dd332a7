package unnamed;

/** Stand-in: AppDependencies' name for the value of the graph's set 5; see SettingsSource. */
public interface SessionInfo {
}
