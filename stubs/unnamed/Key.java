package unnamed;

/** Stand-in: a key that the module provides. */
public class Key {
}
