package unnamed;

/** Stand-in: a holder that the module provides. */
public class Holder {
}
