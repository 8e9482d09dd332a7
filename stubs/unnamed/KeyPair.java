package unnamed;

/** Stand-in: a key pair that the module provides. */
public class KeyPair {
}
