package unnamed;

/** Stand-in: the request context that ViewComponent.createController builds. */
public final class RequestContext {
    public final RequestService requestService;
    public final String clientName;
    public final NetworkState networkState;
    public final OperationService operationService;
    public final String name;

    public RequestContext(RequestService requestService, String clientName, NetworkState networkState,
            OperationService operationService, String name) {
        this.requestService = requestService;
        this.clientName = clientName;
        this.networkState = networkState;
        this.operationService = operationService;
        this.name = name;
    }
}
