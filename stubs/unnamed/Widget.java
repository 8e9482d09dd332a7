package unnamed;

/** Stand-in: a widget that the module provides. */
public class Widget {
}
