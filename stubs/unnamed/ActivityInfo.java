package unnamed;

/** Stand-in: the activity info that a ContextHolder hands to the graph. */
public class ActivityInfo {
}
