/*
 * Builds a fixed graph of provider and factory objects in a single constructor, from an AppModule,
 * a RouteTable and six further module parameters, and exposes selected nodes as public final
 * fields. Construction runs top to bottom. Each local is made from modules and earlier locals,
 * many are wrapped with Provider.cached, and groups are gathered into ProviderList, ProviderMap
 * and LinkedHashMap collections that feed larger factories. A few nodes, among them configModule,
 * networkHelper, contextSource, collector and presentationProvider, are handed to many consumers,
 * so one instance is shared across several branches. Most branches converge on adRequestPipeline.
 * The other fields are further views over the shared nodes or plain copies of the module's own
 * values.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The class has one constructor and no methods, and every field is final. Each field is therefore
 * set exactly once, either in its declaration or in the constructor body, and the graph cannot be
 * rewired after construction returns.
 */
public final class AdServiceComponent {

    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when componentHolder is built from this partway through the constructor.
     */
    public final AdServiceComponent self = this;

    /**
     * Holds the AppModule parameter itself. Most of the module's other values reach this component
     * either as constructor locals or as the copied fields assigned at the end of the constructor.
     */
    public final AppModule sharedModule;

    public final RouteTable registryModule;

    /**
     * Wraps requestModule and is built before almost every other node, because clientFactory,
     * requestHandler, several ContextFactory and PairFactory nodes, the gateway and the renderers
     * all take this same instance.
     */
    public final HolderWrapper networkHelper;

    /**
     * Built from networkHelper with selector 2, so it can only be created after that field. It
     * also feeds requestHandler, timeoutProvider, bridgeNode, assembly and a DelegatingProvider in
     * the service list.
     */
    public final Provider clientFactory;

    public final Provider requestHandler;

    /**
     * Keyed from requestModule and configModule with selector 9. It is assigned before
     * signalBridge and then reused by resourceAssembly, cookieTab, the holder-bound and attached
     * renderer factories, bidderService, firstPartyRenderer, customTabsRenderer and
     * configDelegate.
     */
    public final Provider configProvider;

    /**
     * A one-entry ProviderList holding ConstantFactories.SHARED. It is the list that listenerValue
     * wraps inside the service entry list.
     */
    public final ProviderList listenerSet;

    /**
     * Built from module.loggerProvider with selector 13. The same instance is passed to
     * serviceBundle, gateway, bidderProvider, rendererEndpoint, rendererResolver and
     * networkService, so it must be assigned before the first of them.
     */
    public final Provider adSignalsProvider;

    /**
     * Keys registryModule against the seven-entry rendererEntryList. Besides being exposed, it is
     * one of the inputs of rendererResolver.
     */
    public final Provider rendererRegistry;

    public final Provider sessionProvider;

    public final Provider timeoutProvider;

    public final Provider adLoaderProvider;

    public final Provider bidderProvider;

    /**
     * The node where most branches of the graph meet: gateway, signalEntry, settingsFactory,
     * rendererResolver, renderList, the empty holder, networkFactory, signalService,
     * networkSession, timeoutProvider and networkHelper.
     */
    public final Provider adRequestPipeline;

    /**
     * One of nine nodes built over the single collector instance. The MappedProvider views of it
     * use the distinct selectors 23, 24, 25, 27, 28 and 29.
     */
    public final MappedProvider pageLoaderFactory;

    /**
     * clockHelper, timeCheck, logSink, metricsSink, idGenerator, measurementProvider and
     * adapterFactory are ScopeKeys built from an integer alone, using distinct values between 20
     * and 27. queueHelper is built from registryModule instead.
     */
    public final ScopeKey clockHelper;

    /**
     * One of six TabFactory nodes over contextSource. Between them they use each selector from 15
     * to 20 exactly once.
     */
    public final TabFactory delayedTask;

    public final MappedProvider cacheLookup;

    /**
     * One of thirteen FactoryWrapper nodes over registryModule. Each receives a different integer
     * from 0 to 14, with 7 and 9 unused.
     */
    public final FactoryWrapper dispatcherFactory;

    public final MappingFactory throttleLimiter;

    /**
     * Wraps requestModule directly, unlike the other exposed nodes, which go through factories.
     */
    public final SettingsHolder threadPoolHolder;

    public final FactoryWrapper executorFactory;

    public final TabFactory callbackFactory;

    /**
     * One of six views over presentationProvider. Between them they use each selector from 10 to
     * 15 exactly once.
     */
    public final Provider signalFlag;

    /**
     * Delegates to collector with selector 0 and is not wrapped in Provider.cached.
     * collectorDelegate, inside the signal entry list, delegates to the same collector with
     * selector 1.
     */
    public final DelegatingProvider presenterFactory;

    public final FactoryWrapper retryPolicyFactory;

    public final ScopeKey timeCheck;

    public final TabFactory refreshTrigger;

    public final Provider cookieStore;

    public final MappedProvider viewBinder;

    public final FactoryWrapper layoutFactory;

    public final ScopeKey logSink;

    public final ScopeKey metricsSink;

    public final FactoryWrapper bannerFactory;

    public final Provider consentProvider;

    public final Provider settingsProvider;

    public final Provider urlResolver;

    public final Provider tokenProvider;

    public final MappedProvider fileStoreFactory;

    public final FactoryWrapper sessionFactory;

    public final ScopeKey queueHelper;

    public final Provider permissionProvider;

    /**
     * Delegates to the same signalKeyed instance as signalDelegate, which sits in
     * rendererEntryList, using selector 10 where signalDelegate uses 9.
     */
    public final Provider sharedProvider;

    /**
     * Gathers two collection providers, one over collector and one over registryModule, into one
     * list.
     */
    public final Provider eventDispatcher;

    public final FactoryWrapper flagFactory;

    public final ScopeKey idGenerator;

    public final FactoryWrapper timerHelper;

    /**
     * A list with a single collection entry, a FactoryWrapper over registryModule with selector 8.
     */
    public final Provider hashHelper;

    public final ScopeKey measurementProvider;

    public final ScopeKey adapterFactory;

    /** Read by AppGraph; each is the module's value of its name, the gateway its gatewayHolder. */
    public final ClientSource clientSource;
    public final GatewayHolder gateway;
    public final Provider builderElements;
    public final Provider connectionConfig;
    public final Provider controllerElements;
    public final Provider credentialSource;
    public final Provider dataStore;
    public final Provider dispatcherElements;
    public final Provider fifthReporterElement;
    public final Provider firstListenerElement;
    public final Provider firstListenerElements;
    public final Provider firstLoaderElement;
    public final Provider firstLoaderElements;
    public final Provider firstReporterElement;
    public final Provider firstReporterElements;
    public final Provider firstRouterElement;
    public final Provider firstRouterElements;
    public final Provider firstSessionElements;
    public final Provider fourthReporterElement;
    public final Provider fourthReporterElements;
    public final Provider handlerElements;
    public final Provider identifierSource;
    public final Provider keySource;
    public final Provider mapperElements;
    public final Provider metricsSource;
    public final Provider networkSource;
    public final Provider observerElements;
    public final Provider optionElements;
    public final Provider requestElements;
    public final Provider resolverElements;
    public final Provider secondListenerElement;
    public final Provider secondListenerElements;
    public final Provider secondLoaderElement;
    public final Provider secondLoaderElements;
    public final Provider secondReporterElement;
    public final Provider secondReporterElements;
    public final Provider secondRouterElement;
    public final Provider secondRouterElements;
    public final Provider secondSessionElements;
    public final Provider sessionSource;
    public final Provider thirdReporterElement;
    public final Provider thirdReporterElements;
    public final Provider tokenElements;
    public final Provider viewSource;
    public final ProviderList handlerList;
    public final StateSource stateSource;

    /**
     * Some parameter names do not follow their types: module is the AppModule and registryModule
     * is a RouteTable. featureModule is read only for fileStoreFactory and enrichmentModule only for
     * loaderJoin. captureModule is read only by the two CaptureFactory instances, and
     * presentationModule and spApiModule only through their ofNullable holders.
     */
    public AdServiceComponent(AppModule module, FeatureModule featureModule,
                               RouteTable registryModule,
                               RequestModule requestModule, MapBuilder enrichmentModule,
                               CaptureModule captureModule,
                               PresentationModule presentationModule,
                               ApiModule spApiModule) {
        this.sharedModule = module;
        this.registryModule = registryModule;
        // Reads these two module values once into locals, so that every node below receives the
        // same instances.
        ConfigModule configModule = module.configModule;
        PolicyHolder policyHolder = module.policyHolder;
        // baseProvider has two consumers: baseDelegate, which goes into rendererEntryList, and
        // contextManager.
        Provider baseProvider = Provider.cached(new MapFactory(configModule, policyHolder, 11));
        DelegatingProvider baseDelegate = new DelegatingProvider(baseProvider, 13);
        ValueFactory configValue = new ValueFactory(configModule, 19);
        Provider clockSource = Provider.cached(ClockSource.INSTANCE);
        ClockModule clockModule = module.clockModule;
        ScopeKey defaultScope = ScopeKeys.DEFAULT;
        // timedProvider is shared by presentationProvider, componentFactory and bidderService.
        Provider timedProvider = Provider.cached(new JoinedFactory(configModule, configValue, clockModule, defaultScope, clockSource, 7));
        // presentationHolder is created once and reused by presentationFactory in the service
        // list. Every presentation view below goes through presentationProvider, which is built
        // from this holder.
        InstanceHolder presentationHolder = InstanceHolder.ofNullable(presentationModule);
        Provider presentationProvider = Provider.cached(new HolderFactory(timedProvider, presentationHolder, 1));
        Provider presentationMapped = Provider.cached(new MappedProvider(presentationProvider, 11));
        // Java requires a blank final field to be assigned before it is read through this. That is
        // why networkHelper, clientFactory and requestHandler come in this order, and why moving
        // one of them below a reader stops the class from compiling.
        this.networkHelper = new HolderWrapper(requestModule);
        this.clientFactory = Provider.cached(new WrapperFactory(this.networkHelper, 2));
        Provider storageProvider = module.storageProvider;
        ConstantFactory sharedConstant = ConstantFactories.SHARED;
        Provider identityProvider = module.identityProvider;
        // assembly has six consumers: assemblyLink, bundle, contextManager, gateway,
        // firstPartyRenderer and rendererResolver. The AssemblyFactory built later,
        // resourceAssembly, is a separate instance with different inputs.
        Provider assembly = Provider.cached(new AssemblyFactory(configModule, storageProvider, policyHolder, this.networkHelper, this.clientFactory, sharedConstant, identityProvider, module.deviceTierProvider));
        Provider assemblyLink = Provider.cached(new LinkFactory(assembly, storageProvider, configModule, 1));
        Provider assemblyMapped = Provider.cached(new MappedProvider(assemblyLink, 17));
        // collector combines module.collectorProvider and module.applicationHolder. It is the
        // single instance behind every collector view, delegate and list entry in this class.
        Provider collector = Provider.cached(new MapFactory(module.collectorProvider, module.applicationHolder, 4));
        MappedProvider collectorMapped = new MappedProvider(collector, 24);
        FactoryWrapper registryWrapper = new FactoryWrapper(registryModule, 2);
        Provider inspectorProvider = module.inspectorProvider;
        this.requestHandler = Provider.cached(new StoreFactory(inspectorProvider, this.networkHelper, this.clientFactory));
        DelegatingProvider requestDelegate = new DelegatingProvider(this.requestHandler, 4);
        Provider signalsSource = Provider.cached(SignalsSource.INSTANCE);
        Provider rendererProvider = Provider.cached(RendererSource.INSTANCE);
        // The map is keyed by two ComponentKind constants and sized for the two puts. Because it
        // is a LinkedHashMap, iteration follows insertion order, SIGNALS before RENDERER.
        LinkedHashMap componentMap = MapUtil.newLinkedHashMap(2);
        componentMap.put(ComponentKind.SIGNALS, signalsSource);
        componentMap.put(ComponentKind.RENDERER, rendererProvider);
        ProviderMap componentProviders = new ProviderMap(componentMap);
        KeyedFactory componentFactory = new KeyedFactory(timedProvider, componentProviders, 20);
        Provider componentIndexed = Provider.cached(new IndexedFactory(18, componentFactory));
        // In every ProviderList builder in this class, the two numbers equal the addProvider and
        // addCollectionProvider calls that follow. Here that is two and zero.
        SetBuilder defaultEntries = ProviderList.builder(2, 0);
        defaultEntries.addProvider(PrimarySetEntry.INSTANCE);
        defaultEntries.addProvider(SecondarySetEntry.INSTANCE);
        ProviderList defaultEntryList = defaultEntries.build();
        Provider contextProvider = module.contextProvider;
        Provider bundle = Provider.cached(new BundleFactory(assembly, defaultEntryList, contextProvider));
        Provider bundleMapped = Provider.cached(new MappedProvider(bundle, 20));
        DelegatingProvider collectorDelegate = new DelegatingProvider(collector, 1);
        Provider requestSource = Provider.cached(SharedSources.REQUEST_SOURCE);
        ValueFactory configLookup = new ValueFactory(configModule, 23);
        // environmentFactory is used twice: by handlerFactory here, and by signalJoin later.
        KeyedFactory environmentFactory = new KeyedFactory(configLookup, module.environmentProvider, 25);
        HandlerSource handlerSource = module.handlerSource;
        KeyedFactory handlerFactory = new KeyedFactory(environmentFactory, handlerSource, 27);
        KeyedFactory requestFactory = new KeyedFactory(requestSource, handlerFactory, 28);
        Provider requestIndexed = Provider.cached(new IndexedFactory(20, requestFactory));
        // Two plain entries (bundleMapped and requestIndexed) and two collection entries
        // (componentIndexed and collectorDelegate), as the counts 2 and 2 state.
        SetBuilder signalEntries = ProviderList.builder(2, 2);
        signalEntries.addCollectionProvider(componentIndexed);
        signalEntries.addProvider(bundleMapped);
        signalEntries.addCollectionProvider(collectorDelegate);
        signalEntries.addProvider(requestIndexed);
        ProviderList signalEntryList = signalEntries.build();
        ListProvider signalList = new ListProvider(signalEntryList, 25);
        Provider executorProvider = module.executorProvider;
        // signalEntry takes executorProvider first and the list second, unlike the EntryFactory
        // calls below, which take a factory, then executorProvider, then an integer. It is shared
        // by signalBridge, signalService, three NodeFactory renderers, rendererResolver and
        // adRequestPipeline.
        Provider signalEntry = Provider.cached(new EntryFactory(executorProvider, signalList));
        // configProvider is assigned here because signalBridge on the next line reads it.
        this.configProvider = Provider.cached(new KeyedFactory(requestModule, configModule, 9));
        Provider signalBridge = Provider.cached(new BridgeFactory(signalEntry, this.configProvider, 11));
        Provider deviceProvider = module.deviceProvider;
        Provider featureProvider = module.featureProvider;
        // From here to valueEntry, fifteen factories are each wrapped in an EntryFactory with
        // executorProvider. Between them, these wrappers use every integer from 0 to 14 exactly
        // once.
        ModuleFactory deviceModule = new ModuleFactory(deviceProvider, this.networkHelper, configModule, featureProvider);
        EntryFactory deviceEntry = new EntryFactory(deviceModule, executorProvider, 0);
        SimpleFactory configSource = new SimpleFactory(configModule, 6);
        EntryFactory configEntry = new EntryFactory(configSource, executorProvider, 10);
        Provider resourceProvider = module.resourceProvider;
        GroupFactory resourceGroup = new GroupFactory(resourceProvider, module.registryProvider, module.extrasProvider, 1);
        EntryFactory resourceEntry = new EntryFactory(resourceGroup, executorProvider, 1);
        SimpleFactory configAccess = new SimpleFactory(configModule, 2);
        EntryFactory accessEntry = new EntryFactory(configAccess, executorProvider, 5);
        Provider sharedEntryConfig = module.sharedEntryConfig;
        GroupFactory primaryGroup = new GroupFactory(module.primaryEntrySource, module.primaryEntryConfig, sharedEntryConfig, 5);
        // The six ChainFactory nodes each take a source and a config from module, plus the shared
        // sharedEntryConfig and executorProvider. Between them they use each integer from 0 to 5
        // exactly once.
        ChainFactory linkedChain = new ChainFactory(module.linkedEntrySource, module.linkedEntryConfig, sharedEntryConfig, executorProvider, 2);
        ChainFactory cachedChain = new ChainFactory(module.cachedEntrySource, module.cachedEntryConfig, sharedEntryConfig, executorProvider, 4);
        MapFactory deviceMap = new MapFactory(deviceProvider, executorProvider, 8);
        ChainFactory orderedChain = new ChainFactory(module.orderedEntrySource, module.orderedEntryConfig, sharedEntryConfig, executorProvider, 5);
        MapFactory queueMap = new MapFactory(module.queueProvider, executorProvider, 7);
        GroupFactory batchGroup = new GroupFactory(module.batchProvider, sharedEntryConfig, executorProvider, 4);
        SimpleFactory cacheSource = new SimpleFactory(module.cacheProvider, 7);
        EntryFactory cacheEntry = new EntryFactory(cacheSource, executorProvider, 11);
        Provider networkProvider = module.networkProvider;
        MapFactory networkMap = new MapFactory(networkProvider, configModule, 9);
        EntryFactory networkEntry = new EntryFactory(networkMap, executorProvider, 13);
        SimpleFactory executorSource = new SimpleFactory(executorProvider, 1);
        Provider browserProvider = module.browserProvider;
        SimpleFactory browserSource = new SimpleFactory(browserProvider, 5);
        EntryFactory browserEntry = new EntryFactory(browserSource, executorProvider, 9);
        ChainFactory indexedChain = new ChainFactory(module.indexedEntrySource, module.indexedEntryConfig, sharedEntryConfig, executorProvider, 0);
        SimpleFactory configHelper = new SimpleFactory(configModule, 8);
        EntryFactory helperEntry = new EntryFactory(configHelper, executorProvider, 14);
        // spApiModule is read only through this holder, which apiFactory and then apiEntry wrap.
        InstanceHolder apiHolder = InstanceHolder.ofNullable(spApiModule);
        HolderBoundFactory apiFactory = new HolderBoundFactory(apiHolder, 2);
        EntryFactory apiEntry = new EntryFactory(apiFactory, executorProvider, 3);
        ContextFactory analyticsContext = new ContextFactory(module.analyticsProvider, this.networkHelper, sharedConstant, 2);
        EntryFactory analyticsEntry = new EntryFactory(analyticsContext, executorProvider, 4);
        SimpleFactory executorFallback = new SimpleFactory(executorProvider, 0);
        SimpleFactory inspectorSource = new SimpleFactory(inspectorProvider, 4);
        EntryFactory inspectorEntry = new EntryFactory(inspectorSource, executorProvider, 8);
        WrapperFactory networkWrapper = new WrapperFactory(this.networkHelper, 4);
        EntryFactory wrapperEntry = new EntryFactory(networkWrapper, executorProvider, 7);
        PairFactory viewPair = new PairFactory(this.networkHelper, module.viewProvider, 1);
        KeyedFactory viewFactory = new KeyedFactory(viewPair, executorProvider, 29);
        GroupFactory routedGroup = new GroupFactory(module.routedEntrySource, module.routedEntryConfig, sharedEntryConfig, 3);
        ContextFactory clockContext = new ContextFactory(configModule, this.networkHelper, clockModule, 4);
        EntryFactory clockEntry = new EntryFactory(clockContext, executorProvider, 12);
        ChainFactory pooledChain = new ChainFactory(module.pooledEntrySource, module.pooledEntryConfig, sharedEntryConfig, executorProvider, 1);
        SimpleFactory configAccessor = new SimpleFactory(configModule, 3);
        EntryFactory accessorEntry = new EntryFactory(configAccessor, executorProvider, 6);
        ChainFactory sharedChain = new ChainFactory(module.sharedEntrySource, module.sharedEntryOptions, sharedEntryConfig, executorProvider, 3);
        ValueFactory configValueLate = new ValueFactory(configModule, 29);
        EntryFactory valueEntry = new EntryFactory(configValueLate, executorProvider, 2);
        // contextPolicy is built only to feed contextSource on the next line.
        Provider contextPolicy = Provider.cached(new ContextFactory(contextProvider, policyHolder, this.networkHelper));
        // The casts to ProviderSource here and further down are checked at run time. These apply
        // to contextProvider, executorProvider, resourceProvider, module.idProvider and
        // module.jobProvider. If the object passed in does not implement ProviderSource,
        // construction fails with a ClassCastException at that statement.
        Provider contextSource = Provider.cached(new SourceFactory((ProviderSource) contextProvider, contextPolicy, 1));
        // contextMapping is shared by contextManager, in the service list, and by
        // adLoaderProvider.
        MappingFactory contextMapping = new MappingFactory(contextSource, 14);
        Provider clientProvider = module.clientProvider;
        ManagerFactory contextManager = new ManagerFactory(configModule, contextMapping, module.uiProvider, contextSource, baseProvider, this.networkHelper, assembly, module.bridgeProvider, clientProvider);
        ContextFactory clientContext = new ContextFactory(contextProvider, this.networkHelper, clientProvider, 1);
        SetBuilder constantEntries = ProviderList.builder(1, 0);
        constantEntries.addProvider(sharedConstant);
        // listenerSet must be assigned before listenerValue reads it on the next line.
        this.listenerSet = constantEntries.build();
        ValueFactory listenerValue = new ValueFactory(this.listenerSet, 28);
        // The three ModuleBoundFactory nodes over requestModule use selectors 0, 1 and 2. They
        // feed the service list, adLoaderProvider and recursiveRenderer respectively.
        ModuleBoundFactory requestBound = new ModuleBoundFactory(requestModule, 0);
        IndexedFactory requestBoundIndexed = new IndexedFactory(21, requestBound);
        HolderBoundFactory presentationFactory = new HolderBoundFactory(presentationHolder, 3);
        PairFactory policyPair = new PairFactory(this.networkHelper, policyHolder, 2);
        Provider identityModule = Provider.cached(new ModuleFactory(identityProvider, configModule, this.networkHelper, clientProvider));
        // identityModule is shared: identitySource here wraps it for the service list.
        SourceFactory identitySource = new SourceFactory(identityModule, (ProviderSource) executorProvider, 12);
        Provider resourceValue = Provider.cached(new ValueFactory(resourceProvider, 26));
        AssemblyFactory resourceAssembly = new AssemblyFactory(executorProvider, sharedConstant, module.taskProvider, this.configProvider, this.networkHelper, resourceValue, resourceProvider, module.validatorProvider);
        DelegatingProvider clientDelegate = new DelegatingProvider(this.clientFactory, 11);
        GroupFactory featureGroup = new GroupFactory(configModule, featureProvider, executorProvider, 2);
        ValueFactory topicsValue = new ValueFactory(configModule, 25);
        EndpointFactory handlerEndpoint = new EndpointFactory(handlerSource, configModule, executorProvider, topicsValue, this.networkHelper, clockModule);
        // 39 plain entries and 2 collection entries, executorFallback and accessorEntry, as the
        // counts state. Inserting, removing or reclassifying an entry changes one of these
        // numbers.
        SetBuilder serviceEntries = ProviderList.builder(39, 2);
        serviceEntries.addProvider(deviceEntry);
        serviceEntries.addProvider(configEntry);
        serviceEntries.addProvider(resourceEntry);
        serviceEntries.addProvider(accessEntry);
        serviceEntries.addProvider(primaryGroup);
        serviceEntries.addProvider(linkedChain);
        serviceEntries.addProvider(cachedChain);
        serviceEntries.addProvider(deviceMap);
        serviceEntries.addProvider(orderedChain);
        serviceEntries.addProvider(queueMap);
        serviceEntries.addProvider(batchGroup);
        serviceEntries.addProvider(cacheEntry);
        serviceEntries.addProvider(networkEntry);
        serviceEntries.addProvider(executorSource);
        serviceEntries.addProvider(browserEntry);
        serviceEntries.addProvider(indexedChain);
        serviceEntries.addProvider(helperEntry);
        serviceEntries.addProvider(apiEntry);
        serviceEntries.addProvider(analyticsEntry);
        // executorFallback (selector 0) is added as a collection entry, while executorSource
        // (selector 1), over the same executorProvider, is added as a plain entry.
        serviceEntries.addCollectionProvider(executorFallback);
        serviceEntries.addProvider(inspectorEntry);
        serviceEntries.addProvider(wrapperEntry);
        serviceEntries.addProvider(viewFactory);
        serviceEntries.addProvider(routedGroup);
        serviceEntries.addProvider(clockEntry);
        serviceEntries.addProvider(pooledChain);
        serviceEntries.addCollectionProvider(accessorEntry);
        serviceEntries.addProvider(sharedChain);
        serviceEntries.addProvider(valueEntry);
        serviceEntries.addProvider(contextManager);
        serviceEntries.addProvider(clientContext);
        serviceEntries.addProvider(listenerValue);
        serviceEntries.addProvider(requestBoundIndexed);
        serviceEntries.addProvider(presentationFactory);
        serviceEntries.addProvider(policyPair);
        serviceEntries.addProvider(identitySource);
        // The only module value added to this list as it stands, without a wrapping factory.
        serviceEntries.addProvider(module.defaultEntryProvider);
        serviceEntries.addProvider(resourceAssembly);
        serviceEntries.addProvider(clientDelegate);
        serviceEntries.addProvider(featureGroup);
        serviceEntries.addProvider(handlerEndpoint);
        ProviderList serviceEntryList = serviceEntries.build();
        // adSignalsProvider is assigned just before serviceBundle, its first reader.
        this.adSignalsProvider = Provider.cached(new SimpleFactory(module.loggerProvider, 13));
        BundleFactory serviceBundle = new BundleFactory(configModule, serviceEntryList, this.adSignalsProvider);
        // bridgeNode feeds both bridgeTab (selector 22), in bridgeList, and the exposed
        // settingsProvider (selector 21).
        Provider bridgeNode = Provider.cached(new NodeFactory(contextProvider, module.bridgeProvider, this.networkHelper, this.clientFactory, 6));
        Provider bridgeTab = Provider.cached(new TabFactory(bridgeNode, 22));
        SetBuilder bridgeEntries = ProviderList.builder(0, 1);
        bridgeEntries.addCollectionProvider(bridgeTab);
        ProviderList bridgeEntryList = bridgeEntries.build();
        Provider bridgeList = Provider.cached(new ListProvider(bridgeEntryList, 16));
        // signalService is not cached. The same instance is passed to signalJoin and directly to
        // adRequestPipeline.
        ServiceFactory signalService = new ServiceFactory(signalEntry, clockModule, (ProviderSource) module.idProvider, configValue, (ProviderSource) module.jobProvider, signalBridge, handlerSource, clockSource, serviceBundle, this.networkHelper, bridgeList);
        JoinedFactory signalJoin = new JoinedFactory(configModule, signalService, requestSource, environmentFactory, handlerSource, 8);
        // signalKeyed keys signalJoin by handlerSource. It is the shared input of signalDelegate
        // and sharedProvider.
        Provider signalKeyed = Provider.cached(new KeyedFactory(signalJoin, handlerSource, 26));
        Provider signalDelegate = Provider.cached(new DelegatingProvider(signalKeyed, 9));
        // Five plain entries and two collection entries, collectorMapped and registryWrapper.
        SetBuilder rendererEntries = ProviderList.builder(5, 2);
        rendererEntries.addProvider(baseDelegate);
        rendererEntries.addProvider(presentationMapped);
        rendererEntries.addProvider(assemblyMapped);
        rendererEntries.addCollectionProvider(collectorMapped);
        rendererEntries.addCollectionProvider(registryWrapper);
        rendererEntries.addProvider(requestDelegate);
        rendererEntries.addProvider(signalDelegate);
        ProviderList rendererEntryList = rendererEntries.build();
        this.rendererRegistry = Provider.cached(new KeyedFactory(registryModule, rendererEntryList, 10));
        TabFactory contextTab = new TabFactory(contextSource, 19);
        Provider presentationView = Provider.cached(new MappedProvider(presentationProvider, 15));
        // stateProvider collects seven module and local values. It reaches the graph only through
        // stateMapping in the session list.
        Provider stateProvider = Provider.cached(new StateFactory(configModule, this.networkHelper, clockModule, handlerSource, module.registryProvider, module.loggerProvider, inspectorProvider));
        Provider stateMapping = Provider.cached(new MappingFactory(stateProvider, 11));
        Provider eventValue = Provider.cached(new ValueFactory(module.eventProvider, 15));
        Provider assemblyView = Provider.cached(new MappedProvider(assemblyLink, 16));
        MappedProvider collectorView = new MappedProvider(collector, 27);
        FactoryWrapper registryView = new FactoryWrapper(registryModule, 11);
        DelegatingProvider requestView = new DelegatingProvider(this.requestHandler, 3);
        MapFactory networkConfigMap = new MapFactory(configModule, networkProvider, 6);
        Provider networkIndexed = Provider.cached(new IndexedFactory(19, networkConfigMap));
        Provider metricsProvider = module.metricsProvider;
        this.sessionProvider = Provider.cached(new MapFactory(configModule, metricsProvider, 5));
        Provider sessionDelegate = Provider.cached(new DelegatingProvider(this.sessionProvider, 6));
        // Eight plain entries, plus collectorView and registryView as the two collection entries.
        SetBuilder sessionEntries = ProviderList.builder(8, 2);
        sessionEntries.addProvider(contextTab);
        sessionEntries.addProvider(presentationView);
        sessionEntries.addProvider(stateMapping);
        sessionEntries.addProvider(eventValue);
        sessionEntries.addProvider(assemblyView);
        sessionEntries.addCollectionProvider(collectorView);
        sessionEntries.addCollectionProvider(registryView);
        sessionEntries.addProvider(requestView);
        sessionEntries.addProvider(networkIndexed);
        sessionEntries.addProvider(sessionDelegate);
        ProviderList sessionEntryList = sessionEntries.build();
        // sessionList is one instance that appears in two places: inside gateway, and paired with
        // networkProviders in networkSession.
        ListProvider sessionList = new ListProvider(sessionEntryList, 11);
        Provider orchestratorProvider = module.orchestratorProvider;
        // This local is named gateway, like the field of the same name. Inside the constructor,
        // gateway means this GatewayFactory. The field gets module.gatewayHolder only at the end,
        // through this.gateway.
        GatewayFactory gateway = new GatewayFactory(module.applicationHolder, configModule, clockModule, this.networkHelper, sharedConstant, this.adSignalsProvider, assembly, executorProvider, orchestratorProvider, sessionList);
        // Setting handlers looked up by name
        ValueFactory measurementValue = new ValueFactory(module.measurementSettingSource, 9);
        ValueFactory inspectorServerValue = new ValueFactory(inspectorProvider, 4);
        ValueFactory deviceTierValue = new ValueFactory(module.deviceTierProvider, 7);
        // The capacity of 3 matches the three puts. The keys are distinct strings and must keep
        // their exact spelling, because a lookup by name needs an exact match. If the same key
        // were put twice into a LinkedHashMap, only the later value would be kept.
        LinkedHashMap settingMap = MapUtil.newLinkedHashMap(3);
        settingMap.put("setAppMeasurementNPA", measurementValue);
        settingMap.put("setInspectorServerData", inspectorServerValue);
        settingMap.put("setDeviceTier", deviceTierValue);
        ProviderMap settingProviders = new ProviderMap(settingMap);
        // cookieTab is the one flag entry built from configProvider.
        TabFactory cookieTab = new TabFactory(this.configProvider, 5);
        ValueFactory renderInBrowserValue = new ValueFactory(browserProvider, 8);
        // contentUrlValue is the only flag entry wrapped in Provider.cached. The other
        // handlerSource values, with selectors 2, 6 and 10, are put in uncached.
        Provider contentUrlValue = Provider.cached(new ValueFactory(handlerSource, 1));
        ValueFactory contentVerticalValue = new ValueFactory(handlerSource, 2);
        ValueFactory measurementConsentValue = new ValueFactory(configModule, 5);
        ValueFactory inspectorGestureValue = new ValueFactory(inspectorProvider, 3);
        ValueFactory testModeValue = new ValueFactory(inspectorProvider, 11);
        // The flag map accepts this LazyProvider-made ProviderSource next to the ValueFactory,
        // TabFactory and IndexedFactory entries.
        ProviderSource privacyConsent = LazyProvider.of(ConsentSource.INSTANCE);
        IndexedFactory topicsIndexed = new IndexedFactory(1, topicsValue);
        ValueFactory inflightLimitValue = new ValueFactory(handlerSource, 10);
        ValueFactory queueCapacityValue = new ValueFactory(handlerSource, 6);
        // The capacity 11 matches the eleven puts that follow. No name here repeats one of the
        // three setting names above, so the two maps together hold fourteen distinct names.
        MapBuilder flagBuilder = new MapBuilder(11);
        flagBuilder.put("setCookie", cookieTab);
        flagBuilder.put("setRenderInBrowser", renderInBrowserValue);
        flagBuilder.put("contentUrlOptedOutSetting", contentUrlValue);
        flagBuilder.put("contentVerticalOptedOutSetting", contentVerticalValue);
        flagBuilder.put("setAppMeasurementConsentConfig", measurementConsentValue);
        flagBuilder.put("setInspectorGesture", inspectorGestureValue);
        flagBuilder.put("setTestMode", testModeValue);
        flagBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        // topicsIndexed wraps the same topicsValue instance that handlerEndpoint receives.
        flagBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsIndexed);
        flagBuilder.put("setZenithTotalInflightAdLimit", inflightLimitValue);
        flagBuilder.put("setZenithDefaultQueueCapacity", queueCapacityValue);
        ProviderMap flagProviders = flagBuilder.build();
        // Joins the three-entry setting map and the eleven-entry flag map into one node, which
        // adRequestPipeline receives as settingsFactory.
        KeyedFactory settingsFactory = new KeyedFactory(settingProviders, flagProviders, 1);
        GroupFactory formatGroup = new GroupFactory(module.formatProvider, module.quotaProvider, metricsProvider, 0);
        // timeoutProvider must be assigned before loaderJoin reads it on the next line. It is
        // later passed to recursiveRenderer, rendererResolver and adRequestPipeline as well.
        this.timeoutProvider = Provider.cached(new KeyedFactory(requestModule, this.clientFactory, 8));
        // loaderJoin is shared by adLoaderProvider, recursiveRenderer, rendererEndpoint and
        // rendererResolver.
        Provider loaderJoin = Provider.cached(new JoinedFactory(enrichmentModule, contextProvider, formatGroup, this.timeoutProvider, orchestratorProvider, 12));
        ModuleBoundFactory requestLoader = new ModuleBoundFactory(requestModule, 1);
        Provider adLoaderSource = Provider.cached(AdLoaderSource.INSTANCE);
        this.adLoaderProvider = Provider.cached(new ManagerFactory(loaderJoin, clockModule, contextMapping, module.uiProvider, configModule, requestLoader, adLoaderSource, contextProvider, identityProvider));
        // componentHolder wraps this while the constructor is still running. Fields assigned
        // further down, such as bidderProvider and adRequestPipeline, are still null if anything
        // reads them through this holder during construction.
        InstanceHolder componentHolder = InstanceHolder.of(this);
        HolderFactory configHolderFactory = new HolderFactory(this.configProvider, componentHolder, 5);
        SourceFactory resourceSource = new SourceFactory(resourceValue, (ProviderSource) resourceProvider, 11);
        Provider gatewayProvider = module.gatewayProvider;
        NodeFactory interstitialRenderer = new NodeFactory(signalEntry, gatewayProvider, configHolderFactory, resourceSource, 7);
        AttachFactory attachedComponent = new AttachFactory(this.configProvider, clockModule, componentHolder, 1);
        NodeFactory thirdPartyRenderer = new NodeFactory(signalEntry, gatewayProvider, module.hostProvider, attachedComponent, 14);
        // bidderProvider is assigned here because bidderService reads it on line below.
        this.bidderProvider = Provider.cached(new LinkFactory(configModule, executorProvider, this.adSignalsProvider));
        ValueFactory queueValue = new ValueFactory(module.queueSource, 17);
        Provider pipelineProvider = module.pipelineProvider;
        Provider bidderService = Provider.cached(new ServiceFactory(this.configProvider, identityProvider, this.bidderProvider, clockModule, module.loaderSource, timedProvider, queueValue, pipelineProvider, module.queryProvider, metricsProvider, module.notifierProvider));
        Provider clientStateProvider = module.clientStateProvider;
        RenderFactory firstPartyRenderer = new RenderFactory(this.configProvider, clockModule, this.networkHelper, clientStateProvider, componentHolder, bidderService, pipelineProvider, assembly, metricsProvider, 1);
        // captureModule is read only by this factory (selector 0) and captureRecursive (selector
        // 1).
        CaptureFactory captureFactory = new CaptureFactory(captureModule, 0);
        HolderBoundFactory componentLink = new HolderBoundFactory(componentHolder, 1);
        NodeFactory customRenderer = new NodeFactory(signalEntry, gatewayProvider, captureFactory, componentLink, 15);
        // This JoinedFactory takes five nodes and no selector, unlike the JoinedFactory calls
        // above, which end with an integer.
        JoinedFactory customTabsRenderer = new JoinedFactory(this.configProvider, clientStateProvider, componentHolder, browserProvider, metricsProvider);
        ModuleBoundFactory requestRecursive = new ModuleBoundFactory(requestModule, 2);
        CaptureFactory captureRecursive = new CaptureFactory(captureModule, 1);
        FactoryWrapper registryRecursive = new FactoryWrapper(registryModule, 14);
        EndpointFactory recursiveRenderer = new EndpointFactory(module.applicationHolder, requestRecursive, captureRecursive, registryRecursive, loaderJoin, this.timeoutProvider, 8);
        // Renderers looked up by name
        MapBuilder rendererBuilder = ProviderMap.builder(6);
        rendererBuilder.put("RtbRendererInterstitial", interstitialRenderer);
        rendererBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.putProvider("CustomRenderer", customRenderer);
        rendererBuilder.putProvider("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererProviders = rendererBuilder.build();
        // rendererIndexed is shared by rendererEndpoint and rendererResolver, so both see the same
        // six-entry renderer map.
        Provider rendererIndexed = Provider.cached(new IndexedFactory(8, rendererProviders));
        EndpointFactory rendererEndpoint = new EndpointFactory(configModule, this.adSignalsProvider, (ProviderSource) executorProvider, rendererIndexed, loaderJoin, this.adLoaderProvider);
        // rendererResolver draws on twelve inputs, including rendererRegistry, adLoaderProvider
        // and rendererEndpoint. All of them must already exist here, which fixes the order of the
        // renderer section.
        ResolverFactory rendererResolver = new ResolverFactory(configModule, signalEntry, loaderJoin, this.rendererRegistry, this.adLoaderProvider, orchestratorProvider, rendererIndexed, executorProvider, this.timeoutProvider, this.adSignalsProvider, rendererEndpoint, assembly);
        TabFactory contextRenderTab = new TabFactory(contextSource, 20);
        Provider presentationRender = Provider.cached(new MappedProvider(presentationProvider, 13));
        SetBuilder renderEntries = ProviderList.builder(2, 0);
        renderEntries.addProvider(contextRenderTab);
        renderEntries.addProvider(presentationRender);
        ProviderList renderEntryList = renderEntries.build();
        Provider renderList = Provider.cached(new ListProvider(renderEntryList, 15));
        // ofNullable is called here with a literal null, the same call that wraps
        // presentationModule and spApiModule above. The result goes only to adRequestPipeline.
        InstanceHolder emptyHolder = InstanceHolder.ofNullable(null);
        ValueFactory networkConfigValue = new ValueFactory(configModule, 21);
        ValueFactory routeValue = new ValueFactory(module.routeSource, 22);
        EndpointFactory networkEndpoint = new EndpointFactory(configModule, module.optionSource, routeValue, module.adProvider, module.loggerProvider, module.workerProvider);
        // networkEndpoint is shared by networkFactory (selector 24) and networkKeyed (selector
        // 22). The latter is keyed by a delegate of configProvider.
        KeyedFactory networkFactory = new KeyedFactory(networkConfigValue, networkEndpoint, 24);
        DelegatingProvider configDelegate = new DelegatingProvider(this.configProvider, 8);
        KeyedFactory networkKeyed = new KeyedFactory(configDelegate, networkEndpoint, 22);
        EndpointFactory networkService = new EndpointFactory(configModule, this.networkHelper, networkKeyed, executorProvider, requestSource, this.adSignalsProvider);
        LinkedHashMap networkEntriesMap = MapUtil.newLinkedHashMap(1);
        networkEntriesMap.put("Network", networkService);
        // The map has one key, "Network", and is sized for that single put.
        EagerProviderMap networkProviders = new EagerProviderMap(networkEntriesMap);
        KeyedFactory networkSession = new KeyedFactory(networkProviders, sessionList, 23);
        this.adRequestPipeline = Provider.cached(new ServiceFactory(gateway, this.networkHelper, signalEntry, settingsFactory, rendererResolver, renderList, emptyHolder, networkFactory, signalService, networkSession, this.timeoutProvider));
        // From here on, the exposed views are built over nodes that already exist, so their
        // relative order does not matter except where a field is read.
        this.pageLoaderFactory = new MappedProvider(collector, 25);
        this.clockHelper = new ScopeKey(20);
        this.delayedTask = new TabFactory(contextSource, 16);
        this.cacheLookup = new MappedProvider(collector, 23);
        this.dispatcherFactory = new FactoryWrapper(registryModule, 5);
        Provider throttleSource = Provider.cached(SharedSources.THROTTLE_SOURCE);
        this.throttleLimiter = new MappingFactory(throttleSource, 29);
        this.threadPoolHolder = new SettingsHolder(requestModule);
        this.executorFactory = new FactoryWrapper(registryModule, 10);
        this.callbackFactory = new TabFactory(contextSource, 17);
        this.signalFlag = Provider.cached(new MappedProvider(presentationProvider, 12));
        this.presenterFactory = new DelegatingProvider(collector, 0);
        this.retryPolicyFactory = new FactoryWrapper(registryModule, 4);
        this.timeCheck = new ScopeKey(22);
        this.refreshTrigger = new TabFactory(contextSource, 15);
        this.cookieStore = Provider.cached(new MappedProvider(presentationProvider, 10));
        this.viewBinder = new MappedProvider(collector, 29);
        this.layoutFactory = new FactoryWrapper(registryModule, 1);
        this.logSink = new ScopeKey(24);
        this.metricsSink = new ScopeKey(26);
        this.bannerFactory = new FactoryWrapper(registryModule, 13);
        this.consentProvider = Provider.cached(new TabFactory(contextSource, 18));
        this.settingsProvider = Provider.cached(new TabFactory(bridgeNode, 21));
        this.urlResolver = Provider.cached(new MappedProvider(presentationProvider, 14));
        this.tokenProvider = Provider.cached(new MappedProvider(assemblyLink, 18));
        // This MappedProvider constructor takes two nodes and no selector. featureModule is read
        // nowhere else in the class.
        this.fileStoreFactory = new MappedProvider(featureModule, collector);
        this.sessionFactory = new FactoryWrapper(registryModule, 6);
        // The only ScopeKey built from registryModule rather than from an integer.
        this.queueHelper = new ScopeKey(registryModule);
        // Delegates to the same sessionProvider as sessionDelegate, which sits in the session
        // list, using selector 5 where that one uses 6.
        this.permissionProvider = Provider.cached(new DelegatingProvider(this.sessionProvider, 5));
        this.sharedProvider = Provider.cached(new DelegatingProvider(signalKeyed, 10));
        MappedProvider eventView = new MappedProvider(collector, 28);
        FactoryWrapper eventRegistry = new FactoryWrapper(registryModule, 12);
        // No plain entries and two collection entries, as the counts 0 and 2 state.
        SetBuilder eventEntries = ProviderList.builder(0, 2);
        eventEntries.addCollectionProvider(eventView);
        eventEntries.addCollectionProvider(eventRegistry);
        ProviderList eventEntryList = eventEntries.build();
        this.eventDispatcher = Provider.cached(new ListProvider(eventEntryList, 14));
        this.flagFactory = new FactoryWrapper(registryModule, 0);
        this.idGenerator = new ScopeKey(27);
        this.timerHelper = new FactoryWrapper(registryModule, 3);
        FactoryWrapper hashRegistry = new FactoryWrapper(registryModule, 8);
        // One collection entry, hashRegistry, and no plain entries.
        SetBuilder hashEntries = ProviderList.builder(0, 1);
        hashEntries.addCollectionProvider(hashRegistry);
        ProviderList hashEntryList = hashEntries.build();
        this.hashHelper = Provider.cached(new ListProvider(hashEntryList, 7));
        this.measurementProvider = new ScopeKey(25);
        this.adapterFactory = new ScopeKey(23);
        // The module's values that AppGraph reads.
        this.builderElements = module.builderElements;
        this.clientSource = module.clientSource;
        this.connectionConfig = module.connectionConfig;
        this.controllerElements = module.controllerElements;
        this.credentialSource = module.credentialSource;
        this.dataStore = module.dataStore;
        this.dispatcherElements = module.dispatcherElements;
        this.fifthReporterElement = module.fifthReporterElement;
        this.firstListenerElement = module.firstListenerElement;
        this.firstListenerElements = module.firstListenerElements;
        this.firstLoaderElement = module.firstLoaderElement;
        this.firstLoaderElements = module.firstLoaderElements;
        this.firstReporterElement = module.firstReporterElement;
        this.firstReporterElements = module.firstReporterElements;
        this.firstRouterElement = module.firstRouterElement;
        this.firstRouterElements = module.firstRouterElements;
        this.firstSessionElements = module.firstSessionElements;
        this.fourthReporterElement = module.fourthReporterElement;
        this.fourthReporterElements = module.fourthReporterElements;
        // Assigns the field, not the GatewayFactory local of the same name built earlier in the
        // constructor.
        this.gateway = module.gatewayHolder;
        this.handlerElements = module.handlerElements;
        this.handlerList = module.handlerList;
        this.identifierSource = module.identifierSource;
        this.keySource = module.keySource;
        this.mapperElements = module.mapperElements;
        this.metricsSource = module.metricsSource;
        this.networkSource = module.networkSource;
        this.observerElements = module.observerElements;
        this.optionElements = module.optionElements;
        this.requestElements = module.requestElements;
        this.resolverElements = module.resolverElements;
        this.secondListenerElement = module.secondListenerElement;
        this.secondListenerElements = module.secondListenerElements;
        this.secondLoaderElement = module.secondLoaderElement;
        this.secondLoaderElements = module.secondLoaderElements;
        this.secondReporterElement = module.secondReporterElement;
        this.secondReporterElements = module.secondReporterElements;
        this.secondRouterElement = module.secondRouterElement;
        this.secondRouterElements = module.secondRouterElements;
        this.secondSessionElements = module.secondSessionElements;
        this.sessionSource = module.sessionSource;
        this.stateSource = module.stateSource;
        this.thirdReporterElement = module.thirdReporterElement;
        this.thirdReporterElements = module.thirdReporterElements;
        this.tokenElements = module.tokenElements;
        this.viewSource = module.viewSource;
    }

}
