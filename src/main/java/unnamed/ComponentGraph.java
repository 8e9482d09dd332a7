/*
 * Builds one object graph, entirely inside the constructor, from an AppModule's providers and the
 * other constructor arguments, and exposes selected nodes as public final fields. A few shared
 * nodes are created first, such as schedulerModule, collectorFactoryFactory, sinkProviderProvider,
 * zoneRuntimeProvider, valueProvider, derivedProvider and cacheClientProvider. Each is then handed
 * by reference to many wrappers, so one instance serves many consumers. Those wrappers are
 * gathered into string-keyed maps, ordered provider lists and renderer maps, which converge on
 * graphProvider, the last aggregate built. Statement order matters: each local or field is
 * assigned before a later statement reads it, and the graph hands itself out through
 * InstanceHolder before the constructor finishes.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the component's providers, factories and keyed maps together.
 */
public final class ComponentGraph {
    /**
     * A field initializer runs before the constructor body, so this refers to the same object from
     * the start; like every field here it is final and never reassigned.
     */
    public final ComponentGraph selfRef = this;
    public final AppModule app;
    public final ServiceContext wireAdZone;
    public final SchedulerModule schedulerModule;
    /**
     * Set near the top of the constructor because argsFactory, signalBufferFactory, chainProvider,
     * viewRepository, adapterRuntime and networkRepository all take it as an argument; moving its
     * assignment later would hand them null.
     */
    public final Provider collectorFactoryFactory;
    /**
     * Read by zoneRuntimeProvider, prefProvider, nestedProvider, schedulerSinkProvider and
     * sinkDelegate, so it has to be assigned before any of them is built.
     */
    public final Provider sinkProviderProvider;
    public final Provider metadataClientProvider;
    public final Provider cookieProvider;
    public final Provider schedulerSinkProvider;
    /**
     * Wraps serviceContext, the same object stored in wireAdZone; contextIndexedFactory and
     * rendererMapProvider both receive this one instance.
     */
    public final ContextProvider contextProvider;
    /**
     * Holds two entries, contextIndexedFactory added with addSingle and Statics.SHARED_SOURCE
     * added with add; sourceSelector and executorSetConfig read it after it is built.
     */
    public final ProviderList executorSetProvider;
    public final Provider hostFactoryProvider;
    public final Provider viewFactoryProvider;
    public final Provider chainProvider;
    public final Provider bindingProvider;
    public final Provider graphProvider;
    /**
     * One of several nodes built over the single cacheClientProvider, alongside
     * clientMappedProvider, clientListProvider, clientDelegate and fallbackMappedProvider, so all
     * of them share that provider rather than owning separate ones.
     */
    public final MappedProvider cacheMappedProvider;
    /**
     * The ScopeKey fields take the integers 20, 24, 26, 27, 25 and 22, none repeated; hostScopeKey
     * is the exception and is built from hostSource instead.
     */
    public final ScopeKey defaultScopeKey;
    /**
     * TabFactory nodes over valueProvider use 16, 15, 17 and 18 in fields and 19 and 20 in locals,
     * so each of the six is constructed with a different integer.
     */
    public final TabFactory valueTabFactory;
    public final MappedProvider clientMappedProvider;
    /**
     * Fourteen FactoryWrapper instances, fields and locals together, wrap the same hostSource, and
     * no two of them are given the same integer.
     */
    public final FactoryWrapper hostWrapper;
    /**
     * Built from schedulerSource alone, with no AppModule provider involved.
     */
    public final SettingsHolder settingsHolder;
    public final FactoryWrapper hostConfigWrapper;
    public final TabFactory requestTabFactory;
    /**
     * derivedProvider is wrapped in MappedProvider six times, with 10, 12 and 14 in fields and 15,
     * 11 and 13 in locals; every wrapper delegates to that one derivedProvider.
     */
    public final Provider derivedMappedProvider;
    public final MappedProvider clientListProvider;
    public final FactoryWrapper hostLoaderWrapper;
    public final TabFactory signalTabFactory;
    public final Provider derivedSignalProvider;
    public final DelegatingProvider clientDelegate;
    public final FactoryWrapper hostEventWrapper;
    public final ScopeKey adScopeKey;
    public final ScopeKey bannerScopeKey;
    public final FactoryWrapper hostStateWrapper;
    public final Provider cachedTabProvider;
    public final Provider nestedTabProvider;
    public final Provider derivedStateProvider;
    public final Provider chainMappedProvider;
    public final MappedProvider fallbackMappedProvider;
    public final FactoryWrapper hostSignalWrapper;
    public final ScopeKey hostScopeKey;
    public final Provider metadataDelegateProvider;
    public final Provider keyedDelegateProvider;
    public final Provider hostListProvider;
    public final FactoryWrapper hostDefaultWrapper;
    public final ScopeKey nativeScopeKey;
    public final FactoryWrapper hostRequestWrapper;
    /**
     * Despite its name, this is built from hostSource; the sourceSet constructor argument is read
     * only by sourceSetFactory.
     */
    public final SourceSetKind sourceSetKind;
    public final FactoryWrapper hostViewWrapper;
    public final DelegatingProvider prefStateDelegate;
    public final ScopeKey rewardedScopeKey;
    public final Provider wrapperListProvider;
    public final ScopeKey interstitialScopeKey;

    /**
     * scopeOptions and signalOptions go through InstanceHolder.ofNullable, unlike the graph
     * itself, which uses InstanceHolder.of. fallbackSource, sourceSet and mapBuilder are each read
     * at a single place.
     */
    public ComponentGraph(AppModule appModule, SourceSet sourceSet, ServiceContext serviceContext, FallbackSource fallbackSource, HostSource hostSource, SchedulerSource schedulerSource, MapBuilder mapBuilder, ScopeOptions scopeOptions, SignalOptions signalOptions) {
        this.app = appModule;
        this.wireAdZone = serviceContext;
        // Built before every other node because more than a dozen later constructors, receivers,
        // suppliers and metrics take it as an argument.
        this.schedulerModule = new SchedulerModule(schedulerSource);
        this.collectorFactoryFactory = Provider.of(new GroupFactory(appModule.timeProvider, 13));
        this.sinkProviderProvider = Provider.of(new ReceiverFactory(this.schedulerModule, 2));
        // Takes sinkProviderProvider, so it must follow that assignment; this one wrapped instance
        // is then shared by argsFactory, zoneChainProvider, the parser buffer, the layout nodes,
        // firstPartyRenderer and adapterRuntime.
        Provider zoneRuntimeProvider = Provider.of(new ZoneRuntime(appModule.appContextProvider, appModule.loggerProvider, appModule.requestProvider, this.schedulerModule, this.sinkProviderProvider, Statics.SHARED_SOURCE, appModule.configProvider, appModule.deviceTierProvider));
        Provider cacheSupplierProvider = Provider.of(new CacheSupplier(appModule.applicationProvider, appModule.requestProvider, this.schedulerModule));
        // The (BaseProvider) cast chooses the ValueFactory constructor overload at compile time,
        // and removing it could bind a different overload or fail to compile. The resulting
        // valueProvider feeds six TabFactory nodes, valueMapping and signalViewFactory.
        Provider valueProvider = Provider.of(new ValueFactory((BaseProvider) appModule.applicationProvider, cacheSupplierProvider, 1));
        TabFactory valueTab = new TabFactory(valueProvider, 19);
        // This same contextConfigFactory instance is also passed to rendererBinding, so both see
        // one factory.
        ConfigFactory contextConfigFactory = new ConfigFactory(appModule.appContextProvider, 19);
        Provider clockProvider = Provider.of(ClockSource.INSTANCE);
        // scopedProvider is reused by signalKeyedFactory, bindingProvider and layoutFactory;
        // clockProvider is likewise shared with rendererBinding.
        Provider scopedProvider = Provider.of(new ScopedFactory(appModule.appContextProvider, contextConfigFactory, appModule.uiExecutorProvider, MapFactory.DEFAULT_SOURCE, clockProvider, 7));
        // The holder object is shared between derivedProvider and scopeNonceFactory, so both see
        // the same possibly empty options.
        InstanceHolder scopeOptionsHolder = InstanceHolder.ofNullable(scopeOptions);
        Provider derivedProvider = Provider.of(new DerivedFactory(scopedProvider, scopeOptionsHolder, 1));
        Provider derivedMapped = Provider.of(new MappedProvider(derivedProvider, 15));
        Provider namedProvider = Provider.of(new NamedFactory(appModule.appContextProvider, this.schedulerModule, appModule.uiExecutorProvider, appModule.preferencesProvider, appModule.versionProvider, appModule.timeProvider, appModule.inspectorProvider));
        Provider namedMapping = Provider.of(new MappingFactory(namedProvider, 11));
        Provider eventConfigProvider = Provider.of(new ConfigFactory(appModule.eventProvider, 15));
        Provider zoneChainProvider = Provider.of(new ChainFactory(zoneRuntimeProvider, appModule.loggerProvider, appModule.appContextProvider, 1));
        Provider zoneChainMapped = Provider.of(new MappedProvider(zoneChainProvider, 16));
        // This client is wrapped into the signal set, the renderer set, the host set, the host
        // list and five fields; all those wrappers delegate to this one object.
        Provider cacheClientProvider = Provider.of(new ClientFactory(appModule.cacheProvider, appModule.instanceProvider, 4));
        MappedProvider cacheClientMapped = new MappedProvider(cacheClientProvider, 27);
        FactoryWrapper hostSetWrapper = new FactoryWrapper(hostSource, 11);
        Provider prefProvider = Provider.of(new PrefFactory(appModule.inspectorProvider, this.schedulerModule, this.sinkProviderProvider));
        // prefProvider is wrapped three times, here with 3, in the host set with 4 and in
        // prefStateDelegate with 2.
        DelegatingProvider prefDelegate = new DelegatingProvider(prefProvider, 3);
        ClientFactory networkClientFactory = new ClientFactory(appModule.appContextProvider, appModule.networkProvider, 6);
        Provider networkIndexedProvider = Provider.of(new IndexedFactory(19, networkClientFactory));
        // Assigned as a field before the delegate on the next statement reads it;
        // metadataDelegateProvider later wraps it again with 5 instead of 6.
        this.metadataClientProvider = Provider.of(new ClientFactory(appModule.appContextProvider, appModule.metadataProvider, 5));
        Provider metadataDelegate = Provider.of(new DelegatingProvider(this.metadataClientProvider, 6));
        // The two arguments equal the number of add and addSingle calls that follow, 8 and 2. Each
        // ProviderList builder in this constructor keeps that match, so adding or removing an
        // entry leaves the counts out of step unless they are changed too.
        ProviderListBuilder signalSetBuilder = ProviderList.create(8, 2);
        signalSetBuilder.add(valueTab);
        signalSetBuilder.add(derivedMapped);
        signalSetBuilder.add(namedMapping);
        signalSetBuilder.add(eventConfigProvider);
        signalSetBuilder.add(zoneChainMapped);
        // cacheClientMapped and hostSetWrapper are the two entries added through addSingle; the
        // other eight go through add.
        signalSetBuilder.addSingle(cacheClientMapped);
        signalSetBuilder.addSingle(hostSetWrapper);
        signalSetBuilder.add(prefDelegate);
        signalSetBuilder.add(networkIndexedProvider);
        signalSetBuilder.add(metadataDelegate);
        ProviderList signalSet = signalSetBuilder.build();
        // signalListProvider is shared by argsFactory and networkKeyed, so both read the same
        // ten-entry signal set.
        ListProvider signalListProvider = new ListProvider(signalSet, 11);
        // A local alias for the background executor; EventFactory, FlagFactory, ClientFactory and
        // other nodes below receive this same object.
        Provider executor = appModule.backgroundExecutorProvider;
        // argsFactory has graphProvider as its only consumer.
        ArgsFactory argsFactory = new ArgsFactory(appModule.instanceProvider, appModule.appContextProvider, appModule.uiExecutorProvider, this.schedulerModule, Statics.SHARED_SOURCE, this.collectorFactoryFactory, zoneRuntimeProvider, executor, appModule.flagsProvider, signalListProvider);
        Provider viewStaticsProvider = Provider.of(ViewStatics.INSTANCE);
        Provider rendererStaticsProvider = Provider.of(RendererStatics.INSTANCE);
        // Sized for the two puts that follow; LinkedHashMap keeps insertion order, so iteration
        // visits SIGNALS before RENDERER.
        LinkedHashMap signalKeyMap = MapFactory.newLinkedHashMap(2);
        signalKeyMap.put(SignalKeys.SIGNALS, viewStaticsProvider);
        signalKeyMap.put(SignalKeys.RENDERER, rendererStaticsProvider);
        MapHolder signalMap = new MapHolder(signalKeyMap);
        KeyedFactory signalKeyedFactory = new KeyedFactory(scopedProvider, signalMap, 20);
        Provider signalIndexedProvider = Provider.of(new IndexedFactory(18, signalKeyedFactory));
        // Two add calls and no addSingle, matching the arguments 2 and 0.
        ProviderListBuilder parserSetBuilder = ProviderList.create(2, 0);
        parserSetBuilder.add(ErrorReporter.INSTANCE);
        parserSetBuilder.add(MapParser.INSTANCE);
        ProviderList parserSet = parserSetBuilder.build();
        Provider parserBufferProvider = Provider.of(new BufferFactory(zoneRuntimeProvider, parserSet, appModule.applicationProvider));
        Provider parserMapped = Provider.of(new MappedProvider(parserBufferProvider, 20));
        DelegatingProvider cacheClientDelegate = new DelegatingProvider(cacheClientProvider, 1);
        Provider parserDefaultsProvider = Provider.of(ParserDefaults.INSTANCE);
        // contextKeyFactory feeds a chain of KeyedFactory nodes, 25 then 27 then 28, that ends in
        // parserIndexedProvider; errorKeyedFactory from the middle of that chain is also reused by
        // rendererScoped.
        ConfigFactory contextKeyFactory = new ConfigFactory(appModule.appContextProvider, 23);
        KeyedFactory errorKeyedFactory = new KeyedFactory(contextKeyFactory, appModule.errorProvider, 25);
        KeyedFactory preferenceKeyedFactory = new KeyedFactory(errorKeyedFactory, appModule.preferencesProvider, 27);
        KeyedFactory parserKeyedFactory = new KeyedFactory(parserDefaultsProvider, preferenceKeyedFactory, 28);
        Provider parserIndexedProvider = Provider.of(new IndexedFactory(20, parserKeyedFactory));
        // Arguments 2 and 2 match the two addSingle calls, signalIndexedProvider and
        // cacheClientDelegate, and the two add calls, parserMapped and parserIndexedProvider.
        ProviderListBuilder rendererSetBuilder = ProviderList.create(2, 2);
        rendererSetBuilder.addSingle(signalIndexedProvider);
        rendererSetBuilder.add(parserMapped);
        rendererSetBuilder.addSingle(cacheClientDelegate);
        rendererSetBuilder.add(parserIndexedProvider);
        ProviderList rendererSet = rendererSetBuilder.build();
        ListProvider rendererListProvider = new ListProvider(rendererSet, 25);
        // rendererEventProvider is shared by rendererCookieProvider, rendererBinding, both partner
        // renderers, adapterRuntime and graphProvider.
        Provider rendererEventProvider = Provider.of(new EventFactory(executor, rendererListProvider));
        ConfigFactory npaFactory = new ConfigFactory(appModule.measurementProvider, 9);
        ConfigFactory inspectorServerDataFactory = new ConfigFactory(appModule.inspectorProvider, 4);
        ConfigFactory deviceTierFactory = new ConfigFactory(appModule.deviceTierProvider, 7);
        // Sized for three entries. Lookups must use these exact string keys, because no other
        // mapping to them is built here.
        LinkedHashMap commandMap = MapFactory.newLinkedHashMap(3);
        commandMap.put("setAppMeasurementNPA", npaFactory);
        commandMap.put("setInspectorServerData", inspectorServerDataFactory);
        commandMap.put("setDeviceTier", deviceTierFactory);
        MapHolder commandHolder = new MapHolder(commandMap);
        // Assigned here so that cookieFactory, rendererCookieProvider, sourceSelector,
        // signalZoneRuntime, both AppRef nodes, bindingProvider, resultBindingProvider,
        // layoutFactory, firstPartyRenderer and cookieDelegate can read it later.
        this.cookieProvider = Provider.of(new KeyedFactory(schedulerSource, appModule.appContextProvider, 9));
        TabFactory cookieFactory = new TabFactory(this.cookieProvider, 5);
        ConfigFactory renderInBrowserFactory = new ConfigFactory(appModule.browserProvider, 8);
        // Map values come in three shapes: this entry is wrapped with Provider.of,
        // privacyConsentProvider comes from SingleProvider.of, and the remaining nine are bare
        // factories.
        Provider contentUrlOptOutProvider = Provider.of(new ConfigFactory(appModule.preferencesProvider, 1));
        // preferencesProvider feeds ConfigFactory nodes with 1, 2, 10 and 6, each a separate
        // instance.
        ConfigFactory contentVerticalOptOutFactory = new ConfigFactory(appModule.preferencesProvider, 2);
        ConfigFactory measurementConsentFactory = new ConfigFactory(appModule.appContextProvider, 5);
        ConfigFactory inspectorGestureFactory = new ConfigFactory(appModule.inspectorProvider, 3);
        ConfigFactory testModeFactory = new ConfigFactory(appModule.inspectorProvider, 11);
        BaseProvider privacyConsentProvider = SingleProvider.of(Consent.INSTANCE);
        // The same topicsFactory instance goes into topicsIndexedFactory and into
        // preferenceRepository.
        ConfigFactory topicsFactory = new ConfigFactory(appModule.appContextProvider, 25);
        IndexedFactory topicsIndexedFactory = new IndexedFactory(1, topicsFactory);
        ConfigFactory inflightLimitFactory = new ConfigFactory(appModule.preferencesProvider, 10);
        ConfigFactory queueCapacityFactory = new ConfigFactory(appModule.preferencesProvider, 6);
        // Sized for the eleven put calls that follow.
        MapBuilder settingBuilder = new MapBuilder(11);
        settingBuilder.put("setCookie", cookieFactory);
        settingBuilder.put("setRenderInBrowser", renderInBrowserFactory);
        settingBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutFactory);
        settingBuilder.put("setAppMeasurementConsentConfig", measurementConsentFactory);
        settingBuilder.put("setInspectorGesture", inspectorGestureFactory);
        settingBuilder.put("setTestMode", testModeFactory);
        settingBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsIndexedFactory);
        settingBuilder.put("setZenithTotalInflightAdLimit", inflightLimitFactory);
        settingBuilder.put("setZenithDefaultQueueCapacity", queueCapacityFactory);
        MapHolder settingMap = settingBuilder.build();
        // Combines the three command keys with the eleven setting keys; all fourteen strings are
        // distinct, so none appears in both maps.
        KeyedFactory commandKeyedFactory = new KeyedFactory(commandHolder, settingMap, 1);
        ValueHolder storageValueHolder = new ValueHolder(appModule.storageProvider, appModule.queueProvider, appModule.metadataProvider, 0);
        // Assigned before mapScopedProvider reads it on the next line. recursiveRenderer,
        // adapterRuntime and graphProvider reuse the same instance.
        this.schedulerSinkProvider = Provider.of(new KeyedFactory(schedulerSource, this.sinkProviderProvider, 8));
        Provider mapScopedProvider = Provider.of(new ScopedFactory(mapBuilder, appModule.applicationProvider, storageValueHolder, this.schedulerSinkProvider, appModule.flagsProvider, 12));
        // Shared by requestClientDelegate in the host set and by signalViewFactory.
        Provider requestClientProvider = Provider.of(new ClientFactory(appModule.appContextProvider, appModule.requestProvider, 11));
        DelegatingProvider requestClientDelegate = new DelegatingProvider(requestClientProvider, 13);
        Provider derivedSetMapped = Provider.of(new MappedProvider(derivedProvider, 11));
        Provider zoneChainSetMapped = Provider.of(new MappedProvider(zoneChainProvider, 17));
        MappedProvider cacheClientSetMapped = new MappedProvider(cacheClientProvider, 24);
        FactoryWrapper hostItemWrapper = new FactoryWrapper(hostSource, 2);
        DelegatingProvider prefSetDelegate = new DelegatingProvider(prefProvider, 4);
        // Pairs rendererEventProvider with cookieProvider, so both must exist before this
        // statement.
        Provider rendererCookieProvider = Provider.of(new PairFactory(rendererEventProvider, this.cookieProvider, 11));
        HelperFactory signalHelperFactory = new HelperFactory(appModule.signalProvider, this.schedulerModule, appModule.appContextProvider, appModule.stateProvider);
        // Fifteen EventFactory wrappers below take executor and an integer, and those integers run
        // from 0 through 14 with none repeated. The FlagFactory nodes use 0 through 5, and so do
        // the ValueHolder nodes.
        EventFactory signalHelperEvent = new EventFactory(signalHelperFactory, executor, 0);
        GroupFactory contextGroupFactory = new GroupFactory(appModule.appContextProvider, 6);
        EventFactory contextGroupEvent = new EventFactory(contextGroupFactory, executor, 10);
        ValueHolder rendererValueHolder = new ValueHolder(appModule.rendererProvider, appModule.versionProvider, appModule.eventLoggerProvider, 1);
        EventFactory rendererValueEvent = new EventFactory(rendererValueHolder, executor, 1);
        GroupFactory contextSignalGroup = new GroupFactory(appModule.appContextProvider, 2);
        EventFactory contextSignalEvent = new EventFactory(contextSignalGroup, executor, 5);
        Provider signalExecutor = appModule.signalExecutorProvider;
        // The primary and display signal holders take signalExecutor, while the FlagFactory nodes
        // take both signalExecutor and executor.
        ValueHolder primarySignalHolder = new ValueHolder(appModule.primarySignalSource, appModule.primarySignalProvider, signalExecutor, 5);
        FlagFactory secondarySignalFactory = new FlagFactory(appModule.secondarySignalSource, appModule.secondarySignalProvider, signalExecutor, executor, 2);
        FlagFactory deviceSignalFactory = new FlagFactory(appModule.deviceSignalSource, appModule.deviceSignalProvider, signalExecutor, executor, 4);
        ClientFactory signalClientFactory = new ClientFactory(appModule.signalProvider, executor, 8);
        FlagFactory networkSignalFactory = new FlagFactory(appModule.networkSignalSource, appModule.networkSignalProvider, signalExecutor, executor, 5);
        ClientFactory bundleClientFactory = new ClientFactory(appModule.bundleProvider, executor, 7);
        ValueHolder parameterValueHolder = new ValueHolder(appModule.parameterProvider, signalExecutor, executor, 4);
        GroupFactory requestIdGroup = new GroupFactory(appModule.requestIdProvider, 7);
        EventFactory requestIdEvent = new EventFactory(requestIdGroup, executor, 11);
        ClientFactory networkContextFactory = new ClientFactory(appModule.networkProvider, appModule.appContextProvider, 9);
        EventFactory networkContextEvent = new EventFactory(networkContextFactory, executor, 13);
        GroupFactory executorGroup = new GroupFactory(executor, 1);
        GroupFactory browserGroup = new GroupFactory(appModule.browserProvider, 5);
        EventFactory browserEvent = new EventFactory(browserGroup, executor, 9);
        FlagFactory storageSignalFactory = new FlagFactory(appModule.storageSignalSource, appModule.storageSignalProvider, signalExecutor, executor, 0);
        GroupFactory contextStateGroup = new GroupFactory(appModule.appContextProvider, 8);
        EventFactory contextStateEvent = new EventFactory(contextStateGroup, executor, 14);
        // signalOptionsHolder is read only by signalNonceFactory.
        InstanceHolder signalOptionsHolder = InstanceHolder.ofNullable(signalOptions);
        NonceFactory signalNonceFactory = new NonceFactory(signalOptionsHolder, 2);
        EventFactory signalNonceEvent = new EventFactory(signalNonceFactory, executor, 3);
        CacheSupplier attributionSupplier = new CacheSupplier(appModule.attributionProvider, this.schedulerModule, Statics.SHARED_SOURCE, 2);
        EventFactory attributionEvent = new EventFactory(attributionSupplier, executor, 4);
        GroupFactory executorSetGroup = new GroupFactory(executor, 0);
        GroupFactory inspectorGroup = new GroupFactory(appModule.inspectorProvider, 4);
        EventFactory inspectorEvent = new EventFactory(inspectorGroup, executor, 8);
        ReceiverFactory schedulerReceiver = new ReceiverFactory(this.schedulerModule, 4);
        EventFactory schedulerEvent = new EventFactory(schedulerReceiver, executor, 7);
        MetricFactory viewabilityMetric = new MetricFactory(this.schedulerModule, appModule.viewabilityProvider, 1);
        // The viewability metric is paired with executor through KeyedFactory rather than
        // EventFactory.
        KeyedFactory viewabilityKeyed = new KeyedFactory(viewabilityMetric, executor, 29);
        ValueHolder displaySignalHolder = new ValueHolder(appModule.displaySignalSource, appModule.displaySignalProvider, signalExecutor, 3);
        CacheSupplier uiExecutorSupplier = new CacheSupplier(appModule.appContextProvider, this.schedulerModule, appModule.uiExecutorProvider, 4);
        EventFactory uiExecutorEvent = new EventFactory(uiExecutorSupplier, executor, 12);
        FlagFactory audioSignalFactory = new FlagFactory(appModule.audioSignalSource, appModule.audioSignalProvider, signalExecutor, executor, 1);
        GroupFactory contextLoadGroup = new GroupFactory(appModule.appContextProvider, 3);
        EventFactory contextLoadEvent = new EventFactory(contextLoadGroup, executor, 6);
        FlagFactory locationSignalFactory = new FlagFactory(appModule.locationSignalSource, appModule.locationSignalProvider, signalExecutor, executor, 3);
        ConfigFactory contextTailFactory = new ConfigFactory(appModule.appContextProvider, 29);
        EventFactory contextTailEvent = new EventFactory(contextTailFactory, executor, 2);
        CacheSupplier jsEngineSupplier = new CacheSupplier(this.schedulerModule, appModule.jsEngineProvider, appModule.preferencesProvider);
        // The only place the sourceSet argument is read; sourceSelector consumes the result.
        IndexedFactory sourceSetFactory = new IndexedFactory(2, sourceSet);
        // Assigned before contextIndexedFactory and, much later, rendererMapProvider read it.
        this.contextProvider = new ContextProvider(serviceContext);
        IndexedFactory contextIndexedFactory = new IndexedFactory(11, this.contextProvider);
        // One addSingle and one add, matching 1 and 1.
        ProviderListBuilder executorSetBuilder = ProviderList.create(1, 1);
        executorSetBuilder.addSingle(contextIndexedFactory);
        executorSetBuilder.add(Statics.SHARED_SOURCE);
        this.executorSetProvider = executorSetBuilder.build();
        SelectorFactory sourceSelector = new SelectorFactory(sourceSetFactory, this.cookieProvider, this.executorSetProvider, 26);
        MappingFactory valueMapping = new MappingFactory(valueProvider, 14);
        // This ViewFactory is a separate instance from viewFactoryProvider and is built with
        // different arguments.
        ViewFactory signalViewFactory = new ViewFactory(appModule.appContextProvider, valueMapping, appModule.userAgentProvider, valueProvider, requestClientProvider, this.schedulerModule, zoneRuntimeProvider, appModule.bufferProvider, appModule.cacheDirProvider);
        CacheSupplier cacheDirSupplier = new CacheSupplier(appModule.applicationProvider, this.schedulerModule, appModule.cacheDirProvider, 1);
        ConfigFactory executorSetConfig = new ConfigFactory(this.executorSetProvider, 28);
        // CachedFactory nodes over schedulerSource use 0, 1 and 2. The instance built with 2 is
        // shared by recursiveRenderer and keyRepositoryProvider.
        CachedFactory schedulerCache = new CachedFactory(schedulerSource, 0);
        IndexedFactory schedulerIndexed = new IndexedFactory(21, schedulerCache);
        NonceFactory scopeNonceFactory = new NonceFactory(scopeOptionsHolder, 3);
        MetricFactory requestMetric = new MetricFactory(this.schedulerModule, appModule.requestProvider, 2);
        Provider configHelperProvider = Provider.of(new HelperFactory(appModule.configProvider, appModule.appContextProvider, this.schedulerModule, appModule.cacheDirProvider));
        // The cast selects the ValueFactory overload; configHelperProvider is consumed only
        // through this value.
        ValueFactory configHelperValue = new ValueFactory(configHelperProvider, (BaseProvider) executor, 12);
        Provider rendererConfigProvider = Provider.of(new ConfigFactory(appModule.rendererProvider, 26));
        // A second ZoneRuntime, distinct from zoneRuntimeProvider, built with its own arguments
        // and added directly to the collector set.
        ZoneRuntime signalZoneRuntime = new ZoneRuntime(executor, Statics.SHARED_SOURCE, appModule.threadProvider, this.cookieProvider, this.schedulerModule, rendererConfigProvider, appModule.rendererProvider, appModule.visibilityProvider);
        DelegatingProvider sinkDelegate = new DelegatingProvider(this.sinkProviderProvider, 11);
        ValueHolder stateValueHolder = new ValueHolder(appModule.appContextProvider, appModule.stateProvider, executor, 2);
        RepositoryFactory preferenceRepository = new RepositoryFactory(appModule.preferencesProvider, appModule.appContextProvider, executor, topicsFactory, this.schedulerModule, appModule.uiExecutorProvider);
        // The 41 add calls and 2 addSingle calls below match these arguments; executorSetGroup and
        // contextLoadEvent are the two single entries.
        ProviderListBuilder signalCollectorBuilder = ProviderList.create(41, 2);
        signalCollectorBuilder.add(signalHelperEvent);
        signalCollectorBuilder.add(contextGroupEvent);
        signalCollectorBuilder.add(rendererValueEvent);
        signalCollectorBuilder.add(contextSignalEvent);
        signalCollectorBuilder.add(primarySignalHolder);
        signalCollectorBuilder.add(secondarySignalFactory);
        signalCollectorBuilder.add(deviceSignalFactory);
        signalCollectorBuilder.add(signalClientFactory);
        signalCollectorBuilder.add(networkSignalFactory);
        signalCollectorBuilder.add(bundleClientFactory);
        signalCollectorBuilder.add(parameterValueHolder);
        signalCollectorBuilder.add(requestIdEvent);
        signalCollectorBuilder.add(networkContextEvent);
        signalCollectorBuilder.add(executorGroup);
        signalCollectorBuilder.add(browserEvent);
        signalCollectorBuilder.add(storageSignalFactory);
        signalCollectorBuilder.add(contextStateEvent);
        signalCollectorBuilder.add(signalNonceEvent);
        signalCollectorBuilder.add(attributionEvent);
        signalCollectorBuilder.addSingle(executorSetGroup);
        signalCollectorBuilder.add(inspectorEvent);
        signalCollectorBuilder.add(schedulerEvent);
        signalCollectorBuilder.add(viewabilityKeyed);
        signalCollectorBuilder.add(displaySignalHolder);
        signalCollectorBuilder.add(uiExecutorEvent);
        signalCollectorBuilder.add(audioSignalFactory);
        signalCollectorBuilder.addSingle(contextLoadEvent);
        signalCollectorBuilder.add(locationSignalFactory);
        signalCollectorBuilder.add(contextTailEvent);
        signalCollectorBuilder.add(jsEngineSupplier);
        signalCollectorBuilder.add(sourceSelector);
        signalCollectorBuilder.add(signalViewFactory);
        signalCollectorBuilder.add(cacheDirSupplier);
        signalCollectorBuilder.add(executorSetConfig);
        signalCollectorBuilder.add(schedulerIndexed);
        signalCollectorBuilder.add(scopeNonceFactory);
        signalCollectorBuilder.add(requestMetric);
        signalCollectorBuilder.add(configHelperValue);
        // Added straight from the module, without a wrapper created here.
        signalCollectorBuilder.add(appModule.debugSignalProvider);
        signalCollectorBuilder.add(signalZoneRuntime);
        signalCollectorBuilder.add(sinkDelegate);
        signalCollectorBuilder.add(stateValueHolder);
        signalCollectorBuilder.add(preferenceRepository);
        ProviderList signalCollectorSet = signalCollectorBuilder.build();
        // signalBufferFactory is consumed only by rendererBinding.
        BufferFactory signalBufferFactory = new BufferFactory(appModule.appContextProvider, signalCollectorSet, this.collectorFactoryFactory);
        // nestedProvider is shared by nestedTab with 22 and the nestedTabProvider field with 21.
        Provider nestedProvider = Provider.of(new NestedFactory(appModule.applicationProvider, appModule.bufferProvider, this.schedulerModule, this.sinkProviderProvider, 6));
        Provider nestedTab = Provider.of(new TabFactory(nestedProvider, 22));
        ProviderListBuilder nestedSetBuilder = ProviderList.create(0, 1);
        nestedSetBuilder.addSingle(nestedTab);
        ProviderList nestedSet = nestedSetBuilder.build();
        Provider nestedListProvider = Provider.of(new ListProvider(nestedSet, 16));
        // The casts pick the BindingFactory overload for these eleven arguments. This one
        // rendererBinding instance is reused by rendererScoped and by graphProvider.
        BindingFactory rendererBinding = new BindingFactory(rendererEventProvider, (BaseProvider) appModule.uiExecutorProvider, (BaseProvider) appModule.idleExecutorProvider, contextConfigFactory, (BaseProvider) appModule.jsEngineProvider, rendererCookieProvider, (BaseProvider) appModule.preferencesProvider, clockProvider, signalBufferFactory, this.schedulerModule, nestedListProvider);
        ScopedFactory rendererScoped = new ScopedFactory(appModule.appContextProvider, rendererBinding, parserDefaultsProvider, errorKeyedFactory, appModule.preferencesProvider, 8);
        // Shared by rendererDelegate with 9 and keyedDelegateProvider with 10.
        Provider rendererKeyedProvider = Provider.of(new KeyedFactory(rendererScoped, appModule.preferencesProvider, 26));
        Provider rendererDelegate = Provider.of(new DelegatingProvider(rendererKeyedProvider, 9));
        // Five add calls and two addSingle calls, matching 5 and 2.
        ProviderListBuilder hostSetBuilder = ProviderList.create(5, 2);
        hostSetBuilder.add(requestClientDelegate);
        hostSetBuilder.add(derivedSetMapped);
        hostSetBuilder.add(zoneChainSetMapped);
        hostSetBuilder.addSingle(cacheClientSetMapped);
        hostSetBuilder.addSingle(hostItemWrapper);
        hostSetBuilder.add(prefSetDelegate);
        hostSetBuilder.add(rendererDelegate);
        ProviderList hostSet = hostSetBuilder.build();
        // Assigned before adapterRuntime reads it.
        this.hostFactoryProvider = Provider.of(new KeyedFactory(hostSource, hostSet, 10));
        CachedFactory schedulerCacheLoader = new CachedFactory(schedulerSource, 1);
        Provider defaultSourceProvider = Provider.of(Statics.DEFAULT_SOURCE);
        // Assigned before viewRepository and adapterRuntime read it.
        this.viewFactoryProvider = Provider.of(new ViewFactory(mapScopedProvider, appModule.uiExecutorProvider, valueMapping, appModule.userAgentProvider, appModule.appContextProvider, schedulerCacheLoader, defaultSourceProvider, appModule.applicationProvider, appModule.configProvider));
        // serviceIndexed and hostRendererWrapper are shared by recursiveRenderer and
        // keyRepositoryProvider, which receive them in a different argument order.
        IndexedFactory serviceIndexed = new IndexedFactory(10, serviceContext);
        CachedFactory schedulerCacheState = new CachedFactory(schedulerSource, 2);
        FactoryWrapper hostRendererWrapper = new FactoryWrapper(hostSource, 14);
        RepositoryFactory recursiveRenderer = new RepositoryFactory(appModule.instanceProvider, serviceIndexed, schedulerCacheState, hostRendererWrapper, mapScopedProvider, this.schedulerSinkProvider, 7);
        // Sized for the single putProvider call that follows.
        MapBuilder recursiveBuilder = MapHolder.builder(1);
        recursiveBuilder.putProvider("RecursiveRendererNative", recursiveRenderer);
        MapHolder recursiveMap = recursiveBuilder.build();
        // Holds this object while the constructor is still running. chainProvider,
        // bindingProvider, graphProvider and the fields assigned after it are still null at this
        // point, so anything that reads them through componentRef, executorRef or
        // firstPartyRenderer sees them set only once the constructor returns.
        InstanceHolder graphHolder = InstanceHolder.of(this);
        AppRef componentRef = new AppRef(this.cookieProvider, graphHolder, appModule.componentProvider, 2);
        NestedFactory thirdPartyRenderer = new NestedFactory(rendererEventProvider, appModule.gestureProvider, appModule.handlerProvider, componentRef, 14);
        // Reuses rendererConfigProvider, the same instance given to signalZoneRuntime.
        ValueFactory rendererConfigValue = new ValueFactory(rendererConfigProvider, (BaseProvider) appModule.rendererProvider, 11);
        AppRef executorRef = new AppRef(this.cookieProvider, graphHolder, appModule.uiExecutorProvider, 3);
        NestedFactory rtbRenderer = new NestedFactory(rendererEventProvider, appModule.gestureProvider, rendererConfigValue, executorRef, 14);
        // Sized for the two partner renderers registered next.
        MapBuilder partnerBuilder = MapHolder.builder(2);
        partnerBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        partnerBuilder.putProvider("RtbRendererNative", rtbRenderer);
        MapHolder partnerMap = partnerBuilder.build();
        // contextBase feeds only contextClient, which is read only by layoutFactory.
        BaseProvider contextBase = SingleProvider.of(new ConfigFactory(appModule.appContextProvider, 0));
        BaseProvider contextClient = SingleProvider.of(new ClientFactory(contextBase, appModule.applicationProvider, 3));
        // Assigned before bindingProvider, which takes it as an argument.
        this.chainProvider = Provider.of(new ChainFactory(appModule.appContextProvider, executor, this.collectorFactoryFactory));
        ConfigFactory keyConfigFactory = new ConfigFactory(appModule.keyProvider, 17);
        // Assigned before resultBindingProvider and layoutFactory read it.
        this.bindingProvider = Provider.of(new BindingFactory(this.cookieProvider, appModule.configProvider, this.chainProvider, appModule.uiExecutorProvider, appModule.layoutProvider, scopedProvider, keyConfigFactory, appModule.paddingProvider, appModule.queryProvider, appModule.metadataProvider, appModule.nativeProvider));
        Provider valueStaticsProvider = Provider.of(ValueStatics.INSTANCE);
        Provider resultBindingProvider = Provider.of(new BindingFactory(this.schedulerModule, appModule.componentProvider, this.bindingProvider, this.cookieProvider, appModule.metadataProvider, appModule.flagsProvider, appModule.mediaProvider, valueStaticsProvider, zoneRuntimeProvider, appModule.requestIdProvider, appModule.resultProvider));
        // The single layoutFactory instance is shared by layoutKeyed and layoutSelector, and both
        // take zoneRuntimeProvider as well.
        LayoutFactory layoutFactory = new LayoutFactory(this.cookieProvider, contextClient, appModule.configProvider, appModule.uiExecutorProvider, appModule.layoutProvider, scopedProvider, this.schedulerModule, resultBindingProvider, this.bindingProvider, executor, appModule.metadataProvider, appModule.flagsProvider, appModule.mediaProvider, valueStaticsProvider, appModule.paddingProvider,
                appModule.queryProvider, zoneRuntimeProvider, appModule.requestIdProvider, appModule.resultProvider);
        KeyedFactory layoutKeyed = new KeyedFactory(layoutFactory, zoneRuntimeProvider, 16);
        SelectorFactory layoutSelector = new SelectorFactory(layoutFactory, layoutKeyed, zoneRuntimeProvider, 8);
        NamedFactory firstPartyRenderer = new NamedFactory(graphHolder, layoutSelector, appModule.sessionProvider, valueStaticsProvider, zoneRuntimeProvider, appModule.uiExecutorProvider, this.cookieProvider);
        MapBuilder firstPartyBuilder = MapHolder.builder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        MapHolder firstPartyMap = firstPartyBuilder.build();
        Provider keyRepositoryProvider = Provider.of(new RepositoryFactory(appModule.instanceProvider, schedulerCacheState, hostRendererWrapper, serviceIndexed, appModule.keyProvider, mapScopedProvider));
        // The casts choose the ScopedFactory overload. The recursive, partner and first-party maps
        // together supply four distinct renderer keys, alongside keyRepositoryProvider and
        // contextProvider.
        Provider rendererMapProvider = Provider.of(new ScopedFactory((Object) recursiveMap, (BaseProvider) partnerMap, (MapSource) firstPartyMap, keyRepositoryProvider, (BaseProvider) this.contextProvider, 5));
        RepositoryFactory viewRepository = new RepositoryFactory((BaseProvider) appModule.appContextProvider, this.collectorFactoryFactory, (BaseProvider) executor, rendererMapProvider, mapScopedProvider, this.viewFactoryProvider);
        // adapterRuntime is consumed only by graphProvider.
        AdapterRuntime adapterRuntime = new AdapterRuntime(appModule.appContextProvider, rendererEventProvider, mapScopedProvider, this.hostFactoryProvider, this.viewFactoryProvider, appModule.flagsProvider, rendererMapProvider, executor, this.schedulerSinkProvider, this.collectorFactoryFactory, viewRepository, zoneRuntimeProvider);
        TabFactory valueSetTab = new TabFactory(valueProvider, 20);
        Provider derivedSetProvider = Provider.of(new MappedProvider(derivedProvider, 13));
        // Two add calls and no addSingle, matching 2 and 0.
        ProviderListBuilder valueSetBuilder = ProviderList.create(2, 0);
        valueSetBuilder.add(valueSetTab);
        valueSetBuilder.add(derivedSetProvider);
        ProviderList valueSet = valueSetBuilder.build();
        Provider valueListProvider = Provider.of(new ListProvider(valueSet, 15));
        // ofNullable is called with null, so this holder wraps no instance; graphProvider receives
        // it.
        InstanceHolder emptyHolder = InstanceHolder.ofNullable(null);
        ConfigFactory contextNetworkConfig = new ConfigFactory(appModule.appContextProvider, 21);
        ConfigFactory zoneConfig = new ConfigFactory(appModule.zoneProvider, 22);
        // offlineRepository is shared by offlineKeyed, which goes to graphProvider, and
        // cookieOfflineKeyed, which goes to networkRepository.
        RepositoryFactory offlineRepository = new RepositoryFactory(appModule.appContextProvider, appModule.offlineProvider, zoneConfig, appModule.adUnitProvider, appModule.timeProvider, appModule.webViewProvider);
        KeyedFactory offlineKeyed = new KeyedFactory(contextNetworkConfig, offlineRepository, 24);
        DelegatingProvider cookieDelegate = new DelegatingProvider(this.cookieProvider, 8);
        KeyedFactory cookieOfflineKeyed = new KeyedFactory(cookieDelegate, offlineRepository, 22);
        RepositoryFactory networkRepository = new RepositoryFactory(appModule.appContextProvider, this.schedulerModule, cookieOfflineKeyed, executor, parserDefaultsProvider, this.collectorFactoryFactory);
        // Sized for the single Network entry, and wrapped in ProviderMapHolder rather than the
        // MapHolder used for the other maps.
        LinkedHashMap networkMap = MapFactory.newLinkedHashMap(1);
        networkMap.put("Network", networkRepository);
        ProviderMapHolder networkHolder = new ProviderMapHolder(networkMap);
        KeyedFactory networkKeyed = new KeyedFactory(networkHolder, signalListProvider, 23);
        // Built last among the aggregates because it takes argsFactory, commandKeyedFactory,
        // adapterRuntime, rendererBinding, networkKeyed and other nodes that must all exist first.
        this.graphProvider = Provider.of(new BindingFactory(argsFactory, this.schedulerModule, rendererEventProvider, commandKeyedFactory, adapterRuntime, valueListProvider, emptyHolder, offlineKeyed, rendererBinding, networkKeyed, this.schedulerSinkProvider));
        // Nodes from here on are stored only in fields; no earlier constructor call receives them
        // as an argument.
        this.cacheMappedProvider = new MappedProvider(cacheClientProvider, 25);
        this.defaultScopeKey = new ScopeKey(20);
        this.valueTabFactory = new TabFactory(valueProvider, 16);
        this.clientMappedProvider = new MappedProvider(cacheClientProvider, 23);
        this.hostWrapper = new FactoryWrapper(hostSource, 5);
        this.settingsHolder = new SettingsHolder(schedulerSource);
        this.hostConfigWrapper = new FactoryWrapper(hostSource, 10);
        this.requestTabFactory = new TabFactory(valueProvider, 15);
        this.derivedMappedProvider = Provider.of(new MappedProvider(derivedProvider, 10));
        this.clientListProvider = new MappedProvider(cacheClientProvider, 29);
        this.hostLoaderWrapper = new FactoryWrapper(hostSource, 1);
        this.signalTabFactory = new TabFactory(valueProvider, 17);
        this.derivedSignalProvider = Provider.of(new MappedProvider(derivedProvider, 12));
        this.clientDelegate = new DelegatingProvider(cacheClientProvider, 0);
        this.hostEventWrapper = new FactoryWrapper(hostSource, 4);
        this.adScopeKey = new ScopeKey(24);
        this.bannerScopeKey = new ScopeKey(26);
        this.hostStateWrapper = new FactoryWrapper(hostSource, 13);
        this.cachedTabProvider = Provider.of(new TabFactory(valueProvider, 18));
        this.nestedTabProvider = Provider.of(new TabFactory(nestedProvider, 21));
        this.derivedStateProvider = Provider.of(new MappedProvider(derivedProvider, 14));
        this.chainMappedProvider = Provider.of(new MappedProvider(zoneChainProvider, 18));
        // The only use of fallbackSource. It uses a two-argument MappedProvider constructor
        // instead of the integer form used elsewhere.
        this.fallbackMappedProvider = new MappedProvider(fallbackSource, cacheClientProvider);
        this.hostSignalWrapper = new FactoryWrapper(hostSource, 6);
        // Unlike the other ScopeKey fields, this one is built from hostSource.
        this.hostScopeKey = new ScopeKey(hostSource);
        this.metadataDelegateProvider = Provider.of(new DelegatingProvider(this.metadataClientProvider, 5));
        this.keyedDelegateProvider = Provider.of(new DelegatingProvider(rendererKeyedProvider, 10));
        MappedProvider cacheClientHostMapped = new MappedProvider(cacheClientProvider, 28);
        FactoryWrapper hostListWrapper = new FactoryWrapper(hostSource, 12);
        // Two addSingle calls and no add, matching 0 and 2.
        ProviderListBuilder hostListBuilder = ProviderList.create(0, 2);
        hostListBuilder.addSingle(cacheClientHostMapped);
        hostListBuilder.addSingle(hostListWrapper);
        ProviderList hostList = hostListBuilder.build();
        this.hostListProvider = Provider.of(new ListProvider(hostList, 14));
        this.hostDefaultWrapper = new FactoryWrapper(hostSource, 0);
        this.nativeScopeKey = new ScopeKey(27);
        this.hostRequestWrapper = new FactoryWrapper(hostSource, 3);
        this.sourceSetKind = new SourceSetKind(hostSource);
        this.hostViewWrapper = new FactoryWrapper(hostSource, 7);
        this.prefStateDelegate = new DelegatingProvider(prefProvider, 2);
        this.rewardedScopeKey = new ScopeKey(25);
        FactoryWrapper hostTailWrapper = new FactoryWrapper(hostSource, 8);
        // One addSingle call, matching 0 and 1.
        ProviderListBuilder wrapperListBuilder = ProviderList.create(0, 1);
        wrapperListBuilder.addSingle(hostTailWrapper);
        ProviderList wrapperList = wrapperListBuilder.build();
        this.wrapperListProvider = Provider.of(new ListProvider(wrapperList, 7));
        this.interstitialScopeKey = new ScopeKey(22);
    }
}
