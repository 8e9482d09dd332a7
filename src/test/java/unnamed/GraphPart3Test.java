package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphPart3Test {
    /** A caller's provider: gives one value and counts calls. */
    static final class Src implements Provider {
        final Object value;
        int calls;

        Src(Object value) {
            this.value = value;
        }

        @Override
        public Object get() {
            calls++;
            return value;
        }
    }

    final Context context = RuntimeEnvironment.getApplication();

    /** A module with what AppConfig's own constructor casts. */
    static AppModule module() {
        AppModule module = new AppModule();
        module.storageProvider = CachingProvider.of(new ConfigFactory(1));
        module.backgroundExecutor = InstanceHolder.of(new Object());
        return module;
    }

    static AppConfig config(AppModule module) {
        return new AppConfig(module, new FactoryModule(), new HostModule(), new ContextModule(),
                new MapBuilder(0), new RequestScope(), null);
    }

    /** Runs the call and expects a NullPointerException. */
    static void refused(Runnable call) {
        try {
            call.run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void appComponent2CoordinatesWhatItsProvidersAndHoldersGive() {
        AppModule module = module();
        module.appContextProvider = new Src(context);
        module.configHolder = new ConfigHolder();
        Object base = new Object();
        module.configHolder.baseEntries = Collections.singleton(base);
        module.configHolder.cryptoPatternHolder = new CryptoPatternHolder();
        NodeState node = new NodeState();
        Src nodeProvider = new Src(node);
        module.nodeStateProvider = nodeProvider;
        module.accountNameProvider = new Src("name");
        EventRecord event = new EventRecord();
        module.eventRecordProvider = new Src(event);
        module.appLocaleProvider = new Src(new AppLocaleSource());
        WindowState window = new WindowState();
        Src windowProvider = new Src(window);
        module.windowStateProvider = windowProvider;
        FieldHolder fields = new FieldHolder();
        fields.fieldState = new FieldState();
        module.fieldHolderProvider = new Src(fields);
        ContextHolder holder = new ContextHolder();
        holder.resultWrapper = new ResultWrapper(null);
        holder.resultHandle = new ResultHandle();
        holder.accountId = "id";
        holder.optionState = new OptionState();
        ServiceLocator locator = new ServiceLocator();
        locator.contextHolderState = new ContextHolderState();
        locator.serviceState = new ServiceState();
        AppSettings settings = new AppSettings();
        settings.mode = 7;
        AppComponent2 component = new AppComponent2(module, config(module), holder, locator, settings);

        DefaultState state = component.createCoordinator();
        TaskState task = state.taskState;
        assertSame(holder.resultWrapper, task.resultWrapper);
        assertSame(module.configHolder.cryptoPatternHolder, task.cryptoPatternHolder);
        assertSame(node, task.accountRecord.nodeState);
        AccountRecord account = task.accountRecord;
        assertEquals(Arrays.asList(holder.resultHandle, "id", holder.optionState, "name"), Arrays.asList(
                account.resultHandle, account.accountId, account.optionState, account.accountName));
        // The base entries first, then the event record under DEFAULT.
        List<Object> tasks = task.resolverState.entries.values;
        assertSame(base, tasks.get(0));
        assertSame(event, ((TaskHolder) tasks.get(1)).value);
        assertSame(LoaderKeys.DEFAULT, ((TaskHolder) tasks.get(1)).key);
        assertSame(context, state.context);
        assertSame(locator.contextHolderState, state.contextHolderState);
        assertSame(locator.serviceState, state.serviceState);
        assertEquals(7, state.mode);
        assertSame(window, state.windowHolder.windowState);
        assertSame(holder.resultWrapper, state.windowHolder.resultWrapper);
        assertSame(window, state.windowState);
        assertEquals(2, windowProvider.calls);
        assertSame(fields.fieldState, state.fieldState);
        // The storage state's entries, then the page and push values under OPTIONAL.
        List<Object> list = state.listState.entries.values;
        assertSame(component.storageProvider.get(), list.get(0));
        assertSame(component.pageProvider.get(), ((TaskHolder) list.get(1)).value);
        assertSame(component.pushProvider.get(), ((TaskHolder) list.get(2)).value);
        assertSame(LoaderKeys.OPTIONAL, ((TaskHolder) list.get(2)).key);

        holder.resultHandle = null;
        refused(component::createCoordinator);
        holder.resultWrapper = null;
        holder.resultHandle = new ResultHandle();
        refused(component::createCoordinator);
        assertEquals(1, nodeProvider.calls);
    }

    @Test
    public void appDependenciesBuildsAController() {
        AppModule module = module();
        module.contextProvider = new ContextProvider(context);
        module.appPart = new AppPart();
        module.appPart.settings = new AppSettings();
        Object header = new Object();
        module.appPart.handlers = Collections.singleton(header);
        Tracker tracker = new Tracker();
        module.trackerProvider = new Src(tracker);
        Src credentials = new Src(new Credentials());
        module.credentialsProvider = credentials;
        module.widgetProvider = new Src(new Widget());
        module.nameProvider = module.keyPairProvider = module.actionFactoryProvider = new Src(null);
        module.deviceLinkProvider = module.webEngineProvider = new Src(null);
        AppComponent app = new AppComponent(module, new FeatureConfig(), new ContextHolder(),
                new RendererSource(), new MapBuilder(0), null, new ExtraOptions());
        ContextHolder holder = new ContextHolder();
        holder.activityInfo = new ActivityInfo();
        holder.windowInfo = new WindowInfo();
        holder.clientName = "client";
        ScopeHolder scope = new ScopeHolder();
        AppDependencies dependencies = new AppDependencies(module, app, holder, scope);

        Controller controller = dependencies.buildController();
        assertSame(holder.windowInfo, controller.windowInfo);
        assertSame(holder.windowInfo, controller.clientWrapper.requestParams.windowInfo);
        assertSame(holder.activityInfo, controller.clientWrapper.activityInfo);
        assertSame(module.appPart.settings, controller.clientWrapper.settings);
        assertEquals("client", controller.clientWrapper.requestParams.clientName);
        assertSame(context, controller.context);
        assertSame(module.widgetProvider.get(), controller.widget);
        assertSame(credentials.value, controller.clientWrapper.requestParams.credentials);
        // The app part's handlers, then the tracker with the base handler.
        List<Object> headers = controller.clientWrapper.headers.handlers.values;
        assertSame(header, headers.get(0));
        assertSame(tracker, ((HandlerPair) headers.get(1)).value);
        assertSame(ActionHandlers.BASE, ((HandlerPair) headers.get(1)).handler);
        // The store's handlers, then the payment and logger pairs under EXTENDED.
        List<Object> jobs = controller.jobGroup.handlers.values;
        assertSame(dependencies.storeProvider.get(), jobs.get(0));
        assertSame(dependencies.dataSourceProvider.get(), ((HandlerPair) jobs.get(1)).value);
        assertSame(dependencies.loggerProvider.get(), ((HandlerPair) jobs.get(2)).value);
        assertSame(ActionHandlers.EXTENDED, ((HandlerPair) jobs.get(2)).handler);

        holder.windowInfo = null;
        refused(dependencies::buildController);
        holder.activityInfo = null;
        holder.windowInfo = new WindowInfo();
        refused(dependencies::buildController);
        assertEquals(1, credentials.calls);
    }

    @Test
    public void appGraphCreatesAServiceResult() {
        AppModule module = module();
        // The graph casts these two to InstanceSource, which the providers that Provider.of makes are.
        module.timeCheck = Provider.of(InstanceHolder.ofNullable(null));
        Timer timer = new Timer();
        module.contextSource = Provider.of(InstanceHolder.of(timer));
        module.keySource = new Src(new Key());
        module.holderSource = new Src(new Holder());
        TokenHolder token = new TokenHolder();
        module.tokenHolder = new Src(token);
        module.gatewayHolder = new GatewayHolder();
        module.gatewayHolder.cryptoSettings = new CryptoSettings();
        Object entry = new Object();
        module.gatewayHolder.entries = Collections.singleton(entry);
        Src session = new Src(new Session());
        module.sessionSource = session;
        module.identifierSource = new Src("id");
        Credential credential = new Credential();
        module.credentialSource = new Src(credential);
        RequestModule request = new RequestModule();
        request.context = context;
        AdServiceComponent service = new AdServiceComponent(module, new FeatureModule(),
                new RouteTable(), request, new MapBuilder(0), new CaptureModule(), new PresentationModule(),
                new ApiModule());
        ComponentContext host = new ComponentContext();
        host.serverPort = new ServerPort();
        host.clientPort = new ClientPort();
        host.label = "label";
        host.tracker = new Tracker();
        ServiceLocator locator = new ServiceLocator();
        AppGraph graph = new AppGraph(config(module), service, host, locator);

        ServiceResult result = graph.createController();
        Connection connection = result.connection;
        assertSame(host.serverPort, connection.serverPort);
        assertSame(module.gatewayHolder.cryptoSettings, connection.cryptoSettings);
        SessionRequest asked = connection.sessionRequest;
        assertEquals(Arrays.asList(host.clientPort, "label", session.value, host.tracker, "id"),
                Arrays.asList(asked.clientPort, asked.label, asked.session, asked.tracker, asked.identifier));
        // The gateway's entries, then the credential under PRIMARY.
        List<Object> matchers = connection.resultWrapper.matchers.values;
        assertSame(entry, matchers.get(0));
        assertSame(credential, ((Tuple) matchers.get(1)).value);
        assertSame(Matchers.PRIMARY, ((Tuple) matchers.get(1)).matcher);
        assertSame(context, result.context);
        // The token's services, then the listener and the sink under SECONDARY.
        List<Object> sinks = result.pool.sinks.values;
        assertSame(graph.tokenProvider.get(), sinks.get(0));
        assertSame(graph.pagerProvider.get(), ((Tuple) sinks.get(1)).value);
        assertSame(graph.writerProvider.get(), ((Tuple) sinks.get(2)).value);
        assertSame(Matchers.SECONDARY, ((Tuple) sinks.get(2)).matcher);
        assertSame(token.token, result.token);
        assertSame(timer, result.timer);

        host.clientPort = null;
        refused(graph::createController);
        host.serverPort = null;
        host.clientPort = new ClientPort();
        refused(graph::createController);
        assertEquals(1, session.calls);
    }

    @Test
    public void viewComponentWrapsItsContributorsInOrderAndBuildsAController() {
        AppModule module = module();
        // The graph casts these three to ValueSource, which the providers that Provider.of makes are.
        module.appContextProvider = Provider.of(InstanceHolder.of(context));
        module.loggerProvider = Provider.of(InstanceHolder.ofNullable(null));
        Executor executor = Runnable::run;
        module.executorProvider = Provider.of(InstanceHolder.of(executor));
        module.environmentSource = new EnvironmentSource();
        module.stateSource = new StateSource();
        module.appInfoModule = new AppInfoModule();
        module.appInfoModule.appInfo = new AppInfo();
        module.sessionStoreProvider = new Src(new SessionStore());
        Object handler = "handler", reporter = "reporter", validator = "validator", entry = "entry";
        Object interceptor = "interceptor", listener = "listener";
        Src coreHandler = new Src(handler);
        module.coreHandler = coreHandler;
        module.coreHandlers = new Src(Arrays.asList("a", "b"));
        module.coreReporter = new Src(reporter);
        module.coreValidator = new Src(validator);
        FeatureConfig feature = new FeatureConfig();
        module.featureConfigProvider = new Src(feature);
        module.moduleConfig = new ModuleConfig();
        module.moduleConfig.coreEntries = Collections.singleton(entry);
        module.moduleConfig.handlerEntries = Collections.emptySet();
        module.coreInterceptor = new Src(interceptor);
        module.coreListener = new Src(listener);
        module.serviceModule = new ServiceModule();
        module.serviceModule.serviceConfig = new ServiceConfig();
        module.styleModule = new StyleModule();
        module.styleModule.styles = new StyleSet();
        module.networkStateProvider = new Src(new NetworkState());
        module.nameProvider = new Src("name");
        module.eventHandlerProvider = new Src(new EventHandler());
        ComponentContext host = new ComponentContext();
        host.userService = new UserService();
        host.requestService = new RequestService();
        ViewHost view = new ViewHost();
        view.navigationService = new NavigationService();
        view.rootView = new View(context);
        ViewComponent component = new ViewComponent(module, config(module), host, view);

        List<Object> values = component.buildCoreDependencies().dependencies.values;
        assertEquals(Arrays.asList(handler, "a", "b", reporter, validator), values.subList(0, 5));
        assertFlagged(values.get(5), feature, FlagBase.STANDARD);
        assertEquals(Arrays.asList(entry, interceptor, listener), values.subList(6, 9));
        assertFlagged(values.get(9), component.uploadProvider.get(), FlagBase.UPLOAD);
        assertFlagged(values.get(10), component.dispatchProvider.get(), FlagBase.DISPATCH);
        ContextHandler contextHandler = (ContextHandler) ((FlaggedValue) values.get(11)).value;
        assertSame(module.appInfoModule.appInfo, contextHandler.appInfo);
        assertSame(host.requestService, contextHandler.requestService);
        assertSame(component.sizeProvider.get(), values.get(12));
        assertFlagged(values.get(13), component.requestProvider.get(), FlagBase.STANDARD);
        assertEquals(14, values.size());

        ViewController controller = component.createController();
        assertSame(host.userService, controller.config.userService);
        assertTrue(controller.config.coreDependencies.dependencies.values.contains(listener));
        assertSame(view.rootView, controller.rootView);
        assertSame(module.styleModule.styles, controller.styles);
        assertSame(executor, controller.executor);
        assertEquals(2, coreHandler.calls);
        // The event bus, bound after it was handed to the graph, gives its delegate's value once.
        Object eventBus = controller.eventBus.get();
        assertTrue(eventBus instanceof QueryState);
        assertSame(eventBus, controller.eventBus.get());

        host.requestService = null;
        refused(component::createController);
        host.userService = null;
        host.requestService = new RequestService();
        refused(component::createController);
        assertEquals(2, coreHandler.calls);
    }

    static void assertFlagged(Object value, Object expected, Flag flag) {
        assertSame(expected, ((FlaggedValue) value).value);
        assertSame(flag, ((FlaggedValue) value).flag);
    }
}
