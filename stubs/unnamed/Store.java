package unnamed;

/** Stand-in: another graph's name for the SessionState that IndexedFactory 9 gives. */
public interface Store {
}
