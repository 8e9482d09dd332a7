package unnamed;

/** Stand-in: the window info of a ContextHolder. */
public class WindowInfo {
}
