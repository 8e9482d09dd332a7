package unnamed;

/** Stand-in: the client wrapper that AppDependencies.buildController builds. */
public final class ClientWrapper {
    public final ActivityInfo activityInfo;
    public final WindowInfo windowInfo;
    public final UserInfo userInfo;
    public final SessionInfo sessionInfo;
    public final AppSettings settings;
    public final RequestParams requestParams;
    public final Client client;
    public final HeadersWrapper headers;
    public final Reader reader;
    public final Store store;
    public final KeyPair keyPair;

    public ClientWrapper(ActivityInfo activityInfo, WindowInfo windowInfo, UserInfo userInfo,
            SessionInfo sessionInfo, AppSettings settings, RequestParams requestParams, Client client,
            HeadersWrapper headers, Reader reader, Store store, KeyPair keyPair) {
        this.activityInfo = activityInfo;
        this.windowInfo = windowInfo;
        this.userInfo = userInfo;
        this.sessionInfo = sessionInfo;
        this.settings = settings;
        this.requestParams = requestParams;
        this.client = client;
        this.headers = headers;
        this.reader = reader;
        this.store = store;
        this.keyPair = keyPair;
    }
}
