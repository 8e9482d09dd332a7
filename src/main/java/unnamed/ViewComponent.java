/*
 * Builds the dependency graph for one view. The constructor wires providers together from the
 * parent AppModule, the AppConfig modules, the ComponentContext host and the ViewHost, and keeps
 * the shared ones in fields. buildCoreDependencies reads several of those providers plus module
 * values into one immutable, flag-tagged handler collection. createController calls it and
 * combines its result with host services, stores and view-host pieces into a ViewController. The
 * constructor must finish first, because both methods call get on fields it assigns, including the
 * event bus whose target is bound near its end.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ViewComponent extends BaseComponent {
    public final AppModule parent;
    public final AppConfig modules;
    public final ViewHost viewHolder;
    public final ComponentContext host;
    public final Provider sessionProvider;
    public final Provider listProvider;
    public final Provider contextProvider;
    public final Provider cacheProvider;
    public final Provider requestProvider;
    public final Provider routeProvider;
    public final Provider transportProvider;
    public final Provider baseScopeProvider;
    public final Provider dispatchProvider;
    public final Provider headerProvider;
    public final Provider cookieProvider;
    public final Provider authProvider;
    public final Provider downloadProvider;
    public final Provider uploadProvider;
    public final Provider sizeProvider;
    public final Provider retryProvider;
    public final Provider timeoutProvider;
    public final Provider errorProvider;
    public final Provider selectorProvider;
    /**
     * This is a DelegatingProvider rather than a cached provider because it must exist before the
     * factory it forwards to can be built; see the end of the constructor.
     */
    public final DelegatingProvider eventBus;
    public final Provider controlProvider;
    public final Provider screenProvider;

    public ViewComponent(AppModule parent, AppConfig modules, ComponentContext host, ViewHost viewHolder) {
        this.parent = parent;
        this.modules = modules;
        this.viewHolder = viewHolder;
        this.host = host;
        // These three factories are reused by many providers below, so consumers share the same
        // instances. contextFactory and requestContextFactory differ only in their integer
        // argument (0 versus 3) over the same host.
        ContextFactory contextFactory = new ContextFactory(host, 0);
        ViewFactory viewFactory = new ViewFactory(viewHolder, 3);
        ContextFactory requestContextFactory = new ContextFactory(host, 3);
        Provider appContext = modules.appContextProvider;
        Provider clock = parent.clockProvider;
        Provider logger = parent.loggerProvider;
        ValueSource settings = parent.settingsSource;
        // The session provider is shared by three mappings: sessionMapping (index 9),
        // headerMapping (8) and sizeProvider (10).
        Provider session = Provider.cached(
            new SessionFactory(appContext, contextFactory, viewFactory, requestContextFactory, clock, logger, settings)
        );
        Provider sessionMapping = Provider.cached(
            new MappingFactory(session, 9)
        );
        Provider config = Provider.cached(
            new ConfigFactory(parent.configProvider, 12)
        );
        Provider logProvider = Provider.cached(
            new LoggerFactory(contextFactory, 0)
        );
        StateSource stateSource = parent.stateSource;
        ConstantFactory sharedFactory = SharedFactories.DEFAULT;
        // A provider can only reference providers created above it in this constructor, so
        // creation order follows dependency order. For example, logProvider must exist before
        // selector, and selector before environmentValue and selectorCache.
        Provider selector = Provider.cached(
            new SelectorFactory(stateSource, logProvider, sharedFactory, 1)
        );
        EnvironmentSource environment = parent.environmentSource;
        Provider environmentValue = Provider.cached(
            new ValueFactory(environment, selector, 0)
        );
        Provider selectorCache = Provider.cached(
            new CacheFactory(selector, config, 3)
        );
        Provider executor = parent.executorProvider;
        // sessionProvider feeds three CacheFactory providers paired with logProvider (managerCache
        // 5, headerCache 4, controlCache 6) and also screenProvider.
        this.sessionProvider = Provider.cached(
            new ManagerFactory(config, environmentValue, executor, selectorCache, clock)
        );
        Provider managerCache = Provider.cached(
            new CacheFactory(this.sessionProvider, logProvider, 5)
        );
        // outerViewIndex wraps viewIndex, which wraps viewFactory, giving two index layers (15
        // then 16) over the same view factory.
        IndexedFactory viewIndex = new IndexedFactory(15, viewFactory);
        IndexedFactory outerViewIndex = new IndexedFactory(16, viewIndex);
        // Each ProviderList takes single-entry providers in its first list and group providers in
        // its second. This matches the host set, where coreHandler is an item but coreHandlers is
        // a collection, and buildCoreDependencies, which uses add for coreHandler and addAll for
        // coreHandlers. The ArrayList capacities equal the number of adds: here 2 items and 3
        // collections.
        List listItems = new ArrayList<>(2);
        List listCollections = new ArrayList<>(3);
        listCollections.add(modules.listEntries);
        listCollections.add(modules.extraListEntries);
        // The adds are interleaved across the two lists, but order is kept only within each list;
        // here listItems ends up as sessionMapping, outerViewIndex.
        listItems.add(sessionMapping);
        listCollections.add(managerCache);
        listItems.add(outerViewIndex);
        ProviderList listSet = new ProviderList(listItems, listCollections);
        this.listProvider = Provider.cached(
            new ListProvider(listSet, 3)
        );
        // contextProvider is the shared source for eight ValueFactory providers below, with
        // indices 4, 9, 3, 6, 10, 7, 8 and 5, each paired with executor.
        this.contextProvider = Provider.cached(Statics.CONTEXT_VALUE_FACTORY);
        Provider contextValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 4)
        );
        ContextFactory storageContextFactory = new ContextFactory(host, 2);
        Provider environmentConfig = Provider.cached(
            new ConfigFactory(environment, 24)
        );
        Provider executorSource = Provider.cached(ExecutorSource.DEFAULT_FACTORY);
        Provider storage = parent.storageProvider;
        // repository is reused by sessionRepository and screenProvider, so both see the same
        // cached instance.
        Provider repository = Provider.cached(
            new RepositoryFactory(environment, parent.registrySource, environmentConfig, executorSource, parent.registryProvider, storage)
        );
        Provider observer = parent.observerProvider;
        Provider lifecycle = modules.lifecycleProvider;
        // This uses the same RepositoryFactory class as repository but a different argument set,
        // and it takes repository itself as one input.
        Provider sessionRepository = Provider.cached(
            new RepositoryFactory(observer, parent.networkProvider, contextFactory, storageContextFactory, repository, lifecycle)
        );
        ViewFactory baseViewFactory = new ViewFactory(viewHolder, 0);
        Provider selectorValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 9)
        );
        List selectorItems = new ArrayList<>(1);
        List selectorCollections = new ArrayList<>(1);
        selectorCollections.add(modules.selectorEntries);
        selectorItems.add(selectorValue);
        ProviderList selectorSet = new ProviderList(selectorItems, selectorCollections);
        // selection is shared by requestProvider and by two tabs over it, selectionTab (13) and
        // routerTab (14).
        Provider selection = Provider.cached(
            new SelectorFactory(selectorSet, contextFactory, requestContextFactory, 5)
        );
        this.cacheProvider = Provider.cached(
            new IndexedFactory(9, requestContextFactory)
        );
        Provider keys = parent.keysProvider;
        // requestProvider is the most reused provider. Tabs over it use indices 24 to 29,
        // cookieMapping uses index 0, and buildCoreDependencies reads it as a ControllerHandler.
        this.requestProvider = Provider.cached(
            new ControllerFactory(environment, executor, storage, requestContextFactory, contextFactory,
                modules.preferencesProvider, sessionRepository, baseViewFactory, viewFactory, keys,
                modules.queueProvider, lifecycle, modules.storeSource, selection, this.cacheProvider,
                modules.extensionSet)
        );
        TabFactory controllerTab = new TabFactory(this.requestProvider, 25);
        Provider observerValue = Provider.cached(
            new ObserverFactory(contextFactory, parent.observerSource, 0)
        );
        MappingFactory observerMapping = new MappingFactory(observerValue, 13);
        List routeItems = new ArrayList<>(4);
        List routeCollections = new ArrayList<>(2);
        routeItems.add(modules.routeEntry);
        routeCollections.add(modules.routeEntries);
        routeCollections.add(modules.extraRouteEntries);
        routeItems.add(contextValue);
        routeItems.add(controllerTab);
        routeItems.add(observerMapping);
        ProviderList routeSet = new ProviderList(routeItems, routeCollections);
        this.routeProvider = Provider.cached(
            new ListProvider(routeSet, 4)
        );
        Provider metrics = parent.metricsProvider;
        // scopedSession backs five mappings: transport (6), header (7), router (3), error (5) and
        // selection (1).
        Provider scopedSession = Provider.cached(
            new SessionFactory(environment, parent.scopeProvider, logger, requestContextFactory, contextFactory, metrics, sharedFactory)
        );
        Provider scopedSessionMapping = Provider.cached(
            new MappingFactory(scopedSession, 6)
        );
        Provider transportValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 3)
        );
        ClientSource clientSource = modules.clientSource;
        Provider clientValue = Provider.cached(
            new ClientFactory(parent.clientProvider, clientSource, 1)
        );
        Provider clientMapping = Provider.cached(
            new MappingFactory(clientValue, 4)
        );
        TabFactory transportTab = new TabFactory(this.requestProvider, 24);
        List transportItems = new ArrayList<>(5);
        List transportCollections = new ArrayList<>(3);
        transportItems.add(modules.transportEntry);
        transportItems.add(modules.extraTransportEntry);
        transportCollections.add(modules.transportEntries);
        transportCollections.add(modules.extraTransportEntries);
        transportItems.add(scopedSessionMapping);
        transportItems.add(transportValue);
        transportCollections.add(clientMapping);
        transportItems.add(transportTab);
        ProviderList transportSet = new ProviderList(transportItems, transportCollections);
        this.transportProvider = Provider.cached(
            new ListProvider(transportSet, 0)
        );
        // logger is cast to ValueSource here, so parent.loggerProvider must implement that type as
        // well.
        this.baseScopeProvider = Provider.cached(
            new ScopedFactory(environment, stateSource, contextFactory,
                viewFactory, (ValueSource) logger, 9)
        );
        // dispatchProvider takes baseScopeProvider as input, so that field must be assigned first.
        // It is later wrapped by dispatchTab (8) and hostDispatchTab (9) and read as a
        // DispatchHandler in buildCoreDependencies.
        this.dispatchProvider = Provider.cached(
            new ScopedFactory(environment, viewFactory, contextFactory, stateSource, this.baseScopeProvider, 1)
        );
        TabFactory dispatchTab = new TabFactory(this.dispatchProvider, 8);
        SelectorFactory viewSelector = new SelectorFactory(viewFactory, logger, contextFactory, 2);
        IndexedFactory viewSelectorIndex = new IndexedFactory(4, viewSelector);
        Provider headerSessionMapping = Provider.cached(
            new MappingFactory(scopedSession, 7)
        );
        Provider headerMapping = Provider.cached(
            new MappingFactory(session, 8)
        );
        Provider headerValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 6)
        );
        Provider navigationConfig = Provider.cached(
            new ConfigFactory(modules.navigationProvider, 14)
        );
        TabFactory selectionTab = new TabFactory(selection, 13);
        TabFactory headerTab = new TabFactory(this.requestProvider, 27);
        Provider headerCache = Provider.cached(
            new CacheFactory(this.sessionProvider, logProvider, 4)
        );
        // Ten single entries and three groups are added below, matching the capacities;
        // headerCache is the only built provider among the groups.
        List headerItems = new ArrayList<>(10);
        List headerCollections = new ArrayList<>(3);
        headerItems.add(modules.headerEntry);
        headerItems.add(modules.extraHeaderEntry);
        headerCollections.add(modules.headerEntries);
        headerCollections.add(modules.extraHeaderEntries);
        headerItems.add(dispatchTab);
        headerItems.add(viewSelectorIndex);
        headerItems.add(headerSessionMapping);
        headerItems.add(headerMapping);
        headerItems.add(headerValue);
        headerItems.add(navigationConfig);
        headerItems.add(selectionTab);
        headerItems.add(headerTab);
        headerCollections.add(headerCache);
        ProviderList headerSet = new ProviderList(headerItems, headerCollections);
        this.headerProvider = Provider.cached(
            new ListProvider(headerSet, 2)
        );
        MappingFactory cookieMapping = new MappingFactory(this.requestProvider, 0);
        List cookieItems = new ArrayList<>(1);
        List cookieCollections = new ArrayList<>(1);
        cookieCollections.add(modules.cookieEntries);
        cookieItems.add(cookieMapping);
        ProviderList cookieSet = new ProviderList(cookieItems, cookieCollections);
        this.cookieProvider = Provider.cached(
            new ListProvider(cookieSet, 19)
        );
        Provider authObserver = Provider.cached(
            new ObserverFactory(contextFactory, observer, 1)
        );
        TabFactory authTab = new TabFactory(authObserver, 23);
        List authItems = new ArrayList<>(1);
        List authCollections = new ArrayList<>(1);
        authCollections.add(modules.authEntries);
        authItems.add(authTab);
        ProviderList authSet = new ProviderList(authItems, authCollections);
        this.authProvider = Provider.cached(
            new ListProvider(authSet, 21)
        );
        Provider downloadValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 10)
        );
        List downloadItems = new ArrayList<>(1);
        List downloadCollections = new ArrayList<>(1);
        downloadCollections.add(modules.downloadEntries);
        downloadItems.add(downloadValue);
        ProviderList downloadSet = new ProviderList(downloadItems, downloadCollections);
        this.downloadProvider = Provider.cached(
            new ListProvider(downloadSet, 20)
        );
        Provider routerValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 7)
        );
        TabFactory routerTab = new TabFactory(selection, 14);
        List routerItems = new ArrayList<>(2);
        List routerCollections = new ArrayList<>(1);
        routerCollections.add(modules.routerEntries);
        routerItems.add(routerValue);
        routerItems.add(routerTab);
        ProviderList routerSet = new ProviderList(routerItems, routerCollections);
        Provider routerList = Provider.cached(
            new ListProvider(routerSet, 8)
        );
        Provider routerMapping = Provider.cached(
            new MappingFactory(scopedSession, 3)
        );
        TabFactory routerExtraTab = new TabFactory(this.requestProvider, 29);
        List routerExtraItems = new ArrayList<>(2);
        List routerExtraCollections = new ArrayList<>(1);
        routerExtraCollections.add(modules.extraRouterEntries);
        routerExtraItems.add(routerMapping);
        routerExtraItems.add(routerExtraTab);
        ProviderList routerExtraSet = new ProviderList(routerExtraItems, routerExtraCollections);
        Provider routerExtraList = Provider.cached(
            new ListProvider(routerExtraSet, 10)
        );
        // uploadProvider combines headerProvider with the two router lists. It is wrapped by tabs
        // at indices 6, 7 and 10, and read as an UploadHandler in buildCoreDependencies.
        this.uploadProvider = Provider.cached(
            new RouterFactory(contextFactory, this.headerProvider, routerList, routerExtraList)
        );
        this.sizeProvider = Provider.cached(
            new MappingFactory(session, 10)
        );
        Provider routeTab = Provider.cached(
            new TabFactory(this.routeProvider, 12)
        );
        MappingFactory routeTabMapping = new MappingFactory(routeTab, 2);
        Provider retryValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 8)
        );
        List retryItems = new ArrayList<>(2);
        List retryCollections = new ArrayList<>(1);
        retryCollections.add(modules.retryEntries);
        retryItems.add(routeTabMapping);
        retryItems.add(retryValue);
        ProviderList retrySet = new ProviderList(retryItems, retryCollections);
        this.retryProvider = Provider.cached(
            new ListProvider(retrySet, 9)
        );
        // Collections.EMPTY_LIST is immutable, which works only because no single-entry providers
        // are added for timeouts; adding to it would throw UnsupportedOperationException. The same
        // holds for mappingCollections below.
        List timeoutItems = Collections.EMPTY_LIST;
        List timeoutCollections = new ArrayList<>(1);
        timeoutCollections.add(modules.timeoutEntries);
        ProviderList timeoutSet = new ProviderList(timeoutItems, timeoutCollections);
        this.timeoutProvider = Provider.cached(
            new ListProvider(timeoutSet, 24)
        );
        TabFactory uploadTab = new TabFactory(this.uploadProvider, 6);
        Provider errorMapping = Provider.cached(
            new MappingFactory(scopedSession, 5)
        );
        List errorItems = new ArrayList<>(1);
        List errorCollections = new ArrayList<>(1);
        // The tab over uploadProvider goes into the group list, so its value is added as a
        // collection rather than as one entry.
        errorCollections.add(uploadTab);
        errorItems.add(errorMapping);
        ProviderList errorSet = new ProviderList(errorItems, errorCollections);
        this.errorProvider = Provider.cached(
            new ListProvider(errorSet, 13)
        );
        Provider selectionValue = Provider.cached(
            new ValueFactory(this.contextProvider, (ValueSource) executor, 5)
        );
        TabFactory selectorTab = new TabFactory(this.requestProvider, 26);
        List selectionItems = new ArrayList<>(2);
        List selectionCollections = new ArrayList<>(1);
        selectionCollections.add(modules.selectionEntries);
        selectionItems.add(selectionValue);
        selectionItems.add(selectorTab);
        ProviderList selectionSet = new ProviderList(selectionItems, selectionCollections);
        // Unlike most list providers, selectionList and mappingSet are not cached; they are passed
        // straight into selectorProvider.
        ListProvider selectionList = new ListProvider(selectionSet, 1);
        Provider selectionMapping = Provider.cached(
            new MappingFactory(scopedSession, 1)
        );
        List mappingItems = new ArrayList<>(1);
        List mappingCollections = Collections.EMPTY_LIST;
        mappingItems.add(selectionMapping);
        ProviderList mappingSet = new ProviderList(mappingItems, mappingCollections);
        this.selectorProvider = Provider.cached(
            new SelectorFactory(selectionList, mappingSet, storage, 4)
        );
        TabFactory hostUploadTab = new TabFactory(viewHolder, this.uploadProvider, 7);
        TabFactory hostDispatchTab = new TabFactory(viewHolder, this.dispatchProvider, 9);
        HostBindingFactory hostBinding = new HostBindingFactory(viewHolder, appContext, stateSource, contextFactory, clientSource);
        TabFactory hostTab = new TabFactory(this.requestProvider, 28);
        // Nine single entries and five groups, matching the adds below. The module core handlers,
        // reporter, validator, interceptor and listener also appear in buildCoreDependencies,
        // which builds its own collection directly.
        List hostItems = new ArrayList<>(9);
        List hostCollections = new ArrayList<>(5);
        hostItems.add(modules.coreHandler);
        hostCollections.add(modules.coreHandlers);
        hostItems.add(modules.coreReporter);
        hostItems.add(modules.coreValidator);
        hostCollections.add(modules.hostEntries);
        hostCollections.add(modules.extraHostEntries);
        hostCollections.add(modules.lateHostEntries);
        hostItems.add(modules.coreInterceptor);
        hostItems.add(modules.coreListener);
        hostCollections.add(hostUploadTab);
        hostItems.add(hostDispatchTab);
        hostItems.add(hostBinding);
        hostItems.add(this.sizeProvider);
        hostItems.add(hostTab);
        ProviderList hostSet = new ProviderList(hostItems, hostCollections);
        PairFactory hostPair = new PairFactory(viewHolder, hostSet, 2);
        ContextFactory networkContextFactory = new ContextFactory(host, 1);
        ScopedFactory networkScope = new ScopedFactory(contextFactory, networkContextFactory, modules.networkStateProvider,
            storageContextFactory, modules.nameProvider, 3);
        List bindingItems = new ArrayList<>(1);
        List bindingCollections = new ArrayList<>(1);
        bindingCollections.add(modules.bindingEntries);
        bindingItems.add(modules.bindingEntry);
        ProviderList bindingSet = new ProviderList(bindingItems, bindingCollections);
        ListProvider bindingList = new ListProvider(bindingSet, 6);
        Provider sessionStore = parent.sessionStoreProvider;
        BindingFactory binding = new BindingFactory(requestContextFactory, contextFactory, this.listProvider, hostPair,
            modules.bindingSource, networkScope, this.contextProvider, bindingList, this.cookieProvider,
            this.cacheProvider, sessionStore);
        ViewFactory layoutViewFactory = new ViewFactory(viewHolder, 1);
        ViewFactory bindingViewFactory = new ViewFactory(viewHolder, 2);
        // Graph takes the event bus, and the event bus's target needs graphIndex built from graph,
        // which forms a cycle. The delegate is therefore set right after graphIndex exists, and
        // nothing in the constructor calls get on the event bus.
        this.eventBus = new DelegatingProvider();
        GraphFactory graph = new GraphFactory(binding, appContext, layoutViewFactory, baseViewFactory, viewFactory,
            bindingViewFactory, modules.graphSource, this.authProvider, this.eventBus, executor);
        IndexedFactory graphIndex = new IndexedFactory(3, graph);
        // The event bus is created first and bound afterwards because the graph depends on it.
        DelegatingProvider.setDelegate(this.eventBus,
            new ScopedFactory(appContext, modules.schemaSource, clientSource, graphIndex, logger, 14));
        TabFactory uploadControlTab = new TabFactory(this.uploadProvider, 10);
        ClientFactory environmentClient = new ClientFactory(environment, clientSource, 0);
        Provider environmentClientIndex = Provider.cached(
            new IndexedFactory(7, environmentClient)
        );
        TabFactory controlTab = new TabFactory(environmentClientIndex, 11);
        PairFactory viewPair = new PairFactory(viewFactory, executor, 7);
        IndexedFactory viewPairIndex = new IndexedFactory(5, viewPair);
        // controlCache is the third CacheFactory over sessionProvider and logProvider, told apart
        // from the header and manager caches only by its index (6).
        Provider controlCache = Provider.cached(
            new CacheFactory(this.sessionProvider, logProvider, 6)
        );
        List controlItems = new ArrayList<>(1);
        List controlCollections = new ArrayList<>(4);
        controlCollections.add(modules.controlEntries);
        controlCollections.add(uploadControlTab);
        controlItems.add(controlTab);
        controlCollections.add(viewPairIndex);
        controlCollections.add(controlCache);
        ProviderList controlSet = new ProviderList(controlItems, controlCollections);
        this.controlProvider = Provider.cached(
            new SelectorFactory(appContext, controlSet, contextFactory, 6)
        );
        // appContext is cast to ValueSource for contextSelection, so modules.appContextProvider
        // must implement that type too; the same provider is read as a Context in both methods.
        Provider contextSelector = Provider.cached(
            new SelectorFactory(appContext, stateSource, contextFactory, 3)
        );
        Provider contextSelection = Provider.cached(
            new ValueFactory((ValueSource) appContext, contextSelector, 2)
        );
        ConfigFactory routeConfig = new ConfigFactory(modules.routeSource, 13);
        List routeConfigItems = new ArrayList<>(1);
        List routeConfigCollections = new ArrayList<>(1);
        routeConfigCollections.add(modules.routeConfigEntries);
        routeConfigItems.add(routeConfig);
        ProviderList routeConfigSet = new ProviderList(routeConfigItems, routeConfigCollections);
        Provider routeConfigList = Provider.cached(
            new ListProvider(routeConfigSet, 12)
        );
        Provider screenRepository = Provider.cached(
            new RepositoryFactory(requestContextFactory, contextFactory, clock, logger, storage, observer)
        );
        // Built last because it reads the transport, route, retry, control, session, download and
        // cache fields, all of which are assigned above; it is stored but not read by either
        // method.
        this.screenProvider = Provider.cached(
            new ScreenFactory(this.transportProvider, this.routeProvider, modules.screenConfigProvider,
                this.retryProvider, modules.screenOptionsProvider, executor, this.controlProvider,
                this.sessionProvider, contextSelection, contextSelector, keys, routeConfigList, metrics, observer,
                logger, this.downloadProvider, repository, executorSource, sessionStore, screenRepository,
                this.cacheProvider, settings)
        );
    }

    /**
     * Reads every provider and module value again on each call and adds them in a fixed order. The
     * upload, dispatch, controller and context handlers are wrapped in FlaggedValue tags, and the
     * built collection is passed through viewHolder.wrapDependencies.
     */
    public final AuthenticatedValue buildCoreDependencies() {
        ValueCollectionSource builder = ImmutableCollections.builder(14);
        AppConfig modules = this.modules;
        builder.add(modules.coreHandler.get());
        builder.addAll((Iterable) modules.coreHandlers.get());
        builder.add(modules.coreReporter.get());
        builder.add(modules.coreValidator.get());
        FeatureConfig featureConfig = (FeatureConfig) modules.featureConfigProvider.get();
        Flag standardFlag = FlagBase.STANDARD;
        Checks.checkNotNull(standardFlag);
        // The feature entries come from the module's FeatureConfig combined with the STANDARD flag
        // and are added as a group.
        Set featureSet = FlagSets.forConfig(featureConfig, standardFlag);
        Checks.checkNotNull(featureSet);
        builder.addAll(featureSet);
        builder.addAll(modules.moduleConfig.coreEntries);
        Set emptySet = Collections.EMPTY_SET;
        Checks.checkNotNull(emptySet);
        builder.addAll(emptySet);
        builder.add(modules.coreInterceptor.get());
        builder.add(modules.coreListener.get());
        UploadHandler uploadHandler = (UploadHandler) this.uploadProvider.get();
        Flag uploadFlag = FlagBase.UPLOAD;
        // The upload handler is tagged UPLOAD; the ContextHandler added below reuses this same
        // flag rather than a separate one.
        Set uploadSet = Collections.singleton(new FlaggedValue(uploadHandler, uploadFlag));
        Checks.checkNotNull(uploadSet);
        builder.addAll(uploadSet);
        DispatchHandler dispatchHandler = (DispatchHandler) this.dispatchProvider.get();
        builder.add(new FlaggedValue(dispatchHandler, FlagBase.DISPATCH));
        Context context = (Context) modules.appContextProvider.get();
        ServiceModule serviceModule = modules.serviceModule;
        AppInfo appInfo = (AppInfo) this.parent.appInfoModule.appInfo;
        Checks.checkNotNull(appInfo);
        RequestService requestService = (RequestService) this.host.requestService;
        Checks.checkNotNull(requestService);
        ServiceConfig serviceConfig = serviceModule.serviceConfig;
        Checks.checkNotNull(serviceConfig);
        // The ContextHandler combines the app context, the parent's app info, the host request
        // service and the service config, each checked with Checks.checkNotNull just before this.
        builder.add(new FlaggedValue(new ContextHandler(context, appInfo, requestService, serviceConfig, 0), uploadFlag));
        builder.add(this.sizeProvider.get());
        ControllerHandler controllerHandler = (ControllerHandler) this.requestProvider.get();
        builder.add(new FlaggedValue(controllerHandler, standardFlag));
        return this.viewHolder.wrapDependencies(builder.build());
    }

    /**
     * Assembles a ControllerConfig from host services, the list handler, a freshly built core
     * dependency collection, a request context, a handler set and the cookie, cache and session
     * stores. It then creates the ViewController from that config plus view-host pieces, styles,
     * auth state, the event bus and the parent executor.
     */
    public final ViewController createController() {
        ComponentContext host = this.host;
        UserService userService = (UserService) host.userService;
        Checks.checkNotNull(userService);
        RequestService requestService = (RequestService) host.requestService;
        Checks.checkNotNull(requestService);
        ListHandler listHandler = (ListHandler) this.listProvider.get();
        // buildCoreDependencies runs again on every controller creation, so each call calls get on
        // all the providers it reads.
        AuthenticatedValue coreDependencies = buildCoreDependencies();
        AppConfig modules = this.modules;
        OptionsConfig options = modules.moduleConfig.options;
        String clientName = (String) host.clientName;
        NetworkState networkState = (NetworkState) modules.networkStateProvider.get();
        OperationService operationService = host.operationService();
        String name = (String) modules.nameProvider.get();
        // The request context combines the host request service, client name and operation service
        // with the module network state and name providers.
        RequestContext requestContext = new RequestContext(requestService, clientName, networkState, operationService, name);
        ContextState contextState = (ContextState) this.contextProvider.get();
        ModuleConfig moduleConfig = modules.moduleConfig;
        // The handler set holds the module's handler entries followed by the event handler tagged
        // STANDARD.
        ValueCollectionSource builder = ImmutableCollections.builder(2);
        builder.addAll(moduleConfig.handlerEntries);
        EventHandler eventHandler = (EventHandler) modules.eventHandlerProvider.get();
        Flag standardFlag = FlagBase.STANDARD;
        Checks.checkNotNull(standardFlag);
        builder.add(new FlaggedValue(eventHandler, standardFlag));
        HandlerSet handlerSet = new HandlerSet(builder.build());
        CookieStore cookieStore = (CookieStore) this.cookieProvider.get();
        CacheStore cacheStore = (CacheStore) this.cacheProvider.get();
        AppModule parent = this.parent;
        SessionStore sessionStore = (SessionStore) parent.sessionStoreProvider.get();
        ControllerConfig controllerConfig = new ControllerConfig(userService, requestService, listHandler,
            coreDependencies, options, requestContext, contextState, handlerSet, cookieStore, cacheStore, sessionStore);
        Context context = (Context) modules.appContextProvider.get();
        ViewHost viewHolder = this.viewHolder;
        NavigationService navigationService = (NavigationService) viewHolder.navigationService;
        Checks.checkNotNull(navigationService);
        View rootView = (View) viewHolder.rootView;
        Checks.checkNotNull(rootView);
        LayoutState layoutState = (LayoutState) viewHolder.layoutState;
        BindingRegistry bindingRegistry = (BindingRegistry) viewHolder.bindingRegistry;
        StyleSet styles = (StyleSet) modules.styleModule.styles;
        Checks.checkNotNull(styles);
        AuthState authState = (AuthState) this.authProvider.get();
        // The event bus is passed in as a lazy wrapper rather than read here, so it is not
        // resolved when the controller is created.
        LazyValue lazyEventBus = Provider.lazy(this.eventBus);
        // Here the provider's value is cast to Executor, whereas the constructor casts the
        // provider object itself to ValueSource.
        Executor executor = (Executor) parent.executorProvider.get();
        return new ViewController(controllerConfig, context, navigationService, rootView, layoutState,
            bindingRegistry, styles, authState, lazyEventBus, executor);
    }
}
