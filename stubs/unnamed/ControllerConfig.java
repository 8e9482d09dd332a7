package unnamed;

/** Stand-in: the controller config that ViewComponent.createController builds. */
public final class ControllerConfig {
    public final UserService userService;
    public final RequestService requestService;
    public final ListHandler listHandler;
    public final AuthenticatedValue coreDependencies;
    public final OptionsConfig options;
    public final RequestContext requestContext;
    public final ContextState contextState;
    public final HandlerSet handlerSet;
    public final CookieStore cookieStore;
    public final CacheStore cacheStore;
    public final SessionStore sessionStore;

    public ControllerConfig(UserService userService, RequestService requestService,
            ListHandler listHandler, AuthenticatedValue coreDependencies, OptionsConfig options,
            RequestContext requestContext, ContextState contextState, HandlerSet handlerSet,
            CookieStore cookieStore, CacheStore cacheStore, SessionStore sessionStore) {
        this.userService = userService;
        this.requestService = requestService;
        this.listHandler = listHandler;
        this.coreDependencies = coreDependencies;
        this.options = options;
        this.requestContext = requestContext;
        this.contextState = contextState;
        this.handlerSet = handlerSet;
        this.cookieStore = cookieStore;
        this.cacheStore = cacheStore;
        this.sessionStore = sessionStore;
    }
}
