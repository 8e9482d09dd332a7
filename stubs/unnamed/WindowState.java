package unnamed;

/** Stand-in: a window state that the module provides. */
public class WindowState {
}
