package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Stand-in: the view controller that ViewComponent.createController builds. */
public final class ViewController {
    public final ControllerConfig config;
    public final Context context;
    public final NavigationService navigationService;
    public final View rootView;
    public final LayoutState layoutState;
    public final BindingRegistry bindingRegistry;
    public final StyleSet styles;
    public final AuthState authState;
    public final LazyValue eventBus;
    public final Executor executor;

    public ViewController(ControllerConfig config, Context context,
            NavigationService navigationService, View rootView, LayoutState layoutState,
            BindingRegistry bindingRegistry, StyleSet styles, AuthState authState, LazyValue eventBus,
            Executor executor) {
        this.config = config;
        this.context = context;
        this.navigationService = navigationService;
        this.rootView = rootView;
        this.layoutState = layoutState;
        this.bindingRegistry = bindingRegistry;
        this.styles = styles;
        this.authState = authState;
        this.eventBus = eventBus;
        this.executor = executor;
    }
}
