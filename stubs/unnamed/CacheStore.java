package unnamed;

/** Stand-in: ViewComponent's name for the SessionState that IndexedFactory 9 gives. */
public interface CacheStore {
}
