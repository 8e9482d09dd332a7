/*
 * Builds each dependency graph under Robolectric from hand-filled modules and checks how its nodes
 * are wired: which inputs each GraphNode holds, that shared nodes are one instance, and that map
 * and list entries keep their order. The graph-building methods are then run for real against
 * counting providers. They must throw NullPointerException once a required holder value is
 * cleared, and some tests count provider calls to show how often a value is fetched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class AdServiceGraphsTest {
    /** A caller's provider: gives one value and counts calls. */
    static final class Src implements Provider {
        final Object value;
        /**
         * Counts each get, so tests can check how often a graph reads a provider and that a
         * refused call never reached it.
         */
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

    /**
     * The Robolectric application context, used where a module provider must hand out a real
     * Context.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /** A module with what AppConfig's own constructor casts. */
    static AppModule module() {
        AppModule module = new AppModule();
        // Later tests add their own providers onto this module, so these two are the only fields
        // every such test shares.
        module.storageProvider = CachingProvider.of(new ConfigFactory(1));
        module.backgroundExecutor = InstanceHolder.of(new Object());
        return module;
    }

    /**
     * Builds an AppConfig over the given module with fresh, otherwise empty modules and a null
     * last argument, so graphs built from it share the module's providers.
     */
    static AppConfig config(AppModule module) {
        return new AppConfig(module, new FactoryModule(), new HostModule(), new ContextModule(),
                new MapBuilder(0), new RequestScope(), null);
    }

    /** Runs the call and expects a NullPointerException. */
    static void refused(Runnable call) {
        // fail() throws AssertionError, which the catch lets through, so a call that returns
        // normally or throws anything else fails the test.
        try {
            call.run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    /** The inputs of a graph node, looked up through the CachingProvider that wraps it. */
    private static Object[] in(Object node) {
        // Unwraps at most one CachingProvider layer, then casts to GraphNode; a node that is
        // neither throws ClassCastException and fails the test at that spot.
        return ((GraphNode) (node instanceof CachingProvider ? ((CachingProvider) node).factory : node)).inputs;
    }

    /**
     * Each graph's setting handlers go by their lower-case names, and its kind-6 list entry runs
     * on the executor.
     */
    static void assertSettingsAndEntryExecutor(Object root, Object executor) {
        // Input 3 of the root leads to a MapHolder whose key order is asserted as a list, so that
        // map must keep insertion order.
        Object[] rootInputs = in(root);
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData", "setDeviceTier"),
                Arrays.asList(((MapHolder) in(rootInputs[3])[0]).map.keySet().toArray()));
        // Path: the root's input 8, that node's input 8, then its input 1, a ProviderList. Its
        // collection 1 is the entry the javadoc names, and that entry's input 1 must be the very
        // executor passed in.
        ProviderList entries = (ProviderList) in(in(rootInputs[8])[8])[1];
        assertSame(executor, in(entries.collections.get(1))[1]);
    }

    @Test
    public void appComponentHandsOutItsRendererContextAndDeviceInfo() {
        // Minimal inputs: the renderer source's app context, the holder's device info, and the
        // module's resolver and executor.
        RendererSource rendererSource = new RendererSource();
        rendererSource.appContext = new AppContext();
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.deviceInfo = new DeviceInfo();
        AppModule module = new AppModule();
        module.resolver = new ResolverHolder();
        // A CachingProvider here; assertSettingsAndEntryExecutor later expects this same object as
        // the entry's executor.
        module.executor = CachingProvider.of(new ConfigFactory(1));
        AppComponent component = new AppComponent(module, new FeatureConfig(), contextHolder,
                rendererSource, new MapBuilder(0), null, new ExtraOptions());

        Renderer renderer = component.getRenderer();
        assertTrue(renderer != null);
        // The root provider makes its Renderer once and keeps it.
        assertSame(renderer, component.getRenderer());
        // Both getters hand back the holders' own objects, compared by identity.
        assertSame(rendererSource.appContext, component.getAppContext());
        assertSame(contextHolder.deviceInfo, component.getDeviceInfo());
        // The storage set holds exactly one item, the component's own storageHolder.
        assertEquals(Collections.singletonList(component.storageHolder), component.storageSet.items);
        assertSettingsAndEntryExecutor(component.rendererFactoryProvider, module.executor);

        // The app context is read at call time, and a missing one is refused.
        rendererSource.appContext = null;
        try {
            component.getAppContext();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void appConfigHandsOutARealAppComponentAndChecksOnlyTheSettings() {
        ContextModule context = new ContextModule();
        // Settings are placed on the context module and must come back from getSettings as the
        // same object.
        context.settings = new Settings();
        HostModule host = new HostModule();
        AppModule module = new AppModule();
        // The constructor casts these two to BaseProvider, which the caller's providers are.
        module.storageProvider = CachingProvider.of(new ConfigFactory(1));
        module.backgroundExecutor = InstanceHolder.of(new Object());
        AppConfig config = new AppConfig(module, new FactoryModule(), host, context, new MapBuilder(0),
                new RequestScope(), null);

        // getAppComponent keeps one component, so the second call below returns the same instance.
        AppComponent component = config.getAppComponent();
        assertTrue(component.getRenderer() != null);
        assertSame(component, config.getAppComponent());
        // Here the executor checked deep in the graph is the module's backgroundExecutor.
        assertSettingsAndEntryExecutor(config.rootProvider, module.backgroundExecutor);
        assertSame(context.settings, config.getSettings());
        // Unlike settings, a null environment is returned rather than refused, and the host's
        // value is read live, so setting it afterwards shows up.
        assertNull(config.getEnvironment());
        host.environment = new Environment();
        assertSame(host.environment, config.getEnvironment());

        // Clearing settings after construction makes getSettings throw, so the check runs on each
        // call.
        context.settings = null;
        try {
            config.getSettings();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void componentGraphKeepsTheProvidersItBuilt() {
        ServiceContext serviceContext = new ServiceContext();
        // Two passes, first with both options null and then with both given; the graph must build
        // either way.
        for (Object[] options : Arrays.asList(new Object[2], new Object[] {new ScopeOptions(), new SignalOptions()})) {
            AppModule module = new AppModule();
            // Provider.of around ConfigFactory(1); this same object is expected as the executor
            // deep in graphProvider.
            module.backgroundExecutorProvider = Provider.of(new ConfigFactory(1));
            ComponentGraph graph = new ComponentGraph(module, new SourceSet(), serviceContext,
                    new FallbackSource(), new HostSource(), new SchedulerSource(), new MapBuilder(0),
                    (ScopeOptions) options[0], (SignalOptions) options[1]);

            // selfRef points back at the graph, and contextProvider yields the ServiceContext
            // passed in.
            assertSame(graph, graph.selfRef);
            assertSame(serviceContext, graph.contextProvider.get());
            // One add (the shared source) and one addSingle, which joins the collection providers.
            assertEquals(Collections.singletonList(Statics.SHARED_SOURCE), graph.executorSetProvider.items);
            IndexedFactory contextEntry = (IndexedFactory) graph.executorSetProvider.collections.get(0);
            // The context entry is an IndexedFactory whose inputs are 11 and the graph's
            // contextProvider, in that order.
            assertEquals(Arrays.asList(11, graph.contextProvider), Arrays.asList(contextEntry.inputs));
            // graphProvider is a CachingProvider around a BindingFactory, so in() can unwrap it.
            assertTrue(((CachingProvider) graph.graphProvider).factory instanceof BindingFactory);
            assertSettingsAndEntryExecutor(graph.graphProvider, module.backgroundExecutorProvider);
            // The scope options, null or given, reach the derived providers through their holder.
            MappedProvider derivedMapped = (MappedProvider) ((CachingProvider) graph.derivedMappedProvider).factory;
            // derivedMappedProvider's MappedProvider has as first input a CachingProvider around a
            // DerivedFactory, whose input 1 is the options holder.
            Object[] derived = ((DerivedFactory) ((CachingProvider) derivedMapped.inputs[0]).factory).inputs;
            assertSame(options[0], ((InstanceHolder) derived[1]).instance);
        }
    }

    @Test
    public void adsComponentBuildsItsSharedNodesOnceAndKeepsThem() {
        // One ServiceContext goes both into the module's ContextProvider and into the component,
        // so trackingStore can be checked against it by identity.
        ServiceContext serviceContext = new ServiceContext();
        ContextHolder contextHolder = new ContextHolder();
        BaseHolder baseHolder = new BaseHolder();
        FactoryHost host = new FactoryHost();
        AppModule m = new AppModule();
        // The graph takes these as BaseProviders; it casts the Provider-typed ones at run time.
        m.contextProvider = new ContextProvider(serviceContext);
        // Empty anonymous instances fill these two types.
        m.preferenceProvider = new PreferenceProvider() {
        };
        m.handlerProvider = new HandlerProvider() {
        };
        // Six separate Provider.of wrappers, each a distinct object that the input lists below are
        // matched against.
        m.flagProvider = Provider.of(new ConfigFactory(1));
        m.requestProvider = Provider.of(new ConfigFactory(2));
        m.dispatcherProvider = Provider.of(new ConfigFactory(3));
        m.inputProvider = Provider.of(new ConfigFactory(4));
        m.jobProvider = Provider.of(new ConfigFactory(5));
        m.bannerProvider = Provider.of(new ConfigFactory(6));
        AdsComponent c = new AdsComponent(m, new SettingsStore(), serviceContext, host,
                contextHolder, baseHolder, new MapBuilder(0), new ProfileSource(), new ServiceLocator(), null, null);

        // self refers to the component, and holderWrapper's only input is the base holder.
        assertSame(c, c.self);
        assertEquals(Arrays.asList(baseHolder), Arrays.asList(in(c.holderWrapper)));
        // dispatchProvider takes holderWrapper and the literal 2, and holderKeyedProvider takes
        // the base holder, dispatchProvider and 8.
        assertEquals(Arrays.asList(c.holderWrapper, 2), Arrays.asList(in(c.dispatchProvider)));
        // holderWrapper and dispatchProvider reach their consumers as the one instance each.
        assertEquals(Arrays.asList(m.dataProvider, c.holderWrapper, c.dispatchProvider), Arrays.asList(in(c.processorProvider)));
        assertEquals(Arrays.asList(baseHolder, c.dispatchProvider, 8), Arrays.asList(in(c.holderKeyedProvider)));
        // bannerProxy21's first input is the banner network node, whose five inputs are two module
        // providers, the two shared nodes and the literal 6.
        Object bannerNetwork = in(c.bannerProxy21)[0];
        assertEquals(Arrays.asList(m.flagProvider, m.bannerProvider, c.holderWrapper, c.dispatchProvider, 6),
                Arrays.asList(in(bannerNetwork)));
        // The shared factory set holds only CommonInstances.SHARED_FACTORY.
        assertEquals(Collections.singletonList(CommonInstances.SHARED_FACTORY), c.sharedFactories.items);

        // bundleProvider, built last, and its renderer and rendererBundle share renderReporter.
        Object[] bundle = in(c.bundleProvider);
        // Bundle inputs by index: 1 holderWrapper, 2 renderReporter, 4 renderer, 6 an
        // InstanceHolder of null, 8 rendererBundle, 10 holderKeyedProvider.
        assertSame(c.holderWrapper, bundle[1]);
        assertSame(c.holderKeyedProvider, bundle[10]);
        assertNull(((InstanceHolder) bundle[6]).instance);
        Object[] renderer = in(bundle[4]);
        Object[] rendererBundle = in(bundle[8]);
        Object renderReporter = bundle[2];
        assertSame(renderReporter, renderer[1]);
        assertSame(renderReporter, rendererBundle[0]);
        // renderReporter's first input is the module's dispatcherProvider.
        assertSame(m.dispatcherProvider, in(renderReporter)[0]);
        // The renderer takes the component's rendererMapProvider, requestFactoryProvider and
        // contextKeyedProvider at inputs 6, 4 and 3.
        assertSame(c.rendererMapProvider, renderer[6]);
        assertSame(c.requestFactoryProvider, renderer[4]);
        assertSame(c.contextKeyedProvider, renderer[3]);
        assertSame(c.holderWrapper, rendererBundle[9]);

        // The renderer map keeps its put order, and the switcher holds the two banners of that map.
        MapHolder rendererMap = (MapHolder) in(c.rendererMapProvider)[1];
        assertEquals(Arrays.asList("RtbRendererBanner", "FirstPartyRendererBanner", "RecursiveRendererSwitcher",
                "ThirdPartyRendererBanner", "CustomRenderer", "RecursiveRendererBanner"), Arrays.asList(rendererMap.map.keySet().toArray()));
        // The switcher node reads the RecursiveRendererBanner and ThirdPartyRendererBanner entries
        // of the same map, matched by identity.
        Object[] switcher = in(rendererMap.map.get("RecursiveRendererSwitcher"));
        assertSame(rendererMap.map.get("RecursiveRendererBanner"), switcher[0]);
        assertSame(rendererMap.map.get("ThirdPartyRendererBanner"), switcher[1]);

        // The numbered fields are views over one flagValues, one contextHolder and one clientProvider.
        Object flagValues = in(c.valueProxy15)[0];
        assertSame(flagValues, in(c.valueProxy16)[0]);
        assertSame(flagValues, in(c.valueProxy18)[0]);
        assertSame(contextHolder, in(c.contextProperty13)[0]);
        // factoryHostMapping pairs the FactoryHost passed in with the component's clientProvider.
        assertEquals(Arrays.asList(host, c.clientProvider), Arrays.asList(in(c.factoryHostMapping)));
        assertSame(serviceContext, in(c.trackingStore)[0]);
        // Here the entry executor is the module's dispatcherProvider.
        assertSettingsAndEntryExecutor(c.bundleProvider, m.dispatcherProvider);
    }

    @Test
    public void adServiceComponentTakesItsNullableModulesAsGiven() {
        // Two passes, first with both nullable modules null and then with both present.
        for (Object[] nullable : Arrays.asList(new Object[2], new Object[] {new PresentationModule(), new ApiModule()})) {
            AppModule m = new AppModule();
            // The graph takes these as ProviderSources; it casts the Provider-typed ones at run time.
            m.configModule = new ConfigModule();
            m.clockModule = new ClockModule();
            m.handlerSource = new HandlerSource() {
            };
            m.contextProvider = new ContextProvider();
            m.executorProvider = Provider.of(new ConfigFactory(1));
            m.resourceProvider = Provider.of(new ConfigFactory(2));
            m.idProvider = Provider.of(new ConfigFactory(3));
            m.jobProvider = Provider.of(new ConfigFactory(4));
            // registry and request are kept so the input lists can be matched against them.
            RouteTable registry = new RouteTable();
            RequestModule request = new RequestModule();
            AdServiceComponent c = new AdServiceComponent(m, new FeatureModule(), registry, request, new MapBuilder(0),
                    new CaptureModule(), (PresentationModule) nullable[0], (ApiModule) nullable[1]);

            assertSame(c, c.self);
            // networkHelper's single input is the RequestModule; clientFactory takes networkHelper
            // and 2; configProvider takes request, the config module and 9.
            assertEquals(Arrays.asList(request), Arrays.asList(in(c.networkHelper)));
            assertEquals(Arrays.asList(c.networkHelper, 2), Arrays.asList(in(c.clientFactory)));
            assertEquals(Arrays.asList(request, m.configModule, 9), Arrays.asList(in(c.configProvider)));
            // listenerSet holds only ConstantFactories.SHARED.
            assertEquals(Collections.singletonList(ConstantFactories.SHARED), c.listenerSet.items);
            // permissionProvider is a CachingProvider around a DelegatingProvider whose delegate
            // is sessionProvider itself.
            assertSame(c.sessionProvider, ((DelegatingProvider) ((CachingProvider) c.permissionProvider).factory).delegate);
            // The nullable modules reach the graph through their holders, null or as given.
            Object presentation = in(in(c.cookieStore)[0])[1];
            assertSame(nullable[0], ((InstanceHolder) presentation).instance);
            // Same layout as the ads bundle: 1 networkHelper, 6 a holder of null, 8 the settings
            // branch, 10 timeoutProvider.
            Object[] pipeline = in(c.adRequestPipeline);
            assertSame(c.networkHelper, pipeline[1]);
            assertSame(c.timeoutProvider, pipeline[10]);
            assertNull(((InstanceHolder) pipeline[6]).instance);
            ProviderList serviceEntries = (ProviderList) in(in(pipeline[8])[8])[1];
            // The service entry list holds 39 items and 2 collections; item 17 leads two nodes
            // down to the ApiModule holder.
            assertEquals(Arrays.asList(39, 2), Arrays.asList(serviceEntries.items.size(), serviceEntries.collections.size()));
            Object api = in(in(serviceEntries.items.get(17))[0])[0];
            assertSame(nullable[1], ((InstanceHolder) api).instance);
            // The entry executor here is the module's executorProvider.
            assertSettingsAndEntryExecutor(c.adRequestPipeline, m.executorProvider);
        }
    }

    @Test
    public void appComponent2CoordinatesWhatItsProvidersAndHoldersGive() {
        // Starts from module() and adds the counting providers and holders that createCoordinator
        // reads.
        AppModule module = module();
        module.appContextProvider = new Src(context);
        module.configHolder = new ConfigHolder();
        Object base = new Object();
        // One base entry, so the resolver list below starts with exactly it.
        module.configHolder.baseEntries = Collections.singleton(base);
        module.configHolder.cryptoPatternHolder = new CryptoPatternHolder();
        NodeState node = new NodeState();
        // Its count stays 1 after the two refused calls below, so those fail before reaching it.
        Src nodeProvider = new Src(node);
        module.nodeStateProvider = nodeProvider;
        module.accountNameProvider = new Src("name");
        EventRecord event = new EventRecord();
        module.eventRecordProvider = new Src(event);
        module.appLocaleProvider = new Src(new AppLocaleSource());
        WindowState window = new WindowState();
        // Counted: one coordinator build asks it twice, and both results land in the coordinator.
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
        // Mode 7 is copied into the coordinator's mode.
        settings.mode = 7;
        // The component gets its own AppConfig built over the same module.
        AppComponent2 component = new AppComponent2(module, config(module), holder, locator, settings);

        // createCoordinator builds a new DefaultState from the holder, locator, settings and
        // module providers.
        DefaultState state = component.createCoordinator();
        TaskState task = state.taskState;
        assertSame(holder.resultWrapper, task.resultWrapper);
        assertSame(module.configHolder.cryptoPatternHolder, task.cryptoPatternHolder);
        // The account record takes the node state from nodeProvider, the holder's handle, id and
        // option state, and the provider's account name.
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
        // Identity against provider.get() holds only because these providers return the same
        // object on every get.
        assertSame(component.storageProvider.get(), list.get(0));
        assertSame(component.pageProvider.get(), ((TaskHolder) list.get(1)).value);
        assertSame(component.pushProvider.get(), ((TaskHolder) list.get(2)).value);
        assertSame(LoaderKeys.OPTIONAL, ((TaskHolder) list.get(2)).key);

        // Clearing resultHandle, then resultWrapper instead, makes createCoordinator throw each
        // time.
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
        // A ContextProvider around the Robolectric context, which the controller must hand back by
        // identity.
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
        // These five fields get Src instances that return null, three sharing one and two another.
        module.nameProvider = module.keyPairProvider = module.actionFactoryProvider = new Src(null);
        module.deviceLinkProvider = module.webEngineProvider = new Src(null);
        // AppDependencies is built on top of a full AppComponent over the same module.
        AppComponent app = new AppComponent(module, new FeatureConfig(), new ContextHolder(),
                new RendererSource(), new MapBuilder(0), null, new ExtraOptions());
        ContextHolder holder = new ContextHolder();
        holder.activityInfo = new ActivityInfo();
        holder.windowInfo = new WindowInfo();
        holder.clientName = "client";
        ScopeHolder scope = new ScopeHolder();
        // The ScopeHolder is passed in empty, and nothing of it is asserted.
        AppDependencies dependencies = new AppDependencies(module, app, holder, scope);

        // buildController wires the holder's window and activity info, the app part's settings and
        // the providers' values into a new Controller.
        Controller controller = dependencies.buildController();
        assertSame(holder.windowInfo, controller.windowInfo);
        // The same windowInfo object lands on the controller and inside its client wrapper's
        // request params.
        assertSame(holder.windowInfo, controller.clientWrapper.requestParams.windowInfo);
        assertSame(holder.activityInfo, controller.clientWrapper.activityInfo);
        assertSame(module.appPart.settings, controller.clientWrapper.settings);
        assertEquals("client", controller.clientWrapper.requestParams.clientName);
        assertSame(context, controller.context);
        assertSame(module.widgetProvider.get(), controller.widget);
        // credentials.value is the Credentials object the Src hands out.
        assertSame(credentials.value, controller.clientWrapper.requestParams.credentials);
        // The app part's handlers, then the tracker with the base handler.
        List<Object> headers = controller.clientWrapper.headers.handlers.values;
        assertSame(header, headers.get(0));
        assertSame(tracker, ((HandlerPair) headers.get(1)).value);
        assertSame(ActionHandlers.BASE, ((HandlerPair) headers.get(1)).handler);
        // The store's handlers, then the payment and logger pairs under EXTENDED.
        List<Object> jobs = controller.jobGroup.handlers.values;
        // storeProvider, dataSourceProvider and loggerProvider must return one object on every get
        // for these identity checks to hold.
        assertSame(dependencies.storeProvider.get(), jobs.get(0));
        assertSame(dependencies.dataSourceProvider.get(), ((HandlerPair) jobs.get(1)).value);
        assertSame(dependencies.loggerProvider.get(), ((HandlerPair) jobs.get(2)).value);
        assertSame(ActionHandlers.EXTENDED, ((HandlerPair) jobs.get(2)).handler);

        // windowInfo, then activityInfo, are cleared in turn, and each makes buildController
        // throw.
        holder.windowInfo = null;
        refused(dependencies::buildController);
        holder.activityInfo = null;
        holder.windowInfo = new WindowInfo();
        refused(dependencies::buildController);
        // One credentials fetch in total: the refused builds stop before asking for credentials.
        assertEquals(1, credentials.calls);
    }

    @Test
    public void appGraphCreatesAServiceResult() {
        AppModule module = module();
        // The graph casts these two to InstanceSource, which the providers that Provider.of makes are.
        module.timeCheck = Provider.of(InstanceHolder.ofNullable(null));
        Timer timer = new Timer();
        // The timer is wrapped the same way and must come back as result.timer.
        module.contextSource = Provider.of(InstanceHolder.of(timer));
        module.keySource = new Src(new Key());
        module.holderSource = new Src(new Holder());
        TokenHolder token = new TokenHolder();
        module.tokenHolder = new Src(token);
        // The gateway holder supplies the connection's crypto settings and the first matcher
        // entry.
        module.gatewayHolder = new GatewayHolder();
        module.gatewayHolder.cryptoSettings = new CryptoSettings();
        Object entry = new Object();
        module.gatewayHolder.entries = Collections.singleton(entry);
        // Counted: the session is fetched once, and not again by the refused calls below.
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
        // The host supplies the ports, label and tracker that end up in the connection and session
        // request.
        ComponentContext host = new ComponentContext();
        host.serverPort = new ServerPort();
        host.clientPort = new ClientPort();
        host.label = "label";
        host.tracker = new Tracker();
        ServiceLocator locator = new ServiceLocator();
        // AppGraph combines a new AppConfig, the service component, the host and an empty locator.
        AppGraph graph = new AppGraph(config(module), service, host, locator);

        // createController returns a ServiceResult whose connection, context, sink pool, token and
        // timer are checked below.
        ServiceResult result = graph.createController();
        Connection connection = result.connection;
        assertSame(host.serverPort, connection.serverPort);
        assertSame(module.gatewayHolder.cryptoSettings, connection.cryptoSettings);
        SessionRequest asked = connection.sessionRequest;
        // The session request carries the host's client port, label and tracker plus the session
        // and identifier from the module's sources.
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
        // token.token is the field of the TokenHolder that tokenHolder hands out.
        assertSame(token.token, result.token);
        assertSame(timer, result.timer);

        // Clearing clientPort, then serverPort instead, makes createController throw each time.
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
        // Runnable::run executes each task at once on the caller's thread, and the controller must
        // keep this exact executor.
        Executor executor = Runnable::run;
        module.executorProvider = Provider.of(InstanceHolder.of(executor));
        module.environmentSource = new EnvironmentSource();
        module.stateSource = new StateSource();
        module.appInfoModule = new AppInfoModule();
        module.appInfoModule.appInfo = new AppInfo();
        module.sessionStoreProvider = new Src(new SessionStore());
        // Plain strings serve as distinct markers whose positions in the dependency list are
        // checked.
        Object handler = "handler", reporter = "reporter", validator = "validator", entry = "entry";
        Object interceptor = "interceptor", listener = "listener";
        // Counted: after one buildCoreDependencies and one createController it reaches 2, and the
        // refused calls add none.
        Src coreHandler = new Src(handler);
        module.coreHandler = coreHandler;
        // A list whose two items are spread into the dependencies right after the handler.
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
        // A real View on the Robolectric context, which the controller keeps as its root view.
        view.rootView = new View(context);
        ViewComponent component = new ViewComponent(module, config(module), host, view);

        // Expected 14 entries in order: handler, the two list items, reporter, validator, feature
        // under STANDARD, entry, interceptor, listener, upload, dispatch, a context handler, size,
        // then request under STANDARD.
        List<Object> values = component.buildCoreDependencies().dependencies.values;
        assertEquals(Arrays.asList(handler, "a", "b", reporter, validator), values.subList(0, 5));
        assertFlagged(values.get(5), feature, FlagBase.STANDARD);
        assertEquals(Arrays.asList(entry, interceptor, listener), values.subList(6, 9));
        assertFlagged(values.get(9), component.uploadProvider.get(), FlagBase.UPLOAD);
        assertFlagged(values.get(10), component.dispatchProvider.get(), FlagBase.DISPATCH);
        // Entry 11 wraps a ContextHandler built from the app info module and the host's request
        // service.
        ContextHandler contextHandler = (ContextHandler) ((FlaggedValue) values.get(11)).value;
        assertSame(module.appInfoModule.appInfo, contextHandler.appInfo);
        assertSame(host.requestService, contextHandler.requestService);
        assertSame(component.sizeProvider.get(), values.get(12));
        assertFlagged(values.get(13), component.requestProvider.get(), FlagBase.STANDARD);
        assertEquals(14, values.size());

        // After createController, coreHandler has been asked twice in all, and the listener
        // appears in the controller's own core dependency list.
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

        // Clearing requestService, then userService instead, makes createController throw each
        // time before coreHandler is asked again.
        host.requestService = null;
        refused(component::createController);
        host.userService = null;
        host.requestService = new RequestService();
        refused(component::createController);
        assertEquals(2, coreHandler.calls);
    }

    /**
     * Checks a FlaggedValue by identity on both its value and its flag.
     */
    static void assertFlagged(Object value, Object expected, Flag flag) {
        assertSame(expected, ((FlaggedValue) value).value);
        assertSame(flag, ((FlaggedValue) value).flag);
    }
}
