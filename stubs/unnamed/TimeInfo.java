package unnamed;

/** Stand-in: AppGraph's name for the value of the graph's set 5; see SettingsSource. */
public interface TimeInfo {
}
