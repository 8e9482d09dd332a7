package unnamed;

/** Stand-in: the connection that AppGraph.createController builds. */
public final class Connection {
    public final ServerPort serverPort;
    public final ClientPort clientPort;
    public final ConnectionInfo connectionInfo;
    public final TimeInfo timeInfo;
    public final CryptoSettings cryptoSettings;
    public final SessionRequest sessionRequest;
    public final Client client;
    public final ResultWrapper resultWrapper;
    public final ReaderFactory readerFactory;
    public final Store store;
    public final Key key;

    public Connection(ServerPort serverPort, ClientPort clientPort, ConnectionInfo connectionInfo,
            TimeInfo timeInfo, CryptoSettings cryptoSettings, SessionRequest sessionRequest,
            Client client, ResultWrapper resultWrapper, ReaderFactory readerFactory, Store store,
            Key key) {
        this.serverPort = serverPort;
        this.clientPort = clientPort;
        this.connectionInfo = connectionInfo;
        this.timeInfo = timeInfo;
        this.cryptoSettings = cryptoSettings;
        this.sessionRequest = sessionRequest;
        this.client = client;
        this.resultWrapper = resultWrapper;
        this.readerFactory = readerFactory;
        this.store = store;
        this.key = key;
    }
}
