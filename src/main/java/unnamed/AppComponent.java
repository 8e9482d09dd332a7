/*
 * Builds an object graph of provider nodes in one constructor and serves three values from it
 * through AppComponentApi. The constructor reads its sources from the AppModule argument and
 * builds factories that take earlier nodes as inputs. It wraps many of them with
 * CachingProvider.of and gathers some into ProviderList and map holders that later factories
 * consume. The HolderWrapper built over the RendererSource is an input of many of these factories.
 * getRenderer reads the node at the top of the chain, while getAppContext and getDeviceInfo read
 * the renderer source and the context holder directly.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Component that wires the providers of the app graph.
 */
public final class AppComponent implements AppComponentApi {

  /**
   * The constructor's contextHolderParam. getDeviceInfo reads its deviceInfo on each call. The
   * constructor also wraps it in thirteen FactoryWrapper nodes with different integer arguments,
   * for example 11 for the cache list and 2 for the context entry list.
   */
  public final ContextHolder contextHolder;
  /**
   * The RendererSource argument. getAppContext reads its appContext at call time rather than a
   * copy taken in the constructor. The same object is the input of storage, cookieProvider,
   * adSettingsProvider, settingsHolder and three RendererSourceFactory nodes, whose integer
   * arguments are 0, 1 and 2.
   */
  public final RendererSource rendererProvider;
  /**
   * Shared HolderWrapper over rendererProvider. The constructor passes it, as the local wrapper,
   * to many factories and wraps it in HolderWrapperStorage four times, with integer arguments 0,
   * 1, 2 and 4.
   */
  public final HolderWrapper storage;
  /**
   * HolderWrapperStorage over storage with argument 1. As the local wrapperStorage it feeds
   * adConfigPart, cacheFactory, adSourceFactory and taskAssembly, and it is the single entry of
   * storageSet.
   */
  public final HolderWrapperStorage storageHolder;
  /**
   * StorageFactory over the module's inspector, storage and adConfigProvider. Two
   * DelegatingProvider views read from it: argument 3 for the cache list and argument 4 for the
   * context entry list.
   */
  public final CachingProvider stateProvider;
  /**
   * ClientFactory over the module's config and requestQueue with argument 5. DelegatingProvider
   * views with 6 (in the cache list) and 5 (requestClientDelegate5) read from it.
   */
  public final CachingProvider requestClientProvider;
  /**
   * KeyedFactory over the RendererSource and the module's config with argument 9. It is an input
   * of the setCookie handler, linkedCookies, taskAssembly, both renderer loaders,
   * componentBinding, rendererBundle, firstPartyRenderer and cookieDelegate.
   */
  public final CachingProvider cookieProvider;
  /**
   * Same KeyedFactory shape as cookieProvider, but over adConfigProvider with argument 8. It is
   * used by requestScope, recursiveRenderer, responseAggregate and rendererFactoryProvider.
   */
  public final CachingProvider adSettingsProvider;
  /**
   * KeyedFactory joining contextHolder with the context list built from five add and two addAll
   * calls. Its only reader in this class is responseAggregate.
   */
  public final CachingProvider contextEntriesProvider;
  /**
   * Wraps Statics.DEFAULT_FACTORY and is one of the nine inputs of compositeProvider.
   */
  public final CachingProvider defaultProvider;
  /**
   * CompositeFactory with nine inputs, requestScopeProvider and defaultProvider among them.
   * responseRepository and responseAggregate both read it.
   */
  public final CachingProvider compositeProvider;
  /**
   * ComposedFactory over the module's config, executor and adRequestProvider. Its only reader is
   * rendererBundle.
   */
  public final CachingProvider composedProvider;
  /**
   * SourceFactory over the module's requestSource with argument 13. As the local adRequest it
   * feeds cacheFactory, eventFactoryHolder, composedProvider, responseRepository,
   * responseAggregate and networkAdapter.
   */
  public final CachingProvider adRequestProvider;
  /**
   * Kept from the first constructor argument. The constructor itself reads every module value from
   * the parameter, not from this field.
   */
  public final AppModule appModule;
  /**
   * Top node of the graph, read by getRenderer. Its BundleFactory takes eleven inputs built
   * earlier in the constructor, among them cacheFactory, eventBridge, settingHandlers,
   * responseAggregate and networkBundle.
   */
  public final CachingProvider rendererFactoryProvider;
  /**
   * Each field from here on whose name ends in digits is built in the constructor's final block,
   * and those digits equal the integer argument it is built with. For example, clientMapping25 is
   * MappedProvider(clientSettingsProvider, 25) and scopeKey20 is ScopeKey(20).
   */
  public final MappedProvider clientMapping25;
  public final ScopeKey scopeKey20;
  public final TabFactory fileStoreTab16;
  public final MappedProvider clientMapping23;
  public final FactoryWrapper contextFactory5;
  public final MappedProvider sharedMapping8;
  public final SettingsHolder settingsHolder;
  public final FactoryWrapper contextFactory10;
  public final TabFactory fileStoreTab17;
  public final CachingProvider clientOptionsMapping12;
  public final DelegatingProvider clientDelegate0;
  public final FactoryWrapper contextFactory4;
  public final ScopeKey scopeKey22;
  public final TabFactory fileStoreTab15;
  public final CachingProvider clientOptionsMapping10;
  public final MappedProvider clientMapping29;
  public final FactoryWrapper contextFactory1;
  public final ScopeKey scopeKey24;
  public final ScopeKey scopeKey26;
  public final FactoryWrapper contextFactory13;
  /**
   * Unlike fileStoreTab15 to fileStoreTab17, this field and backgroundChainTab21 are declared as
   * CachingProvider and built through CachingProvider.of.
   */
  public final CachingProvider fileStoreTab18;
  public final CachingProvider backgroundChainTab21;
  public final CachingProvider clientOptionsMapping14;
  public final CachingProvider loaderChainMapping18;
  public final MappedProvider featureMapping;
  public final FactoryWrapper contextFactory6;
  public final ScopeKey contextScopeKey;
  public final CachingProvider requestClientDelegate5;
  public final CachingProvider networkBundleDelegate10;
  /**
   * ListProvider with argument 14 over a list filled by two addAll calls: a clientSettings mapping
   * with 28 and a context FactoryWrapper with 12.
   */
  public final CachingProvider contextEntryList;
  public final FactoryWrapper contextFactory0;
  public final ScopeKey scopeKey27;
  public final FactoryWrapper contextFactory3;
  /**
   * ListProvider with argument 7 over a list filled by one addAll of the context FactoryWrapper
   * with argument 8.
   */
  public final CachingProvider contextFactoryList;
  public final ScopeKey scopeKey25;
  public final ScopeKey scopeKey23;
  /**
   * Field initializers run before the constructor body, so self already refers to this component
   * when the first constructor statement runs.
   */
  public final AppComponent self = this;
  /**
   * HolderWrapperStorage(storage, 2) built through CachingProvider.of. As the local adConfig it is
   * an input of adConfigPart, stateProvider, adSettingsProvider, adConfigDelegate and
   * backgroundChainProvider.
   */
  public final CachingProvider adConfigProvider;
  /**
   * HolderWrapperStorage(storage, 0). It is assigned partway through the constructor, just before
   * scopedConfig takes it as an input.
   */
  public final HolderWrapperStorage storageLookup;
  /**
   * One-entry list holding storageHolder. ConfigFactory with argument 28 also takes it, and that
   * node joins the event factory list.
   */
  public final ProviderList storageSet;
  /** Read by AppDependencies; each is set from the module's value of its name. */
  public final AppPart appPart;
  public final ConnectivityHolder connectivityHolder;
  public final ConnectivityHolder networkConnectivityHolder;
  public final ContextProvider contextProvider;
  public final HolderWrapper holderWrapper;
  public final Provider actionFactoryProvider;
  public final Provider controllerPrimarySet;
  public final Provider controllerSecondarySet;
  public final Provider credentialsProvider;
  public final Provider dialogSet;
  public final Provider downloadPrimaryItem;
  public final Provider downloadPrimarySet;
  public final Provider downloadSecondaryItem;
  public final Provider downloadSecondarySet;
  public final Provider gatewayProvider;
  public final Provider keyedSet;
  public final Provider listSet;
  public final Provider loggerSet;
  public final Provider nameProvider;
  public final Provider navigatorSet;
  public final Provider observerSet;
  public final Provider pagerFifthItem;
  public final Provider pagerFirstItem;
  public final Provider pagerFirstSet;
  public final Provider pagerFourthItem;
  public final Provider pagerFourthSet;
  public final Provider pagerSecondItem;
  public final Provider pagerSecondSet;
  public final Provider pagerThirdItem;
  public final Provider pagerThirdSet;
  public final Provider repositoryPrimaryItem;
  public final Provider repositoryPrimarySet;
  public final Provider repositorySecondaryItem;
  public final Provider repositorySecondarySet;
  public final Provider requestProvider;
  public final Provider requestSet;
  public final Provider selectorSet;
  public final Provider sourceProvider;
  public final Provider storeSet;
  public final Provider syncSet;
  public final Provider trackerProvider;
  public final Provider uiPrimaryItem;
  public final Provider uiPrimarySet;
  public final Provider uiSecondaryItem;
  public final Provider uiSecondarySet;
  public final Provider webEngineProvider;
  public final Provider webProvider;
  public final ProviderList extraProviders;
  public final QueueProvider queueProvider;

  /**
   * Builds every node in dependency order, so a node can only take inputs created above it.
   * featureConfig is read only by featureMapping, and entryBuilder only by requestScope.
   * clientOptions and extraOptions are read only through their InstanceHolder.ofNullable wrappers.
   * The other arguments recur throughout.
   */
  public AppComponent(AppModule appConfigModule, FeatureConfig featureConfig, ContextHolder contextHolderParam, RendererSource rendererSource, MapBuilder entryBuilder, ClientOptions clientOptions, ExtraOptions extraOptions) {
    this.appModule = appConfigModule;
    this.rendererProvider = rendererSource;
    this.contextHolder = contextHolderParam;
    // storage has to be assigned before this line and before adConfigProvider, since both wrap
    // this.storage.
    this.storage = new HolderWrapper(this.rendererProvider);
    this.storageHolder = new HolderWrapperStorage(this.storage, 1);
    CachingProvider requestSource = appConfigModule.requestSource;
    this.adRequestProvider = CachingProvider.of(new SourceFactory(requestSource, 13));
    this.adConfigProvider = CachingProvider.of(new HolderWrapperStorage(this.storage, 2));
    ConfigModule configModule = appConfigModule.config;
    CachingProvider loader = appConfigModule.loader;
    PolicyHolder policy = appConfigModule.policy;
    CachingProvider settingsStore = appConfigModule.settingsStore;
    CachingProvider deviceTier = appConfigModule.deviceTier;
    // Local aliases of fields assigned just above. Each holds the same reference as its field, and
    // the code below passes the locals.
    CachingProvider adRequest = this.adRequestProvider;
    HolderWrapper wrapper = this.storage;
    CachingProvider adConfig = this.adConfigProvider;
    HolderWrapperStorage wrapperStorage = this.storageHolder;
    // adConfigPart, an AssemblyFactory over eight inputs. It is reused by loaderChainProvider,
    // cacheFactory, defaultEntryHolder, uiComposite, firstPartyRenderer and responseAggregate.
    CachingProvider adConfigPart = CachingProvider.of(new AssemblyFactory(configModule, loader, policy, wrapper, adConfig, wrapperStorage, settingsStore, deviceTier));
    CachingProvider fileStore = appConfigModule.fileStore;
    // fileStore feeds two stages. TripleFactory adds policy and wrapper, then DualSourceFactory
    // takes both the raw fileStore and that state. The resulting fileStoreProvider is read through
    // TabFactory with 15 to 20, through MappingFactory with 14, and by uiComposite.
    CachingProvider fileStoreState = CachingProvider.of(new TripleFactory(fileStore, policy, wrapper));
    CachingProvider fileStoreProvider = CachingProvider.of(new DualSourceFactory((ProviderRef) fileStore, fileStoreState, 1));
    TabFactory fileStoreTab = new TabFactory(fileStoreProvider, 19);
    // configEntry is an input both of scopedConfig below and of networkBundle.
    ConfigFactory configEntry = new ConfigFactory(configModule, 19);
    this.storageLookup = new HolderWrapperStorage(wrapper, 0);
    // One clock node built from DefaultClock.INSTANCE. It is shared by scopedConfig and
    // networkBundle.
    CachingProvider clockSource = CachingProvider.of(DefaultClock.INSTANCE);
    ClockModule clock = appConfigModule.clock;
    // scopedConfig is the base of clientOptionsProvider, signalFactory and rendererBundle.
    CachingProvider scopedConfig = CachingProvider.of(new ScopedFactory(configModule, configEntry, clock, this.storageLookup, clockSource, 7));
    InstanceHolder clientOptionsInstance = InstanceHolder.ofNullable(clientOptions);
    // Binds scopedConfig to the clientOptions holder. Six MappedProvider views read from it with
    // arguments 15, 11, 13, 12, 10 and 14. They go into the cache list, the context list, the
    // option list and three fields.
    CachingProvider clientOptionsProvider = CachingProvider.of(new BoundFactory(scopedConfig, clientOptionsInstance, 1));
    CachingProvider clientOptionsMapping = CachingProvider.of(new MappedProvider(clientOptionsProvider, 15));
    ResolverHolder resolver = appConfigModule.resolver;
    CachingProvider timing = appConfigModule.timing;
    CachingProvider inspector = appConfigModule.inspector;
    // StateFactory over seven inputs. Its only reader is stateMapping on the next line.
    CachingProvider stateSource = CachingProvider.of(new StateFactory(configModule, wrapper, clock, resolver, timing, requestSource, inspector));
    CachingProvider stateMapping = CachingProvider.of(new MappingFactory(stateSource, 11));
    CachingProvider eventLog = appConfigModule.eventLog;
    CachingProvider eventLogConfig = CachingProvider.of(new ConfigFactory(eventLog, 15));
    // loaderChainProvider is read through MappedProvider views with 16 (cache list), 17 (context
    // list) and 18 (loaderChainMapping18).
    CachingProvider loaderChainProvider = CachingProvider.of(new ComposedFactory(adConfigPart, loader, configModule, 1));
    CachingProvider loaderChainMapping = CachingProvider.of(new MappedProvider(loaderChainProvider, 16));
    CachingProvider clientSettings = appConfigModule.clientSettings;
    InstanceHolder appInstance = appConfigModule.appInstance;
    // Base of every clientSettings view in this class: arguments 27, 1, 24, 28, 25, 23, 29 and 0,
    // plus featureMapping. Each view that joins a ProviderList here is added with addAll, not add.
    CachingProvider clientSettingsProvider = CachingProvider.of(new ClientFactory(clientSettings, appInstance, 4));
    MappedProvider clientMapping = new MappedProvider(clientSettingsProvider, 27);
    // Like the other context FactoryWrappers that join a list, this one is added with addAll.
    FactoryWrapper contextFactory = new FactoryWrapper(contextHolderParam, 11);
    this.stateProvider = CachingProvider.of(new StorageFactory(inspector, wrapper, adConfig));
    DelegatingProvider stateDelegate = new DelegatingProvider(this.stateProvider, 3);
    CachingProvider adapterRegistry = appConfigModule.adapterRegistry;
    // This local shadows the field of the same name. From here to the end of the constructor, a
    // bare stateProvider means the local, which holds the same reference.
    CachingProvider stateProvider = this.stateProvider;
    ClientFactory adapterClient = new ClientFactory(configModule, adapterRegistry, 6);
    CachingProvider adapterEntry = CachingProvider.of(new IndexedFactory(19, adapterClient));
    CachingProvider requestQueue = appConfigModule.requestQueue;
    this.requestClientProvider = CachingProvider.of(new ClientFactory(configModule, requestQueue, 5));
    CachingProvider requestClientDelegate = CachingProvider.of(new DelegatingProvider(this.requestClientProvider, 6));
    CachingProvider requestClientProvider = this.requestClientProvider;
    // In every ProviderList builder in this constructor, the first argument equals the number of
    // add calls that follow and the second the number of addAll calls. Here that is 8 adds and 2
    // addAll calls. Adding an entry without updating them breaks that match.
    SetBuilder cacheEntries = ProviderList.builder(8, 2);
    cacheEntries.add(fileStoreTab);
    cacheEntries.add(clientOptionsMapping);
    cacheEntries.add(stateMapping);
    cacheEntries.add(eventLogConfig);
    cacheEntries.add(loaderChainMapping);
    cacheEntries.addAll(clientMapping);
    cacheEntries.addAll(contextFactory);
    cacheEntries.add(stateDelegate);
    cacheEntries.add(adapterEntry);
    cacheEntries.add(requestClientDelegate);
    ProviderList cacheEntryList = cacheEntries.build();
    // cacheListProvider is read twice: by cacheFactory and by networkFactory, which pairs it with
    // the Network class map.
    ListProvider cacheListProvider = new ListProvider(cacheEntryList, 11);
    InstanceHolder cacheInstance = appConfigModule.appInstance;
    ConfigModule cacheConfig = appConfigModule.config;
    ClockModule cacheClock = appConfigModule.clock;
    CachingProvider executor = appConfigModule.executor;
    CachingProvider observers = appConfigModule.observers;
    // cacheFactory takes ten inputs. Its only reader is rendererFactoryProvider.
    CacheFactory cacheFactory = new CacheFactory(cacheInstance, cacheConfig, cacheClock, wrapper, wrapperStorage, adRequest, adConfigPart, executor, observers, cacheListProvider);
    CachingProvider signals = CachingProvider.of(SignalsFactory.INSTANCE);
    CachingProvider rendererSignals = CachingProvider.of(RendererSignalFactory.INSTANCE);
    // A LinkedHashMap keeps insertion order, so SIGNALS iterates before RENDERER.
    LinkedHashMap signalMap = MapFactory.newLinkedHashMap(2);
    signalMap.put(SignalKeys.SIGNALS, signals);
    signalMap.put(SignalKeys.RENDERER, rendererSignals);
    MapHolder signalHolder = new MapHolder(signalMap);
    // Both map values are CachingProvider nodes. The map is keyed by SignalKeys constants and
    // paired with scopedConfig.
    KeyedFactory signalFactory = new KeyedFactory(scopedConfig, signalHolder, 20);
    CachingProvider signalEntry = CachingProvider.of(new IndexedFactory(18, signalFactory));
    SetBuilder defaultEntries = ProviderList.builder(2, 0);
    defaultEntries.add(DefaultEntry.INSTANCE);
    defaultEntries.add(FallbackEntry.INSTANCE);
    ProviderList defaultEntryList = defaultEntries.build();
    // ListHolder over adConfigPart, a two-entry list of DefaultEntry and FallbackEntry, and
    // fileStore. It is read through MappedProvider with 20.
    CachingProvider defaultEntryHolder = CachingProvider.of(new ListHolder(adConfigPart, defaultEntryList, fileStore));
    CachingProvider defaultEntryMapping = CachingProvider.of(new MappedProvider(defaultEntryHolder, 20));
    DelegatingProvider clientDelegate = new DelegatingProvider(clientSettingsProvider, 1);
    // adapterFactory is shared by adapterEnvironment, networkScope and networkAdapter.
    CachingProvider adapterFactory = CachingProvider.of(CommonFactories.ADAPTER_FACTORY);
    ConfigModule adapterConfig = appConfigModule.config;
    ConfigFactory adapterConfigEntry = new ConfigFactory(adapterConfig, 23);
    CachingProvider environment = appConfigModule.environment;
    // A chain of KeyedFactory stages. Config entry 23 is joined with environment (25), then with
    // the resolver (27), then with adapterFactory (28), before IndexedFactory 20.
    // environmentFactory is also an input of networkScope.
    KeyedFactory environmentFactory = new KeyedFactory(adapterConfigEntry, environment, 25);
    ResolverHolder settingResolver = appConfigModule.resolver;
    KeyedFactory resolvedEnvironment = new KeyedFactory(environmentFactory, settingResolver, 27);
    KeyedFactory adapterEnvironment = new KeyedFactory(adapterFactory, resolvedEnvironment, 28);
    CachingProvider adapterEnvironmentEntry = CachingProvider.of(new IndexedFactory(20, adapterEnvironment));
    // Counts match 2 adds and 2 addAll calls: signalEntry and clientDelegate go in with addAll.
    SetBuilder eventEntries = ProviderList.builder(2, 2);
    eventEntries.addAll(signalEntry);
    eventEntries.add(defaultEntryMapping);
    eventEntries.addAll(clientDelegate);
    eventEntries.add(adapterEnvironmentEntry);
    ProviderList eventEntryList = eventEntries.build();
    ListProvider eventListProvider = new ListProvider(eventEntryList, 25);
    CachingProvider eventExecutor = appConfigModule.executor;
    // The two-argument EventBridge takes the executor first and the list second, unlike the
    // three-argument form below. This node is an input of linkedCookies, networkBundle, all three
    // ChainFactory renderers, responseAggregate and rendererFactoryProvider.
    CachingProvider eventBridge = CachingProvider.of(new EventBridge(eventExecutor, eventListProvider));
    MeasurementModule measurementModule = appConfigModule.measurementModule;
    ConfigFactory measurementNpa = new ConfigFactory(measurementModule, 9);
    CachingProvider inspectorSource = appConfigModule.inspector;
    ConfigFactory inspectorServerData = new ConfigFactory(inspectorSource, 4);
    CachingProvider deviceTierSource = appConfigModule.deviceTier;
    ConfigFactory deviceTierSetting = new ConfigFactory(deviceTierSource, 7);
    // Three keys, in insertion order, each mapped to a ConfigFactory over a different module
    // source. The map is later paired with the handler map in settingHandlers.
    LinkedHashMap settingMap = MapFactory.newLinkedHashMap(3);
    settingMap.put("setAppMeasurementNPA", measurementNpa);
    settingMap.put("setInspectorServerData", inspectorServerData);
    settingMap.put("setDeviceTier", deviceTierSetting);
    MapHolder settingHolder = new MapHolder(settingMap);
    // Assigned here, then copied into a local of the same name a few lines down. Later bare uses
    // of cookieProvider read that local, which holds the same reference.
    this.cookieProvider = CachingProvider.of(new KeyedFactory(rendererSource, adapterConfig, 9));
    TabFactory cookieSetting = new TabFactory(this.cookieProvider, 5);
    CachingProvider browserRendering = appConfigModule.browserRendering;
    ConfigFactory renderInBrowser = new ConfigFactory(browserRendering, 8);
    CachingProvider contentUrlOptOut = CachingProvider.of(new ConfigFactory(settingResolver, 1));
    ConfigFactory contentVerticalOptOut = new ConfigFactory(settingResolver, 2);
    ConfigFactory measurementConsent = new ConfigFactory(adapterConfig, 5);
    CachingProvider cookieProvider = this.cookieProvider;
    ConfigFactory inspectorGesture = new ConfigFactory(inspectorSource, 3);
    ConfigFactory testMode = new ConfigFactory(inspectorSource, 11);
    // The only handler value built from a fixed instance rather than from a module source.
    ProviderRef privacyConsent = ValueFactory.of(PrivacyConsentDefaults.INSTANCE);
    ConfigFactory topicsConfig = new ConfigFactory(adapterConfig, 25);
    // topicsConfig is used twice: here, wrapped in IndexedFactory 1, and directly as an input of
    // topicsRepository.
    IndexedFactory topicsInvocation = new IndexedFactory(1, topicsConfig);
    ConfigFactory inflightAdLimit = new ConfigFactory(settingResolver, 10);
    ConfigFactory queueCapacity = new ConfigFactory(settingResolver, 6);
    // The capacity argument 11 equals the number of puts that follow.
    MapBuilder handlerMap = new MapBuilder(11);
    handlerMap.put("setCookie", cookieSetting);
    handlerMap.put("setRenderInBrowser", renderInBrowser);
    handlerMap.put("contentUrlOptedOutSetting", contentUrlOptOut);
    handlerMap.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
    handlerMap.put("setAppMeasurementConsentConfig", measurementConsent);
    handlerMap.put("setInspectorGesture", inspectorGesture);
    handlerMap.put("setTestMode", testMode);
    handlerMap.put("setPrivacyPreservingApiConsent", privacyConsent);
    handlerMap.put("invokeGetTopicsApiWithRecordObservation", topicsInvocation);
    handlerMap.put("setZenithTotalInflightAdLimit", inflightAdLimit);
    handlerMap.put("setZenithDefaultQueueCapacity", queueCapacity);
    MapHolder handlerHolder = handlerMap.build();
    // settingHandlers joins the three-entry setting map with the eleven-entry handler map. Its
    // only reader is rendererFactoryProvider.
    KeyedFactory settingHandlers = new KeyedFactory(settingHolder, handlerHolder, 1);
    CachingProvider flags = appConfigModule.flags;
    CachingProvider queryBuilder = appConfigModule.queryBuilder;
    // requestQueue is the same local read before building requestClientProvider.
    MultiFactory queryFactory = new MultiFactory(flags, queryBuilder, requestQueue, 0);
    this.adSettingsProvider = CachingProvider.of(new KeyedFactory(rendererSource, adConfig, 8));
    CachingProvider storeFile = appConfigModule.fileStore;
    CachingProvider requestObservers = appConfigModule.observers;
    // The only use of the entryBuilder argument. requestScopeProvider built from it feeds
    // compositeProvider, recursiveRenderer, responseRepository and responseAggregate.
    ScopedFactory requestScope = new ScopedFactory(entryBuilder, storeFile, queryFactory, this.adSettingsProvider, requestObservers, 12);
    CachingProvider adSettingsProvider = this.adSettingsProvider;
    CachingProvider requestScopeProvider = CachingProvider.of(requestScope);
    ConfigModule config = appConfigModule.config;
    PolicyHolder policyHolder = appConfigModule.policy;
    // policyClient is read by policyDelegate (context list) and uiComposite.
    CachingProvider policyClient = CachingProvider.of(new ClientFactory(config, policyHolder, 11));
    DelegatingProvider policyDelegate = new DelegatingProvider(policyClient, 13);
    CachingProvider clientOptionsEntry = CachingProvider.of(new MappedProvider(clientOptionsProvider, 11));
    CachingProvider loaderChainEntry = CachingProvider.of(new MappedProvider(loaderChainProvider, 17));
    MappedProvider clientSettingsEntry = new MappedProvider(clientSettingsProvider, 24);
    FactoryWrapper contextEntry = new FactoryWrapper(contextHolderParam, 2);
    DelegatingProvider stateEntry = new DelegatingProvider(stateProvider, 4);
    // LinkedFactory with argument 11 joining eventBridge and cookieProvider. Its only reader is
    // networkBundle.
    CachingProvider linkedCookies = CachingProvider.of(new LinkedFactory(eventBridge, cookieProvider, 11));
    CachingProvider deviceProperties = appConfigModule.deviceProperties;
    CachingProvider features = appConfigModule.features;
    QuadFactory deviceSource = new QuadFactory(deviceProperties, wrapper, config, features);
    // Fifteen EventBridge nodes from here to configSettingEvents all take eventExecutor second.
    // Their integer arguments cover 0 through 14, each used once. All fifteen join the event
    // factory list.
    EventBridge deviceEvents = new EventBridge(deviceSource, eventExecutor, 0);
    SourceFactory configSource = new SourceFactory(config, 6);
    EventBridge configEvents = new EventBridge(configSource, eventExecutor, 10);
    CachingProvider reporter = appConfigModule.reporter;
    CachingProvider reportTiming = appConfigModule.timing;
    CachingProvider errorReporter = appConfigModule.errorReporter;
    // Across this constructor, MultiFactory is built six times with integer arguments 0 through 5,
    // each used once.
    MultiFactory reportingFactory = new MultiFactory(reporter, reportTiming, errorReporter, 1);
    EventBridge reportingEvents = new EventBridge(reportingFactory, eventExecutor, 1);
    SourceFactory configStatus = new SourceFactory(config, 2);
    EventBridge configStatusEvents = new EventBridge(configStatus, eventExecutor, 5);
    ReportingModule reportingModule = appConfigModule.reportingModule;
    CachingProvider reportingSink = appConfigModule.reportingSink;
    CachingProvider sharedSink = appConfigModule.sharedSink;
    MultiFactory reportingModuleFactory = new MultiFactory(reportingModule, reportingSink, sharedSink, 5);
    LoggingModule loggingModule = appConfigModule.loggingModule;
    CachingProvider loggingSink = appConfigModule.loggingSink;
    // Every BridgeFactory takes a module, its own sink, sharedSink and eventExecutor. Their six
    // integer arguments are 0 through 5, each used once.
    BridgeFactory loggingBridge = new BridgeFactory(loggingModule, loggingSink, sharedSink, eventExecutor, 2);
    TrackingModule trackingModule = appConfigModule.trackingModule;
    CachingProvider trackingSink = appConfigModule.trackingSink;
    BridgeFactory trackingBridge = new BridgeFactory(trackingModule, trackingSink, sharedSink, eventExecutor, 4);
    ClientFactory deviceClient = new ClientFactory(deviceProperties, eventExecutor, 8);
    MetricsModule metricsModule = appConfigModule.metricsModule;
    CachingProvider metricsSink = appConfigModule.metricsSink;
    BridgeFactory metricsBridge = new BridgeFactory(metricsModule, metricsSink, sharedSink, eventExecutor, 5);
    CachingProvider outputSink = appConfigModule.outputSink;
    ClientFactory outputClient = new ClientFactory(outputSink, eventExecutor, 7);
    CachingProvider pingSink = appConfigModule.pingSink;
    MultiFactory pingFactory = new MultiFactory(pingSink, sharedSink, eventExecutor, 4);
    CachingProvider quotaSource = appConfigModule.quotaSource;
    SourceFactory quotaFactory = new SourceFactory(quotaSource, 7);
    EventBridge quotaEvents = new EventBridge(quotaFactory, eventExecutor, 11);
    ClientFactory registryClient = new ClientFactory(adapterRegistry, config, 9);
    EventBridge registryEvents = new EventBridge(registryClient, eventExecutor, 13);
    SourceFactory executorSource = new SourceFactory(eventExecutor, 1);
    SourceFactory browserSource = new SourceFactory(browserRendering, 5);
    EventBridge browserEvents = new EventBridge(browserSource, eventExecutor, 9);
    DiagnosticsModule diagnosticsModule = appConfigModule.diagnosticsModule;
    CachingProvider diagnosticsSink = appConfigModule.diagnosticsSink;
    BridgeFactory diagnosticsBridge = new BridgeFactory(diagnosticsModule, diagnosticsSink, sharedSink, eventExecutor, 0);
    SourceFactory configState = new SourceFactory(config, 8);
    EventBridge configStateEvents = new EventBridge(configState, eventExecutor, 14);
    // The extraOptions argument is read only through this holder.
    InstanceHolder extraOptionsInstance = InstanceHolder.ofNullable(extraOptions);
    NullableFactory extraOptionsFactory = new NullableFactory(extraOptionsInstance, 2);
    EventBridge extraOptionsEvents = new EventBridge(extraOptionsFactory, eventExecutor, 3);
    CachingProvider adSource = appConfigModule.adSource;
    TripleFactory adSourceFactory = new TripleFactory(adSource, wrapper, wrapperStorage, 2);
    EventBridge adSourceEvents = new EventBridge(adSourceFactory, eventExecutor, 4);
    // Same executor and builder as executorSource but with argument 0. This one is joined with
    // addAll rather than add.
    SourceFactory executorEntries = new SourceFactory(eventExecutor, 0);
    SourceFactory inspectorFactory = new SourceFactory(inspectorSource, 4);
    EventBridge inspectorEvents = new EventBridge(inspectorFactory, eventExecutor, 8);
    HolderWrapperStorage wrapperSnapshot = new HolderWrapperStorage(wrapper, 4);
    EventBridge wrapperEvents = new EventBridge(wrapperSnapshot, eventExecutor, 7);
    CachingProvider versionInfo = appConfigModule.versionInfo;
    PairedFactory versionFactory = new PairedFactory(wrapper, versionInfo, 1);
    // Unlike its neighbours, version events go through KeyedFactory with 29, though they still
    // take eventExecutor.
    KeyedFactory versionEvents = new KeyedFactory(versionFactory, eventExecutor, 29);
    TelemetryModule telemetryModule = appConfigModule.telemetryModule;
    CachingProvider telemetrySink = appConfigModule.telemetrySink;
    MultiFactory telemetryFactory = new MultiFactory(telemetryModule, telemetrySink, sharedSink, 3);
    ClockModule eventClock = appConfigModule.clock;
    TripleFactory clockFactory = new TripleFactory(config, wrapper, eventClock, 4);
    EventBridge clockEvents = new EventBridge(clockFactory, eventExecutor, 12);
    AnalyticsModule analyticsModule = appConfigModule.analyticsModule;
    CachingProvider analyticsSink = appConfigModule.analyticsSink;
    BridgeFactory analyticsBridge = new BridgeFactory(analyticsModule, analyticsSink, sharedSink, eventExecutor, 1);
    SourceFactory configEntries = new SourceFactory(config, 3);
    EventBridge configEntryEvents = new EventBridge(configEntries, eventExecutor, 6);
    MonitoringModule monitoringModule = appConfigModule.monitoringModule;
    CachingProvider monitoringSink = appConfigModule.monitoringSink;
    BridgeFactory monitoringBridge = new BridgeFactory(monitoringModule, monitoringSink, sharedSink, eventExecutor, 3);
    ConfigFactory configSetting = new ConfigFactory(config, 29);
    EventBridge configSettingEvents = new EventBridge(configSetting, eventExecutor, 2);
    MappingFactory fileStoreMapping = new MappingFactory(fileStoreProvider, 14);
    CachingProvider uiState = appConfigModule.uiState;
    CachingProvider backgroundState = appConfigModule.backgroundState;
    CachingProvider contentState = appConfigModule.contentState;
    // uiComposite takes nine inputs, among them fileStoreMapping, fileStoreProvider, policyClient
    // and adConfigPart.
    CompositeFactory uiComposite = new CompositeFactory(config, fileStoreMapping, uiState, fileStoreProvider, policyClient, wrapper, adConfigPart, backgroundState, contentState);
    TripleFactory contentFactory = new TripleFactory(storeFile, wrapper, contentState, 1);
    // Counts match the single add. storageSet is assigned to the field before ConfigFactory 28
    // reads it.
    SetBuilder storageEntries = ProviderList.builder(1, 0);
    storageEntries.add(wrapperStorage);
    this.storageSet = storageEntries.build();
    ConfigFactory storageSetting = new ConfigFactory(this.storageSet, 28);
    RendererSourceFactory rendererSourceEntry = new RendererSourceFactory(rendererSource, 0);
    IndexedFactory rendererIndex = new IndexedFactory(21, rendererSourceEntry);
    // Reuses the clientOptions holder from clientOptionsProvider, with NullableFactory argument 3.
    NullableFactory clientOptionsFactory = new NullableFactory(clientOptionsInstance, 3);
    PairedFactory policyFactory = new PairedFactory(wrapper, policyHolder, 2);
    CachingProvider store = appConfigModule.settingsStore;
    ConfigModule storeConfig = appConfigModule.config;
    CachingProvider storeContent = appConfigModule.contentState;
    CachingProvider storeProvider = CachingProvider.of(new QuadFactory(store, storeConfig, wrapper, storeContent));
    CachingProvider storeExecutor = appConfigModule.executor;
    // The ProviderRef cast fixes the static type the constructor sees. It throws
    // ClassCastException at run time if the object isn't a ProviderRef.
    DualSourceFactory storeEntry = new DualSourceFactory(storeProvider, (ProviderRef) storeExecutor, 12);
    CachingProvider reporterSource = appConfigModule.reporter;
    CachingProvider reporterConfig = CachingProvider.of(new ConfigFactory(reporterSource, 26));
    CachingProvider taskRunner = appConfigModule.taskRunner;
    CachingProvider viewState = appConfigModule.viewState;
    AssemblyFactory taskAssembly = new AssemblyFactory(storeExecutor, wrapperStorage, taskRunner, cookieProvider, wrapper, reporterConfig, reporterSource, viewState);
    DelegatingProvider adConfigDelegate = new DelegatingProvider(adConfig, 11);
    MultiFactory featureFactory = new MultiFactory(storeConfig, features, storeExecutor, 2);
    ResolverHolder entryResolver = appConfigModule.resolver;
    ClockModule entryClock = appConfigModule.clock;
    // RepositoryFactory over six inputs, topicsConfig among them.
    RepositoryFactory topicsRepository = new RepositoryFactory(entryResolver, storeConfig, storeExecutor, topicsConfig, wrapper, entryClock);
    // 39 adds and 2 addAll calls follow, executorEntries and configEntryEvents being the two
    // addAll calls.
    SetBuilder eventFactories = ProviderList.builder(39, 2);
    eventFactories.add(deviceEvents);
    eventFactories.add(configEvents);
    eventFactories.add(reportingEvents);
    eventFactories.add(configStatusEvents);
    eventFactories.add(reportingModuleFactory);
    eventFactories.add(loggingBridge);
    eventFactories.add(trackingBridge);
    eventFactories.add(deviceClient);
    eventFactories.add(metricsBridge);
    eventFactories.add(outputClient);
    eventFactories.add(pingFactory);
    eventFactories.add(quotaEvents);
    eventFactories.add(registryEvents);
    eventFactories.add(executorSource);
    eventFactories.add(browserEvents);
    eventFactories.add(diagnosticsBridge);
    eventFactories.add(configStateEvents);
    eventFactories.add(extraOptionsEvents);
    eventFactories.add(adSourceEvents);
    eventFactories.addAll(executorEntries);
    eventFactories.add(inspectorEvents);
    eventFactories.add(wrapperEvents);
    eventFactories.add(versionEvents);
    eventFactories.add(telemetryFactory);
    eventFactories.add(clockEvents);
    eventFactories.add(analyticsBridge);
    eventFactories.addAll(configEntryEvents);
    eventFactories.add(monitoringBridge);
    eventFactories.add(configSettingEvents);
    eventFactories.add(uiComposite);
    eventFactories.add(contentFactory);
    eventFactories.add(storageSetting);
    eventFactories.add(rendererIndex);
    eventFactories.add(clientOptionsFactory);
    eventFactories.add(policyFactory);
    eventFactories.add(storeEntry);
    // The only list member taken straight from the module rather than built in this constructor.
    eventFactories.add(appConfigModule.extraEntry);
    eventFactories.add(taskAssembly);
    eventFactories.add(adConfigDelegate);
    eventFactories.add(featureFactory);
    eventFactories.add(topicsRepository);
    ProviderList eventFactoryList = eventFactories.build();
    // Same ListHolder shape as defaultEntryHolder, but not built through CachingProvider.of.
    // networkBundle is its only reader.
    ListHolder eventFactoryHolder = new ListHolder(adapterConfig, eventFactoryList, adRequest);
    CachingProvider chainBackground = appConfigModule.backgroundState;
    // ChainFactory 6 over fileStore, background state, storage and adConfig. It is read through
    // TabFactory 22 into a one-addAll list, and through TabFactory 21 as backgroundChainTab21.
    CachingProvider backgroundChainProvider = CachingProvider.of(new ChainFactory(fileStore, chainBackground, wrapper, adConfig, 6));
    CachingProvider backgroundChainTab = CachingProvider.of(new TabFactory(backgroundChainProvider, 22));
    SetBuilder backgroundEntries = ProviderList.builder(0, 1);
    backgroundEntries.addAll(backgroundChainTab);
    ProviderList backgroundEntryList = backgroundEntries.build();
    CachingProvider backgroundListProvider = CachingProvider.of(new ListProvider(backgroundEntryList, 16));
    ClockModule bundleClock = appConfigModule.clock;
    CachingProvider idSource = appConfigModule.idSource;
    CachingProvider scriptEngine = appConfigModule.scriptEngine;
    ResolverHolder bundleResolver = appConfigModule.resolver;
    // networkBundle takes eleven inputs. It is reached two ways: through networkScope and
    // networkBundleProvider, and directly as an input of rendererFactoryProvider.
    BundleFactory networkBundle = new BundleFactory(eventBridge, (ProviderRef) bundleClock, (ProviderRef) idSource, configEntry, (ProviderRef) scriptEngine, linkedCookies, (ProviderRef) bundleResolver, clockSource, eventFactoryHolder, wrapper, backgroundListProvider);
    ConfigModule networkConfig = appConfigModule.config;
    ScopedFactory networkScope = new ScopedFactory(networkConfig, networkBundle, adapterFactory, environmentFactory, bundleResolver, 8);
    // networkBundleProvider is read through DelegatingProvider views with 9 (context list) and 10
    // (networkBundleDelegate10).
    CachingProvider networkBundleProvider = CachingProvider.of(new KeyedFactory(networkScope, bundleResolver, 26));
    CachingProvider networkBundleDelegate = CachingProvider.of(new DelegatingProvider(networkBundleProvider, 9));
    // 5 adds and 2 addAll calls follow, the clientSettings view and the context FactoryWrapper
    // being the addAll calls.
    SetBuilder contextEntryBuilder = ProviderList.builder(5, 2);
    contextEntryBuilder.add(policyDelegate);
    contextEntryBuilder.add(clientOptionsEntry);
    contextEntryBuilder.add(loaderChainEntry);
    contextEntryBuilder.addAll(clientSettingsEntry);
    contextEntryBuilder.addAll(contextEntry);
    contextEntryBuilder.add(stateEntry);
    contextEntryBuilder.add(networkBundleDelegate);
    ProviderList contextEntrySet = contextEntryBuilder.build();
    this.contextEntriesProvider = CachingProvider.of(new KeyedFactory(contextHolderParam, contextEntrySet, 10));
    // rendererSourceState with argument 1 is an input of both compositeProvider and
    // recursiveRenderer.
    RendererSourceFactory rendererSourceState = new RendererSourceFactory(rendererSource, 1);
    this.defaultProvider = CachingProvider.of(Statics.DEFAULT_FACTORY);
    ClockModule compositeClock = appConfigModule.clock;
    CachingProvider compositeUi = appConfigModule.uiState;
    ConfigModule compositeConfig = appConfigModule.config;
    CachingProvider compositeStore = appConfigModule.fileStore;
    CachingProvider compositeSettings = appConfigModule.settingsStore;
    // Every input here must already exist, which is why defaultProvider is assigned on the line
    // above.
    this.compositeProvider = CachingProvider.of(new CompositeFactory(requestScopeProvider, compositeClock, fileStoreMapping, compositeUi, compositeConfig, rendererSourceState, this.defaultProvider, compositeStore, compositeSettings));
    // this is handed over while the constructor is still running. Fields assigned below, such as
    // composedProvider, rendererFactoryProvider and every module-copied field, are still null at
    // this point. Anything reached through componentInstance must not read them before the
    // constructor returns.
    InstanceHolder componentInstance = InstanceHolder.of(this);
    CachingProvider appContextSource = appConfigModule.appContextSource;
    LoaderFactory thirdPartyLoader = new LoaderFactory(cookieProvider, appContextSource, componentInstance, 5);
    CachingProvider gateway = appConfigModule.gateway;
    CachingProvider scheduler = appConfigModule.scheduler;
    // The two chains share eventBridge and gateway and the argument 14. They differ in their third
    // input, scheduler versus handler, and in their loader, argument 5 versus 4. ScopeKeyFactory 9
    // then pairs them with storage.
    ChainFactory thirdPartyChain = new ChainFactory(eventBridge, gateway, scheduler, thirdPartyLoader, 14);
    LoaderFactory handlerLoader = new LoaderFactory(cookieProvider, appContextSource, componentInstance, 4);
    CachingProvider handler = appConfigModule.handler;
    ChainFactory handlerChain = new ChainFactory(eventBridge, gateway, handler, handlerLoader, 14);
    ScopeKeyFactory thirdPartyRenderer = new ScopeKeyFactory(thirdPartyChain, handlerChain, wrapper, 9);
    BoundFactory componentBinding = new BoundFactory(cookieProvider, componentInstance, 6);
    CachingProvider compositeProvider = this.compositeProvider;
    DualSourceFactory reporterEntry = new DualSourceFactory(reporterConfig, (ProviderRef) reporter, 11);
    // Also a ChainFactory over eventBridge and gateway, but with argument 11, componentBinding and
    // a reporter entry.
    ChainFactory rtbRewardedRenderer = new ChainFactory(eventBridge, gateway, componentBinding, reporterEntry, 11);
    this.composedProvider = CachingProvider.of(new ComposedFactory(adapterConfig, eventExecutor, adRequest));
    QueueModule queueModule = appConfigModule.queueModule;
    ConfigFactory queueConfig = new ConfigFactory(queueModule, 17);
    CachingProvider rendererSettings = appConfigModule.settingsStore;
    ClockModule rendererClock = appConfigModule.clock;
    WorkModule workModule = appConfigModule.workModule;
    CachingProvider preferences = appConfigModule.preferences;
    CachingProvider queryCache = appConfigModule.queryCache;
    CachingProvider rendererQueue = appConfigModule.requestQueue;
    CachingProvider notifier = appConfigModule.notifier;
    // rendererBundle takes eleven inputs, composedProvider among them. Its only reader is
    // firstPartyRenderer.
    CachingProvider rendererBundle = CachingProvider.of(new BundleFactory(cookieProvider, rendererSettings, this.composedProvider, rendererClock, workModule, scopedConfig, queueConfig, preferences, queryCache, rendererQueue, notifier));
    CachingProvider contextEntriesProvider = this.contextEntriesProvider;
    // firstPartyRenderer takes ten inputs. componentInstance is among them, so it holds this
    // component too.
    RendererFactory firstPartyRenderer = new RendererFactory(cookieProvider, rendererClock, wrapper, appContextSource, componentInstance, rendererBundle, preferences, adConfigPart, rendererQueue, 2);
    RendererSourceFactory rendererSourceConfig = new RendererSourceFactory(rendererSource, 2);
    FactoryWrapper recursiveContext = new FactoryWrapper(contextHolderParam, 14);
    InstanceHolder recursiveInstance = appConfigModule.appInstance;
    // recursiveRenderer takes the module's appInstance, two RendererSourceFactory nodes (2 and 1),
    // a context FactoryWrapper (14), requestScopeProvider and adSettingsProvider.
    RepositoryFactory recursiveRenderer = new RepositoryFactory(recursiveInstance, rendererSourceConfig, recursiveContext, rendererSourceState, requestScopeProvider, adSettingsProvider, 9);
    // Four entries, matching the builder argument. ThirdPartyRenderer is added with put and the
    // other three with putEntry.
    MapBuilder rendererMap = MapHolder.builder(4);
    rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
    rendererMap.putEntry("RtbRendererRewarded", rtbRewardedRenderer);
    rendererMap.putEntry("FirstPartyRenderer", firstPartyRenderer);
    rendererMap.putEntry("RecursiveRenderer", recursiveRenderer);
    MapHolder rendererHolder = rendererMap.build();
    // rendererRegistry, IndexedFactory 8 over the renderer map, is read by responseRepository and
    // responseAggregate.
    CachingProvider rendererRegistry = CachingProvider.of(new IndexedFactory(8, rendererHolder));
    ConfigModule responseConfig = appConfigModule.config;
    CachingProvider responseExecutor = appConfigModule.executor;
    RepositoryFactory responseRepository = new RepositoryFactory((ProviderRef) responseConfig, adRequest, (ProviderRef) responseExecutor, rendererRegistry, requestScopeProvider, compositeProvider);
    CachingProvider responseObservers = appConfigModule.observers;
    // responseAggregate takes twelve inputs. Its only reader is rendererFactoryProvider.
    AggregateFactory responseAggregate = new AggregateFactory(responseConfig, eventBridge, requestScopeProvider, contextEntriesProvider, compositeProvider, responseObservers, rendererRegistry, responseExecutor, adSettingsProvider, adRequest, responseRepository, adConfigPart);
    TabFactory fileStoreTabEntry = new TabFactory(fileStoreProvider, 20);
    CachingProvider clientOptionsTab = CachingProvider.of(new MappedProvider(clientOptionsProvider, 13));
    // Counts match 2 adds: a fileStore tab with 20 and a clientOptions view with 13.
    SetBuilder optionEntries = ProviderList.builder(2, 0);
    optionEntries.add(fileStoreTabEntry);
    optionEntries.add(clientOptionsTab);
    ProviderList optionEntryList = optionEntries.build();
    CachingProvider optionListProvider = CachingProvider.of(new ListProvider(optionEntryList, 15));
    // Built from a literal null and passed to rendererFactoryProvider as its emptyInstance input.
    InstanceHolder emptyInstance = InstanceHolder.ofNullable(null);
    ConfigModule networkModuleConfig = appConfigModule.config;
    ConfigFactory networkConfigEntry = new ConfigFactory(networkModuleConfig, 21);
    EndpointHolder endpointHolder = appConfigModule.endpointHolder;
    ConfigFactory endpointConfig = new ConfigFactory(endpointHolder, 22);
    OptionsHolder optionsHolder = appConfigModule.optionsHolder;
    CachingProvider adapterSource = appConfigModule.adapterSource;
    CachingProvider networkRequests = appConfigModule.requestSource;
    CachingProvider webViewSource = appConfigModule.webViewSource;
    // networkRepository is shared by networkConfigFactory and cookieRepository.
    RepositoryFactory networkRepository = new RepositoryFactory(networkModuleConfig, optionsHolder, endpointConfig, adapterSource, networkRequests, webViewSource);
    KeyedFactory networkConfigFactory = new KeyedFactory(networkConfigEntry, networkRepository, 24);
    DelegatingProvider cookieDelegate = new DelegatingProvider(cookieProvider, 8);
    KeyedFactory cookieRepository = new KeyedFactory(cookieDelegate, networkRepository, 22);
    CachingProvider networkExecutor = appConfigModule.executor;
    // networkAdapter is the single value of the Network key. ClassMap wraps that map, and
    // KeyedFactory 23 pairs it with cacheListProvider.
    RepositoryFactory networkAdapter = new RepositoryFactory(networkModuleConfig, wrapper, cookieRepository, networkExecutor, adapterFactory, adRequest);
    LinkedHashMap networkMap = MapFactory.newLinkedHashMap(1);
    networkMap.put("Network", networkAdapter);
    ClassMap networkClassMap = new ClassMap(networkMap);
    KeyedFactory networkFactory = new KeyedFactory(networkClassMap, cacheListProvider, 23);
    // Assigned after all of its eleven inputs exist. getRenderer reads only this node.
    this.rendererFactoryProvider = CachingProvider.of(new BundleFactory(cacheFactory, wrapper, eventBridge, settingHandlers, responseAggregate, optionListProvider, emptyInstance, networkConfigFactory, networkBundle, networkFactory, adSettingsProvider));
    this.clientMapping25 = new MappedProvider(clientSettingsProvider, 25);
    this.scopeKey20 = new ScopeKey(20);
    this.fileStoreTab16 = new TabFactory(fileStoreProvider, 16);
    this.clientMapping23 = new MappedProvider(clientSettingsProvider, 23);
    this.contextFactory5 = new FactoryWrapper(contextHolderParam, 5);
    // A second CommonFactories constant, read here through MappedProvider with 8.
    CachingProvider mappingFactory = CachingProvider.of(CommonFactories.MAPPING_FACTORY);
    this.sharedMapping8 = new MappedProvider(mappingFactory, 8);
    // settingsHolder is built from the RendererSource alone.
    this.settingsHolder = new SettingsHolder(rendererSource);
    contextFactory10 = new FactoryWrapper(contextHolderParam, 10);
    fileStoreTab17 = new TabFactory(fileStoreProvider, 17);
    clientOptionsMapping12 = CachingProvider.of(new MappedProvider(clientOptionsProvider, 12));
    clientDelegate0 = new DelegatingProvider(clientSettingsProvider, 0);
    contextFactory4 = new FactoryWrapper(contextHolderParam, 4);
    scopeKey22 = new ScopeKey(22);
    fileStoreTab15 = new TabFactory(fileStoreProvider, 15);
    clientOptionsMapping10 = CachingProvider.of(new MappedProvider(clientOptionsProvider, 10));
    clientMapping29 = new MappedProvider(clientSettingsProvider, 29);
    contextFactory1 = new FactoryWrapper(contextHolderParam, 1);
    scopeKey24 = new ScopeKey(24);
    scopeKey26 = new ScopeKey(26);
    contextFactory13 = new FactoryWrapper(contextHolderParam, 13);
    fileStoreTab18 = CachingProvider.of(new TabFactory(fileStoreProvider, 18));
    backgroundChainTab21 = CachingProvider.of(new TabFactory(backgroundChainProvider, 21));
    clientOptionsMapping14 = CachingProvider.of(new MappedProvider(clientOptionsProvider, 14));
    loaderChainMapping18 = CachingProvider.of(new MappedProvider(loaderChainProvider, 18));
    // The only use of the featureConfig argument. This MappedProvider takes two inputs instead of
    // an input and an integer.
    featureMapping = new MappedProvider(featureConfig, clientSettingsProvider);
    contextFactory6 = new FactoryWrapper(contextHolderParam, 6);
    // Built from the context holder rather than from an integer like the other ScopeKey fields.
    contextScopeKey = new ScopeKey(contextHolderParam);
    // requestClientProvider here is the local copy, the same reference as the field.
    requestClientDelegate5 = CachingProvider.of(new DelegatingProvider(requestClientProvider, 5));
    networkBundleDelegate10 = CachingProvider.of(new DelegatingProvider(networkBundleProvider, 10));
    MappedProvider clientSettingsMapping = new MappedProvider(clientSettingsProvider, 28);
    FactoryWrapper contextListEntry = new FactoryWrapper(contextHolderParam, 12);
    // 0 adds and 2 addAll calls follow, matching the builder arguments.
    SetBuilder contextListEntries = ProviderList.builder(0, 2);
    contextListEntries.addAll(clientSettingsMapping);
    contextListEntries.addAll(contextListEntry);
    ProviderList contextListEntryList = contextListEntries.build();
    contextEntryList = CachingProvider.of(new ListProvider(contextListEntryList, 14));
    contextFactory0 = new FactoryWrapper(contextHolderParam, 0);
    scopeKey27 = new ScopeKey(27);
    contextFactory3 = new FactoryWrapper(contextHolderParam, 3);
    // 0 adds and 1 addAll call follow, matching the builder arguments.
    FactoryWrapper contextFactoryEntry = new FactoryWrapper(contextHolderParam, 8);
    SetBuilder contextFactoryEntries = ProviderList.builder(0, 1);
    contextFactoryEntries.addAll(contextFactoryEntry);
    ProviderList contextFactoryEntryList = contextFactoryEntries.build();
    this.contextFactoryList = CachingProvider.of(new ListProvider(contextFactoryEntryList, 7));
    this.scopeKey25 = new ScopeKey(25);
    this.scopeKey23 = new ScopeKey(23);
    // The module's values that AppDependencies reads, and this component's HolderWrapper.
    this.actionFactoryProvider = appConfigModule.actionFactoryProvider;
    this.appPart = appConfigModule.appPart;
    this.connectivityHolder = appConfigModule.connectivityHolder;
    this.contextProvider = appConfigModule.contextProvider;
    this.controllerPrimarySet = appConfigModule.controllerPrimarySet;
    this.controllerSecondarySet = appConfigModule.controllerSecondarySet;
    this.credentialsProvider = appConfigModule.credentialsProvider;
    this.dialogSet = appConfigModule.dialogSet;
    this.downloadPrimaryItem = appConfigModule.downloadPrimaryItem;
    this.downloadPrimarySet = appConfigModule.downloadPrimarySet;
    this.downloadSecondaryItem = appConfigModule.downloadSecondaryItem;
    this.downloadSecondarySet = appConfigModule.downloadSecondarySet;
    this.extraProviders = appConfigModule.extraProviders;
    this.gatewayProvider = appConfigModule.gatewayProvider;
    this.holderWrapper = this.storage;
    this.keyedSet = appConfigModule.keyedSet;
    this.listSet = appConfigModule.listSet;
    this.loggerSet = appConfigModule.loggerSet;
    this.nameProvider = appConfigModule.nameProvider;
    this.navigatorSet = appConfigModule.navigatorSet;
    this.networkConnectivityHolder = appConfigModule.networkConnectivityHolder;
    this.observerSet = appConfigModule.observerSet;
    this.pagerFifthItem = appConfigModule.pagerFifthItem;
    this.pagerFirstItem = appConfigModule.pagerFirstItem;
    this.pagerFirstSet = appConfigModule.pagerFirstSet;
    this.pagerFourthItem = appConfigModule.pagerFourthItem;
    this.pagerFourthSet = appConfigModule.pagerFourthSet;
    this.pagerSecondItem = appConfigModule.pagerSecondItem;
    this.pagerSecondSet = appConfigModule.pagerSecondSet;
    this.pagerThirdItem = appConfigModule.pagerThirdItem;
    this.pagerThirdSet = appConfigModule.pagerThirdSet;
    this.queueProvider = appConfigModule.queueProvider;
    this.repositoryPrimaryItem = appConfigModule.repositoryPrimaryItem;
    this.repositoryPrimarySet = appConfigModule.repositoryPrimarySet;
    this.repositorySecondaryItem = appConfigModule.repositorySecondaryItem;
    this.repositorySecondarySet = appConfigModule.repositorySecondarySet;
    this.requestProvider = appConfigModule.requestProvider;
    this.requestSet = appConfigModule.requestSet;
    this.selectorSet = appConfigModule.selectorSet;
    this.sourceProvider = appConfigModule.sourceProvider;
    this.storeSet = appConfigModule.storeSet;
    this.syncSet = appConfigModule.syncSet;
    this.trackerProvider = appConfigModule.trackerProvider;
    this.uiPrimaryItem = appConfigModule.uiPrimaryItem;
    this.uiPrimarySet = appConfigModule.uiPrimarySet;
    this.uiSecondaryItem = appConfigModule.uiSecondaryItem;
    this.uiSecondarySet = appConfigModule.uiSecondarySet;
    this.webEngineProvider = appConfigModule.webEngineProvider;
    this.webProvider = appConfigModule.webProvider;
  }

  @Override
  public final Renderer getRenderer() {
    // Each call goes through rendererFactoryProvider.get. The cast throws ClassCastException if
    // the value isn't a Renderer.
    return (Renderer) this.rendererFactoryProvider.get();
  }

  @Override
  public final AppContext getAppContext() {
    // Read from the renderer source on every call, then passed through Statics.checkNotNull before
    // being returned.
    AppContext appContext = this.rendererProvider.appContext;
    Statics.checkNotNull(appContext);
    return appContext;
  }

  @Override
  public final DeviceInfo getDeviceInfo() {
    // Read from the context holder on every call. Unlike getAppContext, the value is not passed
    // through a null check.
    return this.contextHolder.deviceInfo;
  }
}
