package unnamed;

/** The state of one session, over the source it was started from. */
public class SessionState implements Store, CacheStore {
    public final SessionSource source;

    public SessionState(SessionSource source) {
        this.source = source;
    }
}
