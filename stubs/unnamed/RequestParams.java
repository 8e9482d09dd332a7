package unnamed;

/** Stand-in: the request parameters that AppDependencies.buildController builds. */
public final class RequestParams {
    public final WindowInfo windowInfo;
    public final String clientName;
    public final Credentials credentials;
    public final ContextInfo contextInfo;
    public final String name;

    public RequestParams(WindowInfo windowInfo, String clientName, Credentials credentials,
            ContextInfo contextInfo, String name) {
        this.windowInfo = windowInfo;
        this.clientName = clientName;
        this.credentials = credentials;
        this.contextInfo = contextInfo;
        this.name = name;
    }
}
