package unnamed;

/** Stand-in: the session request that AppGraph.createController builds. */
public final class SessionRequest {
    public final ClientPort clientPort;
    public final String label;
    public final Session session;
    public final Tracker tracker;
    public final String identifier;

    public SessionRequest(ClientPort clientPort, String label, Session session, Tracker tracker,
            String identifier) {
        this.clientPort = clientPort;
        this.label = label;
        this.session = session;
        this.tracker = tracker;
        this.identifier = identifier;
    }
}
