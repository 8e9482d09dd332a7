package unnamed;

import android.content.Context;

/** Stand-in: the context handler that ViewComponent.buildCoreDependencies builds. */
public final class ContextHandler {
    public final Context context;
    public final AppInfo appInfo;
    public final RequestService requestService;
    public final ServiceConfig serviceConfig;
    public final int kind;

    public ContextHandler(Context context, AppInfo appInfo, RequestService requestService,
            ServiceConfig serviceConfig, int kind) {
        this.context = context;
        this.appInfo = appInfo;
        this.requestService = requestService;
        this.serviceConfig = serviceConfig;
        this.kind = kind;
    }
}
