package unnamed;

/** Stand-in: the value of the graph's set 5 (ListProvider 5). */
public class SettingsSource implements SessionInfo, TimeInfo {
}
