/*
 * Assembles, in one constructor, the object graph behind ConfigComponent. Providers, factories,
 * ProviderList sets and string-keyed maps are built from the AppModule, the host and context
 * modules and the request arguments, and each later step takes earlier ones as inputs. Shared
 * roots such as contextWrapper, fetcher, cacheB, gateD, holderA and builderC come first. They fan
 * out into audit, event, signal, loader and renderer groups, which meet in rootProvider, whose
 * value getAppComponent returns. Statement order is dependency order. The remaining exposed fields
 * and module copies follow rootProvider, and getSettings and getEnvironment read the context and
 * host directly.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Every field is final and assigned once in the constructor, so the references never change after
 * construction. The three overrides do no wiring of their own; they only read rootProvider,
 * context and host.
 */
public final class AppConfig implements ConfigComponent {
    /**
     * Java runs this initializer before the constructor body, so self already refers to this
     * instance while the graph below is built. No statement in the constructor reads it.
     */
    public final AppConfig self = this;
    /**
     * Holds the module argument, but the constructor always reads module values through the
     * parameter and never through this field.
     */
    public final AppModule appModule;
    /**
     * Wrapped once into contextWrapper. It is also passed to the clockProvider and storeProvider
     * KeyedFactories, to three ContextFactory instances and to cacheStore. getSettings reads its
     * settings field.
     */
    public final ContextModule context;
    /**
     * The same object as hostModule, and getEnvironment reads host.environment. The constructor
     * passes it to loaderProvider, to backoffSource and to thirteen FactoryWrapper instances, each
     * with a different integer.
     */
    public final HostModule host;

    /**
     * One HolderWrapper around context that executorProvider and many later factories share. Java
     * requires a blank final field to be assigned before any read through this, so it has to stay
     * ahead of its first user.
     */
    public final HolderWrapper contextWrapper;
    /**
     * A SourceFactory over module.applicationProvider, read by entryB, signalBatch,
     * factoryProvider, loaderEndpoint, adLoader and networkAdapter. All six hold this same
     * provider reference.
     */
    public final Provider configProvider;
    /**
     * Built on contextWrapper. It feeds fetcher, dispatcherProvider, storeProvider,
     * executorDelegate and routeProvider, so it must be assigned before fetcher is built.
     */
    public final Provider executorProvider;
    /**
     * Assigned in the middle of the constructor because monitorA in the audit list and
     * dispatcherDelegate in the loader set both take it.
     */
    public final Provider dispatcherProvider;
    /**
     * Read twice: resolverE in the audit list wraps it with 6, and the authProvider field wraps it
     * with 5.
     */
    public final Provider loggerProvider;
    public final Provider clockProvider;
    /**
     * A KeyedFactory over context and executorProvider. registryA, recursiveRenderer, adLoader and
     * rootProvider all take it, so it is assigned just ahead of registryA.
     */
    public final Provider storeProvider;
    /**
     * A one-element list holding primaryScope. Its builder is called with (1, 0) for its single
     * add. bindingConfig wraps this list into the signal set.
     */
    public final ProviderList bindingSet;
    /**
     * A KeyedFactory over host and the seven-member loader set. adLoader is its only reader in the
     * constructor.
     */
    public final Provider loaderProvider;
    /**
     * A ComponentFactory over registryA, cacheMapping, resolverContext and module values. It must
     * exist before loaderEndpoint and adLoader, which both read it.
     */
    public final Provider resolverProvider;
    /**
     * Made from the context provider, the background executor and configProvider. rendererBridge
     * is its only reader.
     */
    public final Provider factoryProvider;
    /**
     * The top of the graph and the only source of getAppComponent. Its inputs include entryB,
     * builderC, settingHandlers, adLoader, cacheList, networkKeyed, requestBridge and
     * adapterKeyed, so changes in any of those groups reach getAppComponent through this provider.
     */
    public final Provider rootProvider;
    /**
     * This field and each one after it through jitterSource is assigned only after rootProvider.
     * No statement in the constructor reads any of them; they are only exposed as public fields.
     */
    public final MappedProvider primaryNotifier;
    /**
     * One of seven ScopeKey fields built from distinct integers between 20 and 27. backoffSource
     * is the only ScopeKey built from host instead.
     */
    public final ScopeKey randomSource;
    /**
     * cacheB backs six TabFactory instances, each with a distinct integer: sampler 16, scopeHolder
     * 17, throttle 15, buildProvider's inner factory 18, loggerA 19 and cacheTab 20.
     */
    public final TabFactory sampler;
    public final MappedProvider recordLazy;
    public final FactoryWrapper eventRouter;
    /**
     * Built straight from context rather than through contextWrapper.
     */
    public final SettingsHolder cacheStore;
    public final FactoryWrapper cancelDispatcher;
    public final TabFactory scopeHolder;
    public final Provider loggerFactory;
    /**
     * Delegates to holderA with 0; entryD wraps the same holderA with 1.
     */
    public final DelegatingProvider bootstrapLazy;
    public final FactoryWrapper batchDispatcher;
    public final ScopeKey tickSource;
    public final TabFactory throttle;
    /**
     * Not the module's metricsProvider. This one maps gateD with 10, while module.metricsProvider
     * feeds loggerProvider, metricD, rendererBridge and firstPartyRenderer.
     */
    public final Provider metricsProvider;
    public final MappedProvider observerLazy;
    public final FactoryWrapper queueDispatcher;
    public final ScopeKey idSource;
    public final ScopeKey timeSource;
    public final FactoryWrapper flushDispatcher;
    public final Provider buildProvider;
    public final Provider versionProvider;
    public final Provider tokenProvider;
    public final Provider requestProvider;
    /**
     * The only use of the appFactory argument. It is paired with holderA through a two-provider
     * MappedProvider constructor instead of the provider-and-integer form used elsewhere.
     */
    public final MappedProvider listenerLazy;
    public final FactoryWrapper retryDispatcher;
    /**
     * Built from host rather than from an integer, unlike the other ScopeKey fields.
     */
    public final ScopeKey backoffSource;
    public final Provider authProvider;
    /**
     * Unrelated to module.gatewayProvider, which rtbRenderer and thirdPartyRenderer take. This one
     * delegates to requestHandler with 10, the same handler that requestDelegate wraps with 9 for
     * the loader set.
     */
    public final Provider gatewayProvider;
    /**
     * Its list holds two collections: holderA mapped with 28 and host wrapped with 12.
     */
    public final Provider listenerSetProvider;
    public final FactoryWrapper shutdownDispatcher;
    public final ScopeKey pollSource;
    public final FactoryWrapper syncDispatcher;
    /**
     * Not the module's adapterProvider, which goes into networkEndpoint. This one lists a single
     * host FactoryWrapper built with 8.
     */
    public final Provider adapterProvider;
    public final ScopeKey delaySource;
    public final ScopeKey jitterSource;
    /** Read by the graphs built over this one; each is set from the module's value of its name. */
    public final ChannelSource channelSource;
    public final ClientSource clientSource;
    public final ConfigHolder configHolder;
    public final ConfigModule configModule;
    public final EventSource eventSource;
    public final HostModule hostModule;
    public final ModuleConfig moduleConfig;
    public final PolicyHolder policyHolder;
    public final Provider accountNameProvider;
    public final Provider appContextProvider;
    public final Provider authEntries;
    public final Provider bindingEntries;
    public final Provider bindingEntry;
    public final Provider bindingSource;
    public final Provider bridgeModule;
    public final Provider cacheSource;
    public final Provider configEntries;
    public final Provider configInputProvider;
    public final Provider configSource;
    public final Provider contextSource;
    public final Provider controlEntries;
    public final Provider controllerInputProvider;
    public final Provider controllerOptionsProvider;
    public final Provider cookieEntries;
    public final Provider coordinatorEntries;
    public final Provider coordinatorEntry;
    public final Provider coordinatorExtraEntries;
    public final Provider coordinatorExtraEntry;
    public final Provider coordinatorInputProvider;
    public final Provider coordinatorSourceProvider;
    public final Provider coreHandler;
    public final Provider coreHandlers;
    public final Provider coreInterceptor;
    public final Provider coreListener;
    public final Provider coreReporter;
    public final Provider coreValidator;
    public final Provider deviceSource;
    public final Provider deviceSource5;
    public final Provider downloadEntries;
    public final Provider eventHandlerProvider;
    public final Provider eventRecordProvider;
    public final Provider extraHeaderEntries;
    public final Provider extraHeaderEntry;
    public final Provider extraHostEntries;
    public final Provider extraListEntries;
    public final Provider extraRouteEntries;
    public final Provider extraRouterEntries;
    public final Provider extraTransportEntries;
    public final Provider extraTransportEntry;
    public final Provider featureConfigProvider;
    public final Provider formatSource;
    public final Provider graphSource;
    public final Provider headerEntries;
    public final Provider headerEntry;
    public final Provider holderSource;
    public final Provider hostEntries;
    public final Provider hostSource;
    public final Provider keySource;
    public final Provider keyedEntries;
    public final Provider lateHostEntries;
    public final Provider lifecycleProvider;
    public final Provider listEntries;
    public final Provider mappingEntries;
    public final Provider messageEntries;
    public final Provider metricsSource;
    public final Provider nameProvider;
    public final Provider navigationProvider;
    public final Provider networkStateProvider;
    public final Provider nodeStateProvider;
    public final Provider pageEntries;
    public final Provider pageEntry;
    public final Provider pageExtraEntries;
    public final Provider preferencesProvider;
    public final Provider readerEntries;
    public final Provider resourceRef;
    public final Provider retryEntries;
    public final Provider routeConfigEntries;
    public final Provider routeEntries;
    public final Provider routeEntry;
    public final Provider routeSource;
    public final Provider routerEntries;
    public final Provider schemaSource;
    public final Provider screenConfigProvider;
    public final Provider screenOptionsProvider;
    public final Provider selectionEntries;
    public final Provider selectorEntries;
    public final Provider sessionEntries;
    public final Provider sessionExtraEntries;
    public final Provider settingsDefaultEntries;
    public final Provider settingsDefaultEntry;
    public final Provider settingsEntries;
    public final Provider settingsEntry;
    public final Provider settingsExtraEntry;
    public final Provider settingsFallbackEntries;
    public final Provider settingsFallbackEntry;
    public final Provider settingsOverrideEntries;
    public final Provider settingsOverrideEntry;
    public final Provider storageEntries;
    public final Provider storageEntry;
    public final Provider storageExtraEntries;
    public final Provider storageExtraEntry;
    public final Provider storageModeEntries;
    public final Provider storeSource;
    public final Provider storeSource2;
    public final Provider tabEntries;
    public final Provider timeCheck;
    public final Provider timeoutEntries;
    public final Provider tokenHolder;
    public final Provider trackerSource;
    public final Provider transportEntries;
    public final Provider transportEntry;
    public final Provider valueEntries;
    public final Provider valueSetEntries;
    public final Provider xSource;
    public final ProviderList controllerEntries;
    public final ProviderList extensionSet;
    public final QueueProvider queueProvider;
    public final ServiceModule serviceModule;
    public final StyleModule styleModule;
    public final ValueSource settingsSource;

    /**
     * Beyond module, host and context, each parameter has a single use. appFactory feeds
     * listenerLazy, builder feeds registryA, scopeSource is held in gateC and dataSource in
     * requestDataHolder.
     */
    public AppConfig(
            final AppModule module,
            final FactoryModule appFactory,
            final HostModule host,
            final ContextModule context,
            final MapBuilder builder,
            final RequestScope scopeSource,
            final RequestData dataSource) {
        this.appModule = module;
        this.context = context;
        this.host = host;
        // Must run before executorProvider, whose WrapperFactory takes this wrapper.
        this.contextWrapper = new HolderWrapper(context);
        this.configProvider = Provider.of(new SourceFactory(module.applicationProvider, 13));
        this.executorProvider = Provider.of(new WrapperFactory(this.contextWrapper, 2));

        // One scope value passed to five places: fetcher, entryB, adIdSource, bindingSet and
        // compositeSignal. All of them receive the same DefaultScopes.PRIMARY reference.
        final ScopeKey primaryScope = DefaultScopes.PRIMARY;
        // Combines eight inputs, including executorProvider and primaryScope. It is shared by
        // listenerA, entryB, textBuilderA, componentSignal, firstPartyRenderer and adLoader, so a
        // change here reaches the audit, loader, event, signal, renderer and root paths together.
        final Provider fetcher = Provider.of(new CompositeFactory(
                module.contextProvider,
                module.sessionProvider,
                module.bindingSource,
                this.contextWrapper,
                this.executorProvider,
                primaryScope,
                module.timeProvider,
                module.deviceTierProvider));
        // Has no reader other than cacheB, which also takes module.storageProvider a second time.
        final Provider cacheA = Provider.of(new ChainFactory(
                module.storageProvider, module.bindingSource, this.contextWrapper));
        // The cast runs during construction. If module.storageProvider is not a BaseProvider, the
        // constructor throws ClassCastException; a null value passes the cast. The same holds for
        // every BaseProvider cast below.
        final Provider cacheB = Provider.of(new PairFactory(
                (BaseProvider) module.storageProvider, cacheA, 1));

        // loggerA, a TabFactory over cacheB, joins the audit list. loggerB does not join that
        // list; it is passed to clockB and later to requestBridge.
        final TabFactory loggerA = new TabFactory(cacheB, 19);
        final ConfigFactory loggerB = new ConfigFactory(module.contextProvider, 19);
        // Wraps the ClockSource singleton. It is shared by clockB and requestBridge.
        final Provider clockA = Provider.of(ClockSource.INSTANCE);
        // Builds on loggerB, clockA and SharedScopes.DEFAULT, and in turn feeds gateD, signalKeyed
        // and rendererBridge.
        final Provider clockB = Provider.of(new ScopedFactory(
                module.contextProvider,
                loggerB,
                module.infoProvider,
                SharedScopes.DEFAULT,
                clockA,
                7));
        // Holds the scopeSource argument through createNullable. It is read twice: by gateD and by
        // scopeHolderSignal in the signal set.
        final InstanceHolder gateC = InstanceHolder.createNullable(scopeSource);
        // Links clockB with gateC. It is mapped six times with the distinct integers 10 to 15:
        // gateE in the audit list, gateMapped in the loader set, gateTab in the cache list, and
        // the loggerFactory, metricsProvider and tokenProvider fields.
        final Provider gateD = Provider.of(new LinkFactory(clockB, gateC, 1));
        final Provider gateE = Provider.of(new MappedProvider(gateD, 15));

        // Takes six module values plus contextWrapper. It reaches the graph only through mapperB
        // in the audit list.
        final Provider mapperA = Provider.of(new ServiceFactory(
                module.contextProvider,
                this.contextWrapper,
                module.infoProvider,
                module.handlerProvider,
                module.identityProvider,
                module.applicationProvider,
                module.inspectorProvider));
        final Provider mapperB = Provider.of(new MappingFactory(mapperA, 11));
        final Provider notifierA = Provider.of(new ConfigFactory(module.eventProvider, 15));
        // Combines fetcher with the session and context providers. It is mapped three times: with
        // 16 into the audit list, with 17 into the loader set and with 18 into the requestProvider
        // field.
        final Provider listenerA = Provider.of(new CombinedFactory(
                fetcher, module.sessionProvider, module.contextProvider, 1));
        final Provider listenerB = Provider.of(new MappedProvider(listenerA, 16));
        // A single ClientFactory shared by nine wrappers: namespace, entryD, holderMapped,
        // listenerHolder and five exposed fields. Each of those wrappers that takes an integer
        // uses a different one.
        final Provider holderA = Provider.of(new ClientFactory(
                module.cacheProvider, module.appInstance, 4));
        final MappedProvider namespace = new MappedProvider(holderA, 27);
        final FactoryWrapper emitterA = new FactoryWrapper(host, 11);
        // Assigned here, before monitorA, because the audit list needs it. dispatcherDelegate
        // reuses it for the loader set.
        this.dispatcherProvider = Provider.of(new DispatcherFactory(
                module.inspectorProvider,
                this.contextWrapper,
                this.executorProvider));
        final DelegatingProvider monitorA = new DelegatingProvider(this.dispatcherProvider, 3);
        // Not wrapped by Provider.of itself. Only resolverC, the IndexedFactory around it, enters
        // the audit list.
        final ClientFactory sdkClient = new ClientFactory(module.contextProvider, module.sdkProvider, 6);
        final Provider resolverC = Provider.of(new IndexedFactory(19, sdkClient));
        // Takes the context and metrics providers from the module. It is assigned before
        // resolverE, which wraps it for the audit list.
        this.loggerProvider = Provider.of(new ClientFactory(
                module.contextProvider, module.metricsProvider, 5));
        final Provider resolverE = Provider.of(new DelegatingProvider(this.loggerProvider, 6));

        // The arguments equal the calls that follow: eight add calls and two addCollection calls.
        // Every ProviderList.builder call in this constructor keeps its pair equal to those
        // counts, so the pair changes whenever members do.
        final SetBuilder listSetA = ProviderList.builder(8, 2);
        listSetA.add(loggerA);
        listSetA.add(gateE);
        listSetA.add(mapperB);
        listSetA.add(notifierA);
        listSetA.add(listenerB);
        // namespace and emitterA are the two members added as collections; every other member is a
        // single add.
        listSetA.addCollection(namespace);
        listSetA.addCollection(emitterA);
        listSetA.add(monitorA);
        listSetA.add(resolverC);
        listSetA.add(resolverE);
        // Wrapped once into auditProvider, which is shared by entryB and, much later, by
        // adapterKeyed.
        final ProviderList auditLiteral = listSetA.build();
        final ListProvider auditProvider = new ListProvider(auditLiteral, 11);

        // Takes ten inputs, among them fetcher, configProvider, primaryScope and the audit list.
        // Its only use is as the first input to rootProvider.
        final EntryFactory entryB = new EntryFactory(
                module.appInstance,
                module.contextProvider,
                module.infoProvider,
                this.contextWrapper,
                primaryScope,
                this.configProvider,
                fetcher,
                module.backgroundExecutor,
                module.configProvider,
                auditProvider);
        final Provider signals = Provider.of(SignalsSource.INSTANCE);
        final Provider rendererSignals = Provider.of(RendererSource.INSTANCE);
        // The argument 2 equals the number of puts that follow. The four maps built with
        // newLinkedHashMap here, with 2, 3, 4 and 1 entries, all keep that match.
        final LinkedHashMap signalMap = MapFactory.newLinkedHashMap(2);
        signalMap.put(SignalKeys.SIGNALS, signals);
        signalMap.put(SignalKeys.RENDERER, rendererSignals);
        final MapHolder signalHolder = new MapHolder(signalMap);

        // Pairs clockB with the two-entry signal map. It reaches the event entries only through
        // signalEntry.
        final KeyedFactory signalKeyed = new KeyedFactory(clockB, signalHolder, 20);
        final Provider signalEntry = Provider.of(new IndexedFactory(18, signalKeyed));

        // A fixed two-member list of the ErrorReporter and TraceSource singletons. textBuilderA is
        // its only reader.
        final SetBuilder defaultEntries = ProviderList.builder(2, 0);
        defaultEntries.add(ErrorReporter.INSTANCE);
        defaultEntries.add(TraceSource.INSTANCE);
        final ProviderList defaultEntryList = defaultEntries.build();

        // Joins fetcher with the default list and the storage provider. Mapped with 20 as
        // builderA, it becomes one of the four event entries.
        final Provider textBuilderA = Provider.of(new BatchFactory(
                fetcher, defaultEntryList, module.storageProvider));
        final Provider builderA = Provider.of(new MappedProvider(textBuilderA, 20));

        // Delegates to the shared holderA and joins the event entries as a collection.
        final DelegatingProvider entryD = new DelegatingProvider(holderA, 1);
        // Wraps the MapParser singleton. It is shared by valueHolderB, requestScoped and
        // networkAdapter.
        final Provider entryE = Provider.of(MapParser.INSTANCE);
        final ConfigFactory contextConfig = new ConfigFactory(module.contextProvider, 23);
        // The chain contextConfig, configSourceA, valueHolderA, valueHolderB, eventHolderA nests
        // each KeyedFactory in the next. eventHolderA therefore depends on the context,
        // environment and handler providers and on MapParser. requestScoped reuses configSourceA.
        final KeyedFactory configSourceA = new KeyedFactory(
                contextConfig,
                module.environmentProvider,
                25);
        final KeyedFactory valueHolderA = new KeyedFactory(configSourceA, module.handlerProvider, 27);
        final KeyedFactory valueHolderB = new KeyedFactory(entryE, valueHolderA, 28);
        final Provider eventHolderA = Provider.of(new IndexedFactory(20, valueHolderB));

        // The two addCollection calls are signalEntry and entryD; the two add calls are builderA and
        // eventHolderA.
        final SetBuilder eventEntries = ProviderList.builder(2, 2);
        eventEntries.addCollection(signalEntry);
        eventEntries.add(builderA);
        eventEntries.addCollection(entryD);
        eventEntries.add(eventHolderA);
        final ProviderList eventEntryList = eventEntries.build();

        // The four event entries become entryList, which with the background executor is all that
        // builderC takes.
        final ListProvider entryList = new ListProvider(eventEntryList, 25);
        // Read by six consumers: clockDual, requestBridge, rtbRenderer, thirdPartyRenderer,
        // adLoader and rootProvider. A change to the event entries therefore reaches the request,
        // renderer, loader and root paths at once.
        final Provider builderC = Provider.of(new EventFactory(module.backgroundExecutor, entryList));

        // Setting handlers keyed by setting name
        final ConfigFactory measurementNpa = new ConfigFactory(module.measurementSettings, 9);
        final ConfigFactory inspectorServerData = new ConfigFactory(module.inspectorProvider, 4);
        final ConfigFactory deviceTierSetting = new ConfigFactory(module.deviceTierProvider, 7);
        // Each key maps to a ConfigFactory over a different module provider: measurement settings,
        // inspector, and device tier.
        final LinkedHashMap settingMap = MapFactory.newLinkedHashMap(3);
        settingMap.put("setAppMeasurementNPA", measurementNpa);
        settingMap.put("setInspectorServerData", inspectorServerData);
        settingMap.put("setDeviceTier", deviceTierSetting);
        final MapHolder settingHolder = new MapHolder(settingMap);

        // clockProvider must be assigned before cookieSetting. It is also read later by
        // clockDual, compositeSignal, both renderer links, rendererBridge, firstPartyRenderer and
        // clockDelegate.
        this.clockProvider = Provider.of(new KeyedFactory(context, module.contextProvider, 9));
        final TabFactory cookieSetting = new TabFactory(this.clockProvider, 5);
        final ConfigFactory renderInBrowser = new ConfigFactory(module.renderInBrowserProvider, 8);
        // The only entry in this map wrapped by Provider.of. privacyConsent is the only one made
        // by FactoryHolderDi.of, and the rest are put as bare factories, so the map mixes these
        // forms.
        final Provider contentUrlOptOut = Provider.of(new ConfigFactory(module.handlerProvider, 1));
        final ConfigFactory contentVerticalOptOut = new ConfigFactory(module.handlerProvider, 2);
        final ConfigFactory measurementConsent = new ConfigFactory(module.contextProvider, 5);
        final ConfigFactory inspectorGesture = new ConfigFactory(module.inspectorProvider, 3);
        final ConfigFactory testMode = new ConfigFactory(module.inspectorProvider, 11);
        // Built from the ConsentSource singleton rather than from any module value.
        final BaseProvider privacyConsent = FactoryHolderDi.of(ConsentSource.INSTANCE);
        final ConfigFactory topicsConfig = new ConfigFactory(module.contextProvider, 25);
        // topicsConfig is used twice: wrapped with 1 as this handler, and passed again to
        // endpointSignal in the signal set.
        final IndexedFactory topicsInvocation = new IndexedFactory(1, topicsConfig);
        // module.handlerProvider backs four of the eleven handlers here, each with a different
        // integer. It is also an input to valueHolderA, requestScoped, requestHandler,
        // requestBridge and endpointSignal.
        final ConfigFactory inflightAdLimit = new ConfigFactory(module.handlerProvider, 10);
        final ConfigFactory queueCapacity = new ConfigFactory(module.handlerProvider, 6);

        // A new MapBuilder for the eleven puts below. It is separate from the builder parameter,
        // which goes only to registryA.
        final MapBuilder handlerMap = new MapBuilder(11);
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
        // build() yields a MapHolder, the same type that wraps the three-entry map, so
        // settingHandlers joins two holders of one kind.
        final MapHolder handlerHolder = handlerMap.build();

        // Joins the 3-entry map above with the 11-entry map, so 14 setting names in all reach
        // rootProvider through settingHandlers.
        final KeyedFactory settingHandlers = new KeyedFactory(settingHolder, handlerHolder, 1);
        // Groups the flags, queue and metrics module providers. It is used only inside registryA.
        final TripleFactory metricD = new TripleFactory(
                module.flagsProvider, module.queueProvider, module.metricsProvider, 0);
        // Assigned here because registryA, the next statement, takes it.
        this.storeProvider = Provider.of(new KeyedFactory(context, this.executorProvider, 8));

        // The only place the builder parameter is used. registryA itself is read by
        // resolverProvider, recursiveRenderer, loaderEndpoint and adLoader.
        final Provider registryA = Provider.of(new ScopedFactory(
                builder,
                module.storageProvider,
                metricD,
                this.storeProvider,
                module.configProvider,
                12));
        // Serves two paths: registryE wraps it for the loader set, and componentSignal takes it
        // directly for the signal set.
        final Provider registryD = Provider.of(new ClientFactory(
                module.contextProvider, module.bindingSource, 11));
        final DelegatingProvider registryE = new DelegatingProvider(registryD, 13);
        // gateMapped, listenerMapped, holderMapped, hostWrapper and dispatcherDelegate mirror
        // gateE, listenerB, namespace, emitterA and monitorA in the audit list. Each uses the same
        // source and wrapper type with a different integer, and the two collections sit in the
        // same places.
        final Provider gateMapped = Provider.of(new MappedProvider(gateD, 11));
        final Provider listenerMapped = Provider.of(new MappedProvider(listenerA, 17));
        final MappedProvider holderMapped = new MappedProvider(holderA, 24);
        final FactoryWrapper hostWrapper = new FactoryWrapper(host, 2);
        final DelegatingProvider dispatcherDelegate = new DelegatingProvider(this.dispatcherProvider, 4);
        // Pairs builderC with clockProvider. requestBridge is its only reader.
        final Provider clockDual = Provider.of(new DualFactory(builderC, this.clockProvider, 11));

        // Signal sources, each paired with the executor it runs on
        final QuadFactory deviceQuad = new QuadFactory(
                module.deviceProvider, this.contextWrapper, module.contextProvider, module.formatProvider);
        // The fifteen three-argument EventFactory calls below each take a source and
        // module.backgroundExecutor, and they use each integer from 0 to 14 once. The Triple,
        // Client, Keyed and SignalBundle variants take the executor or signal config directly
        // instead.
        final EventFactory deviceSignal = new EventFactory(deviceQuad, module.backgroundExecutor, 0);
        final SourceFactory contextInfoSource = new SourceFactory(module.contextProvider, 6);
        final EventFactory contextInfoSignal = new EventFactory(contextInfoSource, module.backgroundExecutor, 10);
        final TripleFactory runtimeSource = new TripleFactory(
                module.runtimeProvider, module.identityProvider, module.extrasProvider, 1);
        final EventFactory runtimeSignal = new EventFactory(runtimeSource, module.backgroundExecutor, 1);
        final SourceFactory contextStateSource = new SourceFactory(module.contextProvider, 2);
        final EventFactory contextStateSignal = new EventFactory(contextStateSource, module.backgroundExecutor, 5);
        final TripleFactory primarySignal = new TripleFactory(
                module.primarySignals, module.primarySignalProvider, module.signalConfigProvider, 5);
        // Each of the six SignalBundleFactory calls takes a module signal list, its provider, the
        // shared signalConfigProvider and the background executor, and they use the integers 0 to
        // 5 once each.
        final SignalBundleFactory appSignal = new SignalBundleFactory(
                module.appSignals, module.appSignalProvider, module.signalConfigProvider,
                module.backgroundExecutor, 2);
        final SignalBundleFactory deviceSignalBundle = new SignalBundleFactory(
                module.deviceSignals, module.deviceSignalProvider, module.signalConfigProvider,
                module.backgroundExecutor, 4);
        // deviceClientSignal and layoutSignal take the executor directly in a ClientFactory
        // instead of going through EventFactory.
        final ClientFactory deviceClientSignal = new ClientFactory(
                module.deviceProvider, module.backgroundExecutor, 8);
        final SignalBundleFactory networkSignal = new SignalBundleFactory(
                module.networkSignals, module.networkSignalProvider, module.signalConfigProvider,
                module.backgroundExecutor, 5);
        final ClientFactory layoutSignal = new ClientFactory(module.layoutProvider, module.backgroundExecutor, 7);
        final TripleFactory localeSignal = new TripleFactory(
                module.localeProvider, module.signalConfigProvider, module.backgroundExecutor, 4);
        final SourceFactory audioSource = new SourceFactory(module.audioProvider, 7);
        final EventFactory audioSignal = new EventFactory(audioSource, module.backgroundExecutor, 11);
        final ClientFactory sdkSource = new ClientFactory(module.sdkProvider, module.contextProvider, 9);
        final EventFactory sdkSignal = new EventFactory(sdkSource, module.backgroundExecutor, 13);
        // executorSignal and executorSignalSet are two SourceFactory instances over the same
        // background executor, with 1 and 0. The second enters the signal set as a collection.
        final SourceFactory executorSignal = new SourceFactory(module.backgroundExecutor, 1);
        final SourceFactory renderSource = new SourceFactory(module.renderInBrowserProvider, 5);
        final EventFactory renderSignal = new EventFactory(renderSource, module.backgroundExecutor, 9);
        final SignalBundleFactory locationSignal = new SignalBundleFactory(
                module.locationSignals, module.locationSignalProvider, module.signalConfigProvider,
                module.backgroundExecutor, 0);
        final SourceFactory contextDetailSource = new SourceFactory(module.contextProvider, 8);
        final EventFactory contextDetailSignal = new EventFactory(contextDetailSource, module.backgroundExecutor, 14);
        // Holds dataSource through createNullable, like scopeSource in gateC. It reaches the
        // signal set through requestDataSource and requestDataSignal.
        final InstanceHolder requestDataHolder = InstanceHolder.createNullable(dataSource);
        final HolderFactory requestDataSource = new HolderFactory(requestDataHolder, 2);
        final EventFactory requestDataSignal = new EventFactory(requestDataSource, module.backgroundExecutor, 3);
        // adIdSource and compositeSignal are the two signal-set entries that take primaryScope.
        final ChainFactory adIdSource = new ChainFactory(
                module.adIdProvider, this.contextWrapper, primaryScope, 2);
        final EventFactory adIdSignal = new EventFactory(adIdSource, module.backgroundExecutor, 4);
        final SourceFactory executorSignalSet = new SourceFactory(module.backgroundExecutor, 0);
        final SourceFactory inspectorSource = new SourceFactory(module.inspectorProvider, 4);
        final EventFactory inspectorSignal = new EventFactory(inspectorSource, module.backgroundExecutor, 8);
        final WrapperFactory wrapperSource = new WrapperFactory(this.contextWrapper, 4);
        final EventFactory wrapperSignal = new EventFactory(wrapperSource, module.backgroundExecutor, 7);
        // volumeSignal is the one signal here that joins its source and the executor with a
        // KeyedFactory instead of an EventFactory.
        final TransformFactory volumeSource = new TransformFactory(this.contextWrapper, module.volumeProvider, 1);
        final KeyedFactory volumeSignal = new KeyedFactory(volumeSource, module.backgroundExecutor, 29);
        final TripleFactory cacheSignal = new TripleFactory(
                module.cacheSignals, module.cacheSignalProvider, module.signalConfigProvider, 3);
        final ChainFactory infoSource = new ChainFactory(
                module.contextProvider, this.contextWrapper, module.infoProvider, 4);
        final EventFactory infoSignal = new EventFactory(infoSource, module.backgroundExecutor, 12);
        final SignalBundleFactory storageSignal = new SignalBundleFactory(
                module.storageSignals, module.storageSignalProvider, module.signalConfigProvider,
                module.backgroundExecutor, 1);
        final SourceFactory contextSetSource = new SourceFactory(module.contextProvider, 3);
        final EventFactory contextSetSignal = new EventFactory(contextSetSource, module.backgroundExecutor, 6);
        final SignalBundleFactory sessionSignal = new SignalBundleFactory(
                module.sessionSignals, module.sessionSignalProvider, module.signalConfigProvider,
                module.backgroundExecutor, 3);
        final ConfigFactory contextConfigSource = new ConfigFactory(module.contextProvider, 29);
        final EventFactory contextConfigSignal = new EventFactory(contextConfigSource, module.backgroundExecutor, 2);
        final MappingFactory cacheMapping = new MappingFactory(cacheB, 14);
        // Draws on cacheB twice, directly and through cacheMapping, and also takes registryD and
        // fetcher. resolverProvider later reuses cacheMapping.
        final ComponentFactory componentSignal = new ComponentFactory(
                module.contextProvider,
                cacheMapping,
                module.userAgentProvider,
                cacheB,
                registryD,
                this.contextWrapper,
                fetcher,
                module.browserProvider,
                module.clientProvider);
        final ChainFactory storageChain = new ChainFactory(
                module.storageProvider, this.contextWrapper, module.clientProvider, 1);
        // Built here, in the middle of the signal group, because bindingConfig needs bindingSet
        // next.
        final SetBuilder scopeSetBuilder = ProviderList.builder(1, 0);
        scopeSetBuilder.add(primaryScope);
        this.bindingSet = scopeSetBuilder.build();
        final ConfigFactory bindingConfig = new ConfigFactory(this.bindingSet, 28);
        final ContextFactory contextSource = new ContextFactory(context, 0);
        final IndexedFactory contextIndexed = new IndexedFactory(21, contextSource);
        // Reads gateC, so the scopeSource argument reaches both gateD and the signal set.
        final HolderFactory scopeHolderSignal = new HolderFactory(gateC, 3);
        final TransformFactory bindingTransform = new TransformFactory(
                this.contextWrapper, module.bindingSource, 2);
        // Wrapped with Provider.of, but timePair is its only reader. The pair adds the background
        // executor through another BaseProvider cast.
        final Provider timeQuad = Provider.of(new QuadFactory(
                module.timeProvider, module.contextProvider, this.contextWrapper, module.clientProvider));
        final PairFactory timePair = new PairFactory(timeQuad, (BaseProvider) module.backgroundExecutor, 12);
        // Shared by compositeSignal and runtimePair.
        final Provider runtimeConfig = Provider.of(new ConfigFactory(module.runtimeProvider, 26));
        // The one signal-set entry that takes clockProvider, and the only signal that also takes
        // runtimeConfig.
        final CompositeFactory compositeSignal = new CompositeFactory(
                module.backgroundExecutor,
                primaryScope,
                module.threadProvider,
                this.clockProvider,
                this.contextWrapper,
                runtimeConfig,
                module.runtimeProvider,
                module.viewProvider);
        final DelegatingProvider executorDelegate = new DelegatingProvider(this.executorProvider, 11);
        final TripleFactory formatSignal = new TripleFactory(
                module.contextProvider, module.formatProvider, module.backgroundExecutor, 2);
        // Reuses topicsConfig, the same factory the topics setting handler wraps.
        final EndpointFactory endpointSignal = new EndpointFactory(
                module.handlerProvider,
                module.contextProvider,
                module.backgroundExecutor,
                topicsConfig,
                this.contextWrapper,
                module.infoProvider);

        // 39 add calls and 2 addCollection calls follow. The two collections are executorSignalSet
        // and contextSetSignal.
        final SetBuilder signalSetBuilder = ProviderList.builder(39, 2);
        signalSetBuilder.add(deviceSignal);
        signalSetBuilder.add(contextInfoSignal);
        signalSetBuilder.add(runtimeSignal);
        signalSetBuilder.add(contextStateSignal);
        signalSetBuilder.add(primarySignal);
        signalSetBuilder.add(appSignal);
        signalSetBuilder.add(deviceSignalBundle);
        signalSetBuilder.add(deviceClientSignal);
        signalSetBuilder.add(networkSignal);
        signalSetBuilder.add(layoutSignal);
        signalSetBuilder.add(localeSignal);
        signalSetBuilder.add(audioSignal);
        signalSetBuilder.add(sdkSignal);
        signalSetBuilder.add(executorSignal);
        signalSetBuilder.add(renderSignal);
        signalSetBuilder.add(locationSignal);
        signalSetBuilder.add(contextDetailSignal);
        signalSetBuilder.add(requestDataSignal);
        signalSetBuilder.add(adIdSignal);
        signalSetBuilder.addCollection(executorSignalSet);
        signalSetBuilder.add(inspectorSignal);
        signalSetBuilder.add(wrapperSignal);
        signalSetBuilder.add(volumeSignal);
        signalSetBuilder.add(cacheSignal);
        signalSetBuilder.add(infoSignal);
        signalSetBuilder.add(storageSignal);
        signalSetBuilder.addCollection(contextSetSignal);
        signalSetBuilder.add(sessionSignal);
        signalSetBuilder.add(contextConfigSignal);
        signalSetBuilder.add(componentSignal);
        signalSetBuilder.add(storageChain);
        signalSetBuilder.add(bindingConfig);
        signalSetBuilder.add(contextIndexed);
        signalSetBuilder.add(scopeHolderSignal);
        signalSetBuilder.add(bindingTransform);
        signalSetBuilder.add(timePair);
        // The only member of this list taken straight from the module, with no wrapper built here.
        signalSetBuilder.add(module.debugSignalProvider);
        signalSetBuilder.add(compositeSignal);
        signalSetBuilder.add(executorDelegate);
        signalSetBuilder.add(formatSignal);
        signalSetBuilder.add(endpointSignal);
        // Its only reader is signalBatch, which in turn reaches only requestBridge.
        final ProviderList signalSet = signalSetBuilder.build();

        final BatchFactory signalBatch = new BatchFactory(
                module.contextProvider, signalSet, this.configProvider);
        // Feeds two TabFactory wrappers: routeTab with 22 and the versionProvider field with 21.
        final Provider routeProvider = Provider.of(new RouteFactory(
                module.storageProvider,
                module.browserProvider,
                this.contextWrapper,
                this.executorProvider,
                6));
        final Provider routeTab = Provider.of(new TabFactory(routeProvider, 22));
        // A list with no single members and one collection, routeTab. routeList wraps it for
        // requestBridge.
        final SetBuilder routeSetBuilder = ProviderList.builder(0, 1);
        routeSetBuilder.addCollection(routeTab);
        final ProviderList routeSet = routeSetBuilder.build();
        final Provider routeList = Provider.of(new ListProvider(routeSet, 16));
        // Gathers builderC, signalBatch, routeList and eight more inputs, three of them through
        // BaseProvider casts. It is read by requestScoped and by rootProvider.
        final BridgeFactory requestBridge = new BridgeFactory(
                builderC,
                (BaseProvider) module.infoProvider,
                (BaseProvider) module.inputProvider,
                loggerB,
                (BaseProvider) module.parserProvider,
                clockDual,
                module.handlerProvider,
                clockA,
                signalBatch,
                this.contextWrapper,
                routeList);
        // Nests requestBridge with entryE and configSourceA. requestHandler then keys it by the
        // handler provider.
        final ScopedFactory requestScoped = new ScopedFactory(
                module.contextProvider,
                requestBridge,
                entryE,
                configSourceA,
                module.handlerProvider,
                8);
        final Provider requestHandler = Provider.of(new KeyedFactory(
                requestScoped, module.handlerProvider, 26));
        // This wrapper with 9 goes into the loader set, while the gatewayProvider field wraps the
        // same requestHandler with 10.
        final Provider requestDelegate = Provider.of(new DelegatingProvider(requestHandler, 9));

        // Five add calls and two addCollection calls, matching (5, 2). registryE and
        // requestDelegate are the members with no counterpart in the audit list.
        final SetBuilder loaderSetBuilder = ProviderList.builder(5, 2);
        loaderSetBuilder.add(registryE);
        loaderSetBuilder.add(gateMapped);
        loaderSetBuilder.add(listenerMapped);
        loaderSetBuilder.addCollection(holderMapped);
        loaderSetBuilder.addCollection(hostWrapper);
        loaderSetBuilder.add(dispatcherDelegate);
        loaderSetBuilder.add(requestDelegate);
        final ProviderList loaderSet = loaderSetBuilder.build();
        // The loader set reaches the graph only through this KeyedFactory on host, and
        // loaderProvider reaches it only through adLoader.
        this.loaderProvider = Provider.of(new KeyedFactory(host, loaderSet, 10));

        final ContextFactory resolverContext = new ContextFactory(context, 1);
        final Provider staticsProvider = Provider.of(Statics.INSTANCE);
        this.resolverProvider = Provider.of(new ComponentFactory(
                registryA,
                module.infoProvider,
                cacheMapping,
                module.userAgentProvider,
                module.contextProvider,
                resolverContext,
                staticsProvider,
                module.storageProvider,
                module.timeProvider));

        // Holds this instance itself, passed through create rather than createNullable. It is
        // handed to rtbLink, firstPartyRenderer and thirdPartyLink.
        final InstanceHolder selfInstance = InstanceHolder.create(this);
        // rtbLink and thirdPartyLink are the same LinkFactory over clockProvider and selfInstance,
        // differing only by 3 and 2.
        final LinkFactory rtbLink = new LinkFactory(this.clockProvider, selfInstance, 3);
        final PairFactory runtimePair = new PairFactory(
                runtimeConfig, (BaseProvider) module.runtimeProvider, 11);
        // rtbRenderer and thirdPartyRenderer are both RouteFactory instances that start with
        // builderC and module.gatewayProvider. rtbRenderer adds rtbLink and runtimePair;
        // thirdPartyRenderer adds the module's host provider and thirdPartyLink.
        final RouteFactory rtbRenderer = new RouteFactory(
                builderC, module.gatewayProvider, rtbLink, runtimePair, 3);
        this.factoryProvider = Provider.of(new CombinedFactory(
                module.contextProvider, module.backgroundExecutor, this.configProvider));
        final ConfigFactory queueConfig = new ConfigFactory(module.queueSource, 17);
        // Read only by firstPartyRenderer. Through it, factoryProvider, clockB and queueConfig
        // enter the renderer map.
        final Provider rendererBridge = Provider.of(new BridgeFactory(
                this.clockProvider,
                module.timeProvider,
                this.factoryProvider,
                module.infoProvider,
                module.jobSource,
                clockB,
                queueConfig,
                module.policyProvider,
                module.quotaProvider,
                module.metricsProvider,
                module.networkProvider));
        // The only renderer that takes fetcher directly.
        final RendererFactory firstPartyRenderer = new RendererFactory(
                selfInstance,
                this.clockProvider,
                module.clientInfoProvider,
                rendererBridge,
                this.contextWrapper,
                module.infoProvider,
                module.policyProvider,
                fetcher,
                module.metricsProvider);
        final ContextFactory recursiveContext = new ContextFactory(context, 2);
        final FactoryWrapper recursiveHost = new FactoryWrapper(host, 14);
        // Takes no clock or link. It builds on registryA, storeProvider, the app instance, and a
        // context factory and host wrapper made just for it.
        final ScopedFactory recursiveRenderer = new ScopedFactory(
                module.appInstance,
                recursiveContext,
                recursiveHost,
                registryA,
                this.storeProvider,
                11);
        final LinkFactory thirdPartyLink = new LinkFactory(this.clockProvider, selfInstance, 2);
        final RouteFactory thirdPartyRenderer = new RouteFactory(
                builderC, module.gatewayProvider, module.hostProvider, thirdPartyLink, 14);

        // Renderers keyed by renderer name
        final LinkedHashMap rendererMap = MapFactory.newLinkedHashMap(4);
        // Each of the four values is built by a different statement: two RouteFactory instances,
        // one RendererFactory and one ScopedFactory.
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        final MapHolder rendererHolder = new MapHolder(rendererMap);
        // Shared by loaderEndpoint and adLoader, so both receive the same four-entry renderer map.
        final Provider rendererIndex = Provider.of(new IndexedFactory(8, rendererHolder));

        // Built only for adLoader. It casts the background executor to BaseProvider, so a value of
        // the wrong type fails here during construction.
        final EndpointFactory loaderEndpoint = new EndpointFactory(
                module.contextProvider,
                this.configProvider,
                (BaseProvider) module.backgroundExecutor,
                rendererIndex,
                registryA,
                this.resolverProvider);
        // Draws together builderC, registryA, loaderProvider, resolverProvider, rendererIndex,
        // storeProvider, loaderEndpoint, fetcher and both config providers. rootProvider is its
        // only reader.
        final LoaderFactory adLoader = new LoaderFactory(
                module.contextProvider,
                builderC,
                registryA,
                this.loaderProvider,
                this.resolverProvider,
                module.configProvider,
                rendererIndex,
                module.backgroundExecutor,
                this.storeProvider,
                this.configProvider,
                loaderEndpoint,
                fetcher);
        // cacheTab and gateTab reuse cacheB and gateD. The two-member list they form reaches
        // rootProvider as cacheList.
        final TabFactory cacheTab = new TabFactory(cacheB, 20);
        final Provider gateTab = Provider.of(new MappedProvider(gateD, 13));
        final SetBuilder cacheSetBuilder = ProviderList.builder(2, 0);
        cacheSetBuilder.add(cacheTab);
        cacheSetBuilder.add(gateTab);
        final ProviderList cacheSet = cacheSetBuilder.build();
        final Provider cacheList = Provider.of(new ListProvider(cacheSet, 15));
        // Created from a literal null and passed directly into rootProvider.
        final InstanceHolder emptyHolder = InstanceHolder.createNullable(null);
        final ConfigFactory networkContext = new ConfigFactory(module.contextProvider, 21);
        final ConfigFactory networkConfig = new ConfigFactory(module.networkConfig, 22);
        // Takes module.adapterProvider, not this class's adapterProvider field. It is shared by
        // networkKeyed and clockNetwork.
        final EndpointFactory networkEndpoint = new EndpointFactory(
                module.contextProvider,
                module.networkState,
                networkConfig,
                module.adapterProvider,
                module.applicationProvider,
                module.webViewProvider);
        // networkKeyed goes directly to rootProvider, while clockNetwork feeds networkAdapter and
        // through it adapterKeyed. The same endpoint therefore reaches the root by two routes.
        final KeyedFactory networkKeyed = new KeyedFactory(networkContext, networkEndpoint, 24);
        // The last reader of clockProvider in the constructor.
        final DelegatingProvider clockDelegate = new DelegatingProvider(this.clockProvider, 8);
        final KeyedFactory clockNetwork = new KeyedFactory(clockDelegate, networkEndpoint, 22);
        final EndpointFactory networkAdapter = new EndpointFactory(
                module.contextProvider,
                this.contextWrapper,
                clockNetwork,
                module.backgroundExecutor,
                entryE,
                this.configProvider);
        // A one-entry map keyed "Network". Unlike the other maps, it is wrapped in a
        // NamedMapHolder. adapterKeyed pairs it with auditProvider, the same audit list that
        // entryB takes.
        final LinkedHashMap adapterMap = MapFactory.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        final NamedMapHolder adapterHolder = new NamedMapHolder(adapterMap);
        final KeyedFactory adapterKeyed = new KeyedFactory(adapterHolder, auditProvider, 23);
        // Built only after every one of its eleven inputs exists, which is why it comes after all
        // the group wiring above.
        this.rootProvider = Provider.of(new BridgeFactory(
                entryB,
                this.contextWrapper,
                builderC,
                settingHandlers,
                adLoader,
                cacheList,
                emptyHolder,
                networkKeyed,
                requestBridge,
                adapterKeyed,
                this.storeProvider));

        this.primaryNotifier = new MappedProvider(holderA, 25);
        this.randomSource = new ScopeKey(20);
        this.sampler = new TabFactory(cacheB, 16);
        this.recordLazy = new MappedProvider(holderA, 23);
        this.eventRouter = new FactoryWrapper(host, 5);
        this.cacheStore = new SettingsHolder(context);
        this.cancelDispatcher = new FactoryWrapper(host, 10);
        this.scopeHolder = new TabFactory(cacheB, 17);
        this.loggerFactory = Provider.of(new MappedProvider(gateD, 12));
        this.bootstrapLazy = new DelegatingProvider(holderA, 0);
        this.batchDispatcher = new FactoryWrapper(host, 4);
        this.tickSource = new ScopeKey(22);
        this.throttle = new TabFactory(cacheB, 15);
        this.metricsProvider = Provider.of(new MappedProvider(gateD, 10));
        this.observerLazy = new MappedProvider(holderA, 29);
        this.queueDispatcher = new FactoryWrapper(host, 1);
        this.idSource = new ScopeKey(24);
        this.timeSource = new ScopeKey(26);
        this.flushDispatcher = new FactoryWrapper(host, 13);
        this.buildProvider = Provider.of(new TabFactory(cacheB, 18));
        this.versionProvider = Provider.of(new TabFactory(routeProvider, 21));
        this.tokenProvider = Provider.of(new MappedProvider(gateD, 14));
        this.requestProvider = Provider.of(new MappedProvider(listenerA, 18));
        // The sole point where appFactory enters the graph; nothing in the constructor reads
        // listenerLazy afterwards.
        this.listenerLazy = new MappedProvider(appFactory, holderA);
        this.retryDispatcher = new FactoryWrapper(host, 6);
        this.backoffSource = new ScopeKey(host);
        // authProvider and resolverE both delegate to loggerProvider, with 5 and 6.
        this.authProvider = Provider.of(new DelegatingProvider(this.loggerProvider, 5));
        this.gatewayProvider = Provider.of(new DelegatingProvider(requestHandler, 10));
        // listenerHolder and listenerHost are the only members of this list, both added as
        // collections to match the builder's (0, 2).
        final MappedProvider listenerHolder = new MappedProvider(holderA, 28);
        final FactoryWrapper listenerHost = new FactoryWrapper(host, 12);
        final SetBuilder listenerSetBuilder = ProviderList.builder(0, 2);
        listenerSetBuilder.addCollection(listenerHolder);
        listenerSetBuilder.addCollection(listenerHost);
        final ProviderList listenerSet = listenerSetBuilder.build();
        this.listenerSetProvider = Provider.of(new ListProvider(listenerSet, 14));
        this.shutdownDispatcher = new FactoryWrapper(host, 0);
        this.pollSource = new ScopeKey(27);
        this.syncDispatcher = new FactoryWrapper(host, 3);
        // The single collection in the list behind the adapterProvider field.
        final FactoryWrapper adapterHost = new FactoryWrapper(host, 8);
        final SetBuilder adapterSetBuilder = ProviderList.builder(0, 1);
        adapterSetBuilder.addCollection(adapterHost);
        final ProviderList adapterSet = adapterSetBuilder.build();
        this.adapterProvider = Provider.of(new ListProvider(adapterSet, 7));
        this.delaySource = new ScopeKey(25);
        this.jitterSource = new ScopeKey(23);
        // The module's values that the graphs built over this one read.
        this.accountNameProvider = module.accountNameProvider;
        this.appContextProvider = module.appContextProvider;
        this.authEntries = module.authEntries;
        this.bindingEntries = module.bindingEntries;
        this.bindingEntry = module.bindingEntry;
        // module.bindingSource is also an input to fetcher, cacheA, registryD and
        // bindingTransform.
        this.bindingSource = module.bindingSource;
        this.bridgeModule = module.bridgeModule;
        this.cacheSource = module.cacheSource;
        this.channelSource = module.channelSource;
        this.clientSource = module.clientSource;
        this.configEntries = module.configEntries;
        this.configHolder = module.configHolder;
        this.configInputProvider = module.configInputProvider;
        this.configModule = module.configModule;
        this.configSource = module.configSource;
        this.contextSource = module.contextSource;
        this.controlEntries = module.controlEntries;
        this.controllerEntries = module.controllerEntries;
        this.controllerInputProvider = module.controllerInputProvider;
        this.controllerOptionsProvider = module.controllerOptionsProvider;
        this.cookieEntries = module.cookieEntries;
        this.coordinatorEntries = module.coordinatorEntries;
        this.coordinatorEntry = module.coordinatorEntry;
        this.coordinatorExtraEntries = module.coordinatorExtraEntries;
        this.coordinatorExtraEntry = module.coordinatorExtraEntry;
        this.coordinatorInputProvider = module.coordinatorInputProvider;
        this.coordinatorSourceProvider = module.coordinatorSourceProvider;
        this.coreHandler = module.coreHandler;
        this.coreHandlers = module.coreHandlers;
        this.coreInterceptor = module.coreInterceptor;
        this.coreListener = module.coreListener;
        this.coreReporter = module.coreReporter;
        this.coreValidator = module.coreValidator;
        this.deviceSource = module.deviceSource;
        this.deviceSource5 = module.deviceSource5;
        this.downloadEntries = module.downloadEntries;
        this.eventHandlerProvider = module.eventHandlerProvider;
        this.eventRecordProvider = module.eventRecordProvider;
        this.eventSource = module.eventSource;
        this.extensionSet = module.extensionSet;
        this.extraHeaderEntries = module.extraHeaderEntries;
        this.extraHeaderEntry = module.extraHeaderEntry;
        this.extraHostEntries = module.extraHostEntries;
        this.extraListEntries = module.extraListEntries;
        this.extraRouteEntries = module.extraRouteEntries;
        this.extraRouterEntries = module.extraRouterEntries;
        this.extraTransportEntries = module.extraTransportEntries;
        this.extraTransportEntry = module.extraTransportEntry;
        this.featureConfigProvider = module.featureConfigProvider;
        this.formatSource = module.formatSource;
        this.graphSource = module.graphSource;
        this.headerEntries = module.headerEntries;
        this.headerEntry = module.headerEntry;
        this.holderSource = module.holderSource;
        this.hostEntries = module.hostEntries;
        // The only copy in this group not taken from module; it repeats the host argument.
        this.hostModule = host;
        this.hostSource = module.hostSource;
        this.keySource = module.keySource;
        this.keyedEntries = module.keyedEntries;
        this.lateHostEntries = module.lateHostEntries;
        this.lifecycleProvider = module.lifecycleProvider;
        this.listEntries = module.listEntries;
        this.mappingEntries = module.mappingEntries;
        this.messageEntries = module.messageEntries;
        this.metricsSource = module.metricsSource;
        this.moduleConfig = module.moduleConfig;
        this.nameProvider = module.nameProvider;
        this.navigationProvider = module.navigationProvider;
        this.networkStateProvider = module.networkStateProvider;
        this.nodeStateProvider = module.nodeStateProvider;
        this.pageEntries = module.pageEntries;
        this.pageEntry = module.pageEntry;
        this.pageExtraEntries = module.pageExtraEntries;
        this.policyHolder = module.policyHolder;
        this.preferencesProvider = module.preferencesProvider;
        // The same module value also feeds metricD inside registryA.
        this.queueProvider = module.queueProvider;
        this.readerEntries = module.readerEntries;
        this.resourceRef = module.resourceRef;
        this.retryEntries = module.retryEntries;
        this.routeConfigEntries = module.routeConfigEntries;
        this.routeEntries = module.routeEntries;
        this.routeEntry = module.routeEntry;
        this.routeSource = module.routeSource;
        this.routerEntries = module.routerEntries;
        this.schemaSource = module.schemaSource;
        this.screenConfigProvider = module.screenConfigProvider;
        this.screenOptionsProvider = module.screenOptionsProvider;
        this.selectionEntries = module.selectionEntries;
        this.selectorEntries = module.selectorEntries;
        this.serviceModule = module.serviceModule;
        this.sessionEntries = module.sessionEntries;
        this.sessionExtraEntries = module.sessionExtraEntries;
        this.settingsDefaultEntries = module.settingsDefaultEntries;
        this.settingsDefaultEntry = module.settingsDefaultEntry;
        this.settingsEntries = module.settingsEntries;
        this.settingsEntry = module.settingsEntry;
        this.settingsExtraEntry = module.settingsExtraEntry;
        this.settingsFallbackEntries = module.settingsFallbackEntries;
        this.settingsFallbackEntry = module.settingsFallbackEntry;
        this.settingsOverrideEntries = module.settingsOverrideEntries;
        this.settingsOverrideEntry = module.settingsOverrideEntry;
        this.settingsSource = module.settingsSource;
        this.storageEntries = module.storageEntries;
        this.storageEntry = module.storageEntry;
        this.storageExtraEntries = module.storageExtraEntries;
        this.storageExtraEntry = module.storageExtraEntry;
        this.storageModeEntries = module.storageModeEntries;
        this.storeSource = module.storeSource;
        this.storeSource2 = module.storeSource2;
        this.styleModule = module.styleModule;
        this.tabEntries = module.tabEntries;
        this.timeCheck = module.timeCheck;
        this.timeoutEntries = module.timeoutEntries;
        this.tokenHolder = module.tokenHolder;
        this.trackerSource = module.trackerSource;
        this.transportEntries = module.transportEntries;
        this.transportEntry = module.transportEntry;
        this.valueEntries = module.valueEntries;
        this.valueSetEntries = module.valueSetEntries;
        this.xSource = module.xSource;
    }

    /**
     * Asks rootProvider for its value on every call and casts the result. A value that is not an
     * AppComponent makes the cast throw ClassCastException. This method adds no caching of its
     * own.
     */
    @Override
    public final AppComponent getAppComponent() {
        return (AppComponent) rootProvider.get();
    }

    /**
     * Reads context.settings on each call and passes it to Statics.checkNotNull before returning
     * it. The check therefore applies to whatever the context holds at call time, not at
     * construction.
     */
    @Override
    public final Settings getSettings() {
        final Settings settings = context.settings;
        Statics.checkNotNull(settings);
        return settings;
    }

    /**
     * Returns host.environment with no check, unlike getSettings.
     */
    @Override
    public final Environment getEnvironment() {
        return host.environment;
    }
}
