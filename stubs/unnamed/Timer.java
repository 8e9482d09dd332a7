package unnamed;

/** Stand-in: a timer that the module provides. */
public class Timer {
}
