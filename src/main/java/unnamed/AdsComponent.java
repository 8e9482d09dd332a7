/*
 * Builds one fixed dependency graph in a single constructor. It reads providers off AppModule and
 * the other constructor arguments, wraps them in factories, and groups those factories into
 * ProviderLists and string-keyed MapHolders. Selected nodes are published as public final fields.
 * Construction is strictly ordered: each factory receives only objects created on earlier lines,
 * so shared nodes such as holderWrapper, dispatchProvider, renderReporter and flagValues are built
 * once and the same reference reaches every consumer. The largest node, bundleProvider, is
 * assembled last from the signal, settings, renderer and network branches; fields assigned after
 * it are not read elsewhere in the constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the component's providers from its modules and exposes them as fields.
 */
public final class AdsComponent {
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when wiring starts; it holds no extra state, only a second name for the same object.
     */
    public final AdsComponent self = this;
    /**
     * appModule supplies most of the providers read during wiring; it and the holders below are
     * stored exactly as passed in.
     */
    public final AppModule appModule;
    public final ContextHolder contextHolder;
    public final BaseHolder baseHolder;
    public final ServiceContext serviceContext;
    /**
     * One wrapper around baseHolder, built before almost everything else and handed to every
     * factory below that takes holderWrapper, so all of them share this single instance.
     */
    public final HolderWrapper holderWrapper;
    /**
     * Depends on holderWrapper and is itself reused by processorProvider, bannerNetwork,
     * holderKeyedProvider and dispatchDelegate, which is why it is a field assigned this early.
     */
    public final Provider dispatchProvider;
    public final Provider clientProvider;
    public final Provider processorProvider;
    public final Provider baseKeyedProvider;
    /**
     * A one-entry list holding CommonInstances.SHARED_FACTORY; it is read by settingsBaseSelector
     * and sharedFactoryConfig.
     */
    public final ProviderList sharedFactories;
    public final Provider loaderProvider;
    public final Provider contextKeyedProvider;
    public final Provider measurementClientProvider;
    public final Provider holderKeyedProvider;
    public final Provider requestFactoryProvider;
    public final Provider indexedProvider;
    public final LocatorHolder locatorHolder;
    public final Provider rendererMapProvider;
    public final Provider bundleProvider;
    /**
     * The numbered fields from here on are further views over sources built as locals
     * (clientProvider, flagValues, joinCached, indexedCached, contextHolder) and differ from those
     * locals only in their integer argument.
     */
    public final MappedProvider clientMapping25;
    public final InstanceFactory instanceFactory20;
    public final ProxyFactory valueProxy16;
    public final MappedProvider clientMapping23;
    public final PropertyHolder contextProperty5;
    public final HolderFactory holderFactory;
    public final PropertyHolder contextProperty10;
    public final ProxyFactory valueProxy15;
    public final Provider joinMapping10;
    public final MappedProvider clientMapping29;
    public final PropertyHolder contextProperty1;
    public final ProxyFactory valueProxy17;
    public final Provider joinMapping12;
    public final DelegatingProvider clientDelegate;
    public final PropertyHolder contextProperty4;
    public final InstanceFactory instanceFactory24;
    public final InstanceFactory instanceFactory26;
    public final PropertyHolder contextProperty13;
    public final Provider valueProxy18;
    public final Provider bannerProxy21;
    public final Provider joinMapping14;
    public final Provider indexedMapping18;
    public final Provider measurementDelegate;
    public final Provider handlerDelegate;
    public final PropertyHolder contextProperty9;
    public final InstanceFactory instanceFactory22;
    public final Provider clientPropertyListProvider;
    public final PropertyHolder contextProperty0;
    public final InstanceFactory instanceFactory27;
    public final PropertyHolder contextProperty3;
    public final ServiceWrapper serviceWrapper;
    public final MappedProvider factoryHostMapping;
    public final PropertyHolder contextProperty6;
    public final InstanceFactory contextInstanceFactory;
    public final ContextFactory contextFactory;
    public final PropertyHolder contextProperty7;
    public final DelegatingProvider processorDelegate;
    public final TrackingStore trackingStore;
    public final Provider contextPropertyListProvider;
    public final InstanceFactory instanceFactory25;
    public final InstanceFactory instanceFactory23;

    /**
     * Has no other methods; all wiring happens here in one pass. A local can only use values from
     * earlier lines, so moving a statement above one of its inputs stops the class compiling.
     * Every final field must also be assigned exactly once before the constructor returns.
     */
    public AdsComponent(AppModule appModule, SettingsStore settingsStore, ServiceContext serviceContext, FactoryHost factoryHost, ContextHolder contextHolder, BaseHolder baseHolder, HolderBuilder holderBuilder, ProfileSource profileSource, ServiceLocator serviceLocator, InstanceSource instanceSource, KeySource keySource) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        this.baseHolder = baseHolder;
        this.serviceContext = serviceContext;
        // context and queue are read straight from the module. clientCached and contextConfig19,
        // built from them, are reused far below: clientCached by contextEntries and flagRequest,
        // contextConfig19 by scopedCached and rendererBundle.
        ContextProvider context = appModule.contextProvider;
        QueueProvider queue = appModule.queueProvider;
        Provider clientCached = Provider.of(new ClientFactory(context, queue, 11));
        DelegatingProvider clientDelegate13 = new DelegatingProvider(clientCached, 13);
        ConfigFactory contextConfig19 = new ConfigFactory(context, 19);
        Provider clockCached = Provider.of(ClockSource.INSTANCE);
        PreferenceProvider preferences = appModule.preferenceProvider;
        InstanceFactory scopeFactory = SharedInstances.SCOPE_FACTORY;
        // scopedCached is shared by joinCached, scopedKinds and baseBundle, so all three receive
        // the same Provider.of wrapper.
        Provider scopedCached = Provider.of(new ScopedFactory(context, contextConfig19, preferences, scopeFactory, clockCached, 7));
        // instanceSource goes through ofNullable rather than straight into a factory. The
        // resulting holder is shared by joinCached and instanceDecoder.
        InstanceHolder instanceSourceHolder = InstanceHolder.ofNullable(instanceSource);
        Provider joinCached = Provider.of(new JoinFactory(scopedCached, instanceSourceHolder, 1));
        // joinCached feeds six MappedProviders that differ only in their integer: 11 here, 15 and
        // 13 as locals, and 10, 12 and 14 as fields.
        Provider joinMappingCached = Provider.of(new MappedProvider(joinCached, 11));
        // Must be assigned before the next line reads this.holderWrapper; Java rejects reading a
        // final field before it is definitely assigned.
        this.holderWrapper = new HolderWrapper(baseHolder);
        this.dispatchProvider = Provider.of(new DispatchFactory(this.holderWrapper, 2));
        Provider logger = appModule.loggerProvider;
        InstanceFactory sharedFactory = CommonInstances.SHARED_FACTORY;
        Provider keys = appModule.keyProvider;
        Provider kinds = appModule.kindProvider;
        // driverCached combines eight module inputs with holderWrapper and dispatchProvider. It is
        // reused by indexedCached, bindingCached, flagRequest, firstPartyNode, signalGroup and
        // renderer.
        Provider driverCached = Provider.of(new DriverFactory(context, logger, queue, this.holderWrapper, this.dispatchProvider, sharedFactory, keys, kinds));
        Provider indexedCached = Provider.of(new IndexedFactory(driverCached, logger, context, 1));
        // indexedCached is mapped three times, with 17 here, 16 in the signal list and 18 as a
        // field.
        Provider indexedMapping17 = Provider.of(new MappedProvider(indexedCached, 17));
        Provider config = appModule.configProvider;
        InstanceHolder instances = appModule.instanceProvider;
        // clientProvider is the source for every client mapping and delegate below: 24, 1, 27, 25,
        // 23, 29, 28, the delegate with 0 and factoryHostMapping.
        this.clientProvider = Provider.of(new ClientFactory(config, instances, 4));
        MappedProvider clientMapping24 = new MappedProvider(this.clientProvider, 24);
        PropertyHolder contextProperty2 = new PropertyHolder(contextHolder, 2);
        Provider data = appModule.dataProvider;
        this.processorProvider = Provider.of(new ProcessorFactory(data, this.holderWrapper, this.dispatchProvider));
        DelegatingProvider processorDelegate4 = new DelegatingProvider(this.processorProvider, 4);
        Provider signalSource = Provider.of(SignalSource.INSTANCE);
        RendererEntry rendererEntry = RendererSource.INSTANCE;
        Provider processor = this.processorProvider;
        Provider rendererSourceCached = Provider.of(rendererEntry);
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated; the size hint of 2 matches the two puts.
        LinkedHashMap rendererKinds = MapFactory.newLinkedHashMap(2);
        rendererKinds.put(RendererKind.SIGNALS, signalSource);
        rendererKinds.put(RendererKind.RENDERER, rendererSourceCached);
        MapHolder rendererKindMap = new MapHolder(rendererKinds);
        KeyedFactory scopedKinds = new KeyedFactory(scopedCached, rendererKindMap, 20);
        // scopedCached is keyed by the renderer-kind map and then indexed, and the result joins
        // renderEntries as a collection entry.
        Provider scopedKindsIndexed = Provider.of(new IndexedProvider(18, scopedKinds));
        // Every ProviderList.builder call in this constructor passes two counts that match its
        // entries exactly: the first equals the addProvider calls and the second the
        // addCollectionProvider calls, here 2 and 0. Keep both in step when adding or removing
        // entries.
        ProviderListBuilder sharedEntries = ProviderList.builder(2, 0);
        sharedEntries.addProvider(SharedInstances.SIGNAL_ENTRY);
        sharedEntries.addProvider(CommonInstances.RENDERER_ENTRY);
        ProviderList sharedEntryList = sharedEntries.build();
        Provider flags = appModule.flagProvider;
        // bindingCached pairs driverCached with the two shared entries and the flag provider;
        // mapping 20 of it is one of the four render entries.
        Provider bindingCached = Provider.of(new BindingFactory(driverCached, sharedEntryList, flags));
        Provider bindingMapping20 = Provider.of(new MappedProvider(bindingCached, 20));
        DelegatingProvider clientDelegate1 = new DelegatingProvider(this.clientProvider, 1);
        Provider eventSource = Provider.of(EventSource.INSTANCE);
        Provider client = this.clientProvider;
        ConfigFactory contextConfig23 = new ConfigFactory(context, 23);
        Provider events = appModule.eventProvider;
        // A chain of KeyedFactories: contextConfig23 plus events, then plus handlers, then
        // eventSource in front; the indexed result becomes a render entry. contextEvents is also
        // reused by rendererScope.
        KeyedFactory contextEvents = new KeyedFactory(contextConfig23, events, 25);
        HandlerProvider handlers = appModule.handlerProvider;
        KeyedFactory contextEventHandlers = new KeyedFactory(contextEvents, handlers, 27);
        KeyedFactory eventSourceHandlers = new KeyedFactory(eventSource, contextEventHandlers, 28);
        Provider eventSourceIndexed = Provider.of(new IndexedProvider(20, eventSourceHandlers));
        // Counts 2 and 2: bindingMapping20 and eventSourceIndexed are added with addProvider,
        // scopedKindsIndexed and clientDelegate1 with addCollectionProvider.
        ProviderListBuilder renderEntries = ProviderList.builder(2, 2);
        renderEntries.addCollectionProvider(scopedKindsIndexed);
        renderEntries.addProvider(bindingMapping20);
        renderEntries.addCollectionProvider(clientDelegate1);
        renderEntries.addProvider(eventSourceIndexed);
        ProviderList renderEntryList = renderEntries.build();
        ListProvider renderList = new ListProvider(renderEntryList, 25);
        Provider dispatcher = appModule.dispatcherProvider;
        // renderReporter combines dispatcher with the render list and is a hub. renderCache,
        // rendererBundle, rtbBanner, thirdPartyBanner, customRenderer, renderer and bundleProvider
        // all take this same instance.
        Provider renderReporter = Provider.of(new ReporterFactory(dispatcher, renderList));
        // Built here because renderCache on the next line and settingsBaseSelector need it; later
        // code reads it through the local alias baseKeyed.
        this.baseKeyedProvider = Provider.of(new KeyedFactory(baseHolder, context, 9));
        Provider renderCache = Provider.of(new CacheFactory(renderReporter, this.baseKeyedProvider, 11));
        // settingsStore is indexed once, and the one IndexedProvider is shared by
        // settingsSelector, settingsBaseSelector and recursiveBanner.
        IndexedProvider settingsIndexed = new IndexedProvider(2, settingsStore);
        SelectorFactory settingsSelector = new SelectorFactory(context, this.holderWrapper, settingsIndexed, 14);
        // From here to handlerRepository the locals are the entries of reporterEntries. Most pair
        // a source factory with dispatcher through KeyedFactory, ReporterFactory, ChannelFactory
        // or TimerFactory.
        KeyedFactory settingsSelectorEntry = new KeyedFactory(settingsSelector, dispatcher, 3);
        DispatchFactory dispatch3 = new DispatchFactory(this.holderWrapper, 3);
        KeyedFactory dispatchEntry = new KeyedFactory(dispatch3, dispatcher, 4);
        ProviderListBuilder sharedFactoryEntries = ProviderList.builder(1, 0);
        sharedFactoryEntries.addProvider(sharedFactory);
        this.sharedFactories = sharedFactoryEntries.build();
        SelectorFactory settingsBaseSelector = new SelectorFactory(settingsIndexed, this.baseKeyedProvider, this.sharedFactories, 26);
        Provider baseKeyed = this.baseKeyedProvider;
        KeyedFactory settingsBaseEntry = new KeyedFactory(settingsBaseSelector, dispatcher, 5);
        Provider devices = appModule.deviceProvider;
        Provider formats = appModule.formatProvider;
        TrackerFactory deviceTracker = new TrackerFactory(devices, this.holderWrapper, context, formats);
        ReporterFactory deviceReporter = new ReporterFactory(deviceTracker, dispatcher, 0);
        LoaderFactory contextLoader6 = new LoaderFactory(context, 6);
        ReporterFactory contextReporter10 = new ReporterFactory(contextLoader6, dispatcher, 10);
        Provider requests = appModule.requestProvider;
        Provider results = appModule.resultProvider;
        Provider executors = appModule.executorProvider;
        // requests and results also feed requestConfig and nodes further down, and executors is
        // read only here.
        TimerFactory requestTimer = new TimerFactory(requests, results, executors, 1);
        ReporterFactory requestReporter = new ReporterFactory(requestTimer, dispatcher, 1);
        LoaderFactory contextLoader2 = new LoaderFactory(context, 2);
        ReporterFactory contextReporter5 = new ReporterFactory(contextLoader2, dispatcher, 5);
        Provider inputs = appModule.inputProvider;
        Provider jobs = appModule.jobProvider;
        // history is shared across the channel and timer entries that follow: inputTimer, the five
        // ChannelFactories, pageTimer and readerTimer.
        ChainFactory inputChain = new ChainFactory(inputs, jobs, context);
        Provider gates = appModule.gateProvider;
        Provider history = appModule.historyProvider;
        TimerFactory inputTimer = new TimerFactory(inputChain, gates, history, 5);
        RouterFactory contextRouter = new RouterFactory(context);
        Provider joins = appModule.joinProvider;
        ChannelFactory routerChannel = new ChannelFactory(contextRouter, joins, history, dispatcher, 2);
        MonitorProvider monitors = appModule.monitorProvider;
        ResolverFactory contextResolver = new ResolverFactory(context, preferences, monitors);
        Provider listeners = appModule.listenerProvider;
        ChannelFactory resolverChannel = new ChannelFactory(contextResolver, listeners, history, dispatcher, 4);
        ClientFactory deviceClient = new ClientFactory(devices, dispatcher, 8);
        OutputFactory contextOutput = new OutputFactory(context);
        Provider networks = appModule.networkProvider;
        ChannelFactory outputChannel = new ChannelFactory(contextOutput, networks, history, dispatcher, 5);
        Provider outputs = appModule.outputProvider;
        ClientFactory outputClient = new ClientFactory(outputs, dispatcher, 7);
        Provider pages = appModule.pageProvider;
        TimerFactory pageTimer = new TimerFactory(pages, history, dispatcher, 4);
        Provider queries = appModule.queryProvider;
        LoaderFactory queryLoader = new LoaderFactory(queries, 7);
        ReporterFactory queryReporter = new ReporterFactory(queryLoader, dispatcher, 11);
        Provider zones = appModule.zoneProvider;
        ClientFactory zoneClient = new ClientFactory(zones, context, 9);
        ReporterFactory zoneReporter = new ReporterFactory(zoneClient, dispatcher, 13);
        LoaderFactory dispatcherLoader1 = new LoaderFactory(dispatcher, 1);
        Provider browserRendering = appModule.browserRenderProvider;
        // browserRendering is read again for the setRenderInBrowser entry of the ad settings map.
        LoaderFactory browserRenderLoader = new LoaderFactory(browserRendering, 5);
        ReporterFactory browserRenderReporter = new ReporterFactory(browserRenderLoader, dispatcher, 9);
        IdentityFactory formatIdentity = new IdentityFactory(formats);
        Provider trackers = appModule.trackerProvider;
        ChannelFactory identityChannel = new ChannelFactory(formatIdentity, trackers, history, dispatcher, 0);
        LoaderFactory contextLoader8 = new LoaderFactory(context, 8);
        ReporterFactory contextReporter14 = new ReporterFactory(contextLoader8, dispatcher, 14);
        // keySource, like instanceSource, goes through ofNullable before use; keyDecoder is its
        // only consumer.
        InstanceHolder keySourceHolder = InstanceHolder.ofNullable(keySource);
        DecoderFactory keyDecoder = new DecoderFactory(keySourceHolder, 2);
        ReporterFactory keyReporter = new ReporterFactory(keyDecoder, dispatcher, 3);
        Provider adapters = appModule.adapterProvider;
        BuilderFactory adapterBuilder = new BuilderFactory(adapters, this.holderWrapper, sharedFactory, 2);
        ReporterFactory adapterReporter = new ReporterFactory(adapterBuilder, dispatcher, 4);
        LoaderFactory dispatcherLoader0 = new LoaderFactory(dispatcher, 0);
        LoaderFactory dataLoader = new LoaderFactory(data, 4);
        ReporterFactory dataReporter = new ReporterFactory(dataLoader, dispatcher, 8);
        DispatchFactory dispatch4 = new DispatchFactory(this.holderWrapper, 4);
        ReporterFactory dispatchReporter = new ReporterFactory(dispatch4, dispatcher, 7);
        Provider views = appModule.viewProvider;
        BridgeFactory viewBridge = new BridgeFactory(this.holderWrapper, views, 1);
        KeyedFactory viewEntry = new KeyedFactory(viewBridge, dispatcher, 29);
        ReaderFactory contextReader = new ReaderFactory(context);
        Provider values = appModule.valueProvider;
        TimerFactory readerTimer = new TimerFactory(contextReader, values, history, 3);
        BuilderFactory preferenceBuilder = new BuilderFactory(context, this.holderWrapper, preferences, 4);
        ReporterFactory preferenceReporter = new ReporterFactory(preferenceBuilder, dispatcher, 12);
        PipelineFactory preferencePipeline = new PipelineFactory(preferences);
        Provider extras = appModule.extraProvider;
        ChannelFactory pipelineChannel = new ChannelFactory(preferencePipeline, extras, history, dispatcher, 1);
        LoaderFactory contextLoader3 = new LoaderFactory(context, 3);
        ReporterFactory contextReporter6 = new ReporterFactory(contextLoader3, dispatcher, 6);
        Provider layouts = appModule.layoutProvider;
        SessionFactory layoutSession = new SessionFactory(context, layouts);
        Provider attributes = appModule.attributeProvider;
        ChannelFactory sessionChannel = new ChannelFactory(layoutSession, attributes, history, dispatcher, 3);
        ConfigFactory contextConfig29 = new ConfigFactory(context, 29);
        ReporterFactory contextReporter2 = new ReporterFactory(contextConfig29, dispatcher, 2);
        // queueBuilder feeds flagValues. flags is cast to BaseProvider here and again at several
        // later call sites.
        Provider queueBuilder = Provider.of(new BuilderFactory(flags, queue, this.holderWrapper));
        // flagValues is the shared source of flagProperty and flagRequest, of flagProxy19 and
        // flagProxy20 in the signal and flag lists, and of the fields valueProxy15 to
        // valueProxy18.
        Provider flagValues = Provider.of(new ValueFactory((BaseProvider) flags, queueBuilder, 1));
        // flagProperty is read twice, by flagRequest below and by requestFactoryProvider.
        PropertyFactory flagProperty = new PropertyFactory(flagValues, 14);
        Provider usage = appModule.usageProvider;
        Provider banners = appModule.bannerProvider;
        Provider caches = appModule.cacheProvider;
        // flagRequest joins nine inputs, among them clientCached, driverCached, flagValues and
        // flagProperty built earlier, and becomes one reporter entry.
        RequestFactory flagRequest = new RequestFactory(context, flagProperty, usage, flagValues, clientCached, this.holderWrapper, driverCached, banners, caches);
        BuilderFactory cacheBuilder = new BuilderFactory(flags, this.holderWrapper, caches, 1);
        ConfigFactory sharedFactoryConfig = new ConfigFactory(this.sharedFactories, 28);
        BaseFactory baseFactory0 = new BaseFactory(baseHolder, 0);
        IndexedProvider baseIndexed = new IndexedProvider(21, baseFactory0);
        DecoderFactory instanceDecoder = new DecoderFactory(instanceSourceHolder, 3);
        BridgeFactory queueBridge = new BridgeFactory(this.holderWrapper, queue, 2);
        Provider keyTracker = Provider.of(new TrackerFactory(keys, context, this.holderWrapper, caches));
        ValueFactory keyTrackerValue = new ValueFactory(keyTracker, (BaseProvider) dispatcher, 12);
        // requestConfig is shared by baseDriver and requestValue; both therefore see the same
        // wrapper.
        Provider requestConfig = Provider.of(new ConfigFactory(requests, 26));
        Provider times = appModule.timeProvider;
        Provider versions = appModule.versionProvider;
        DriverFactory baseDriver = new DriverFactory(dispatcher, sharedFactory, times, baseKeyed, this.holderWrapper, requestConfig, requests, versions);
        DelegatingProvider dispatchDelegate = new DelegatingProvider(this.dispatchProvider, 11);
        TimerFactory formatTimer = new TimerFactory(context, formats, dispatcher, 2);
        ConfigFactory contextConfig25 = new ConfigFactory(context, 25);
        RepositoryFactory handlerRepository = new RepositoryFactory(handlers, context, dispatcher, contextConfig25, this.holderWrapper, preferences);
        // Counts 42 and 2: 44 entries are added below, 42 with addProvider and 2 with
        // addCollectionProvider (dispatcherLoader0 and contextReporter6).
        ProviderListBuilder reporterEntries = ProviderList.builder(42, 2);
        reporterEntries.addProvider(settingsSelectorEntry);
        reporterEntries.addProvider(dispatchEntry);
        reporterEntries.addProvider(settingsBaseEntry);
        reporterEntries.addProvider(deviceReporter);
        reporterEntries.addProvider(contextReporter10);
        reporterEntries.addProvider(requestReporter);
        reporterEntries.addProvider(contextReporter5);
        reporterEntries.addProvider(inputTimer);
        reporterEntries.addProvider(routerChannel);
        reporterEntries.addProvider(resolverChannel);
        reporterEntries.addProvider(deviceClient);
        reporterEntries.addProvider(outputChannel);
        reporterEntries.addProvider(outputClient);
        reporterEntries.addProvider(pageTimer);
        reporterEntries.addProvider(queryReporter);
        reporterEntries.addProvider(zoneReporter);
        reporterEntries.addProvider(dispatcherLoader1);
        reporterEntries.addProvider(browserRenderReporter);
        reporterEntries.addProvider(identityChannel);
        reporterEntries.addProvider(contextReporter14);
        reporterEntries.addProvider(keyReporter);
        reporterEntries.addProvider(adapterReporter);
        reporterEntries.addCollectionProvider(dispatcherLoader0);
        reporterEntries.addProvider(dataReporter);
        reporterEntries.addProvider(dispatchReporter);
        reporterEntries.addProvider(viewEntry);
        reporterEntries.addProvider(readerTimer);
        reporterEntries.addProvider(preferenceReporter);
        reporterEntries.addProvider(pipelineChannel);
        reporterEntries.addCollectionProvider(contextReporter6);
        reporterEntries.addProvider(sessionChannel);
        reporterEntries.addProvider(contextReporter2);
        reporterEntries.addProvider(flagRequest);
        reporterEntries.addProvider(cacheBuilder);
        reporterEntries.addProvider(sharedFactoryConfig);
        reporterEntries.addProvider(baseIndexed);
        reporterEntries.addProvider(instanceDecoder);
        reporterEntries.addProvider(queueBridge);
        reporterEntries.addProvider(keyTrackerValue);
        // The only entry taken directly from the module instead of being built in this
        // constructor.
        reporterEntries.addProvider(appModule.defaultEntryProvider);
        reporterEntries.addProvider(baseDriver);
        reporterEntries.addProvider(dispatchDelegate);
        reporterEntries.addProvider(formatTimer);
        reporterEntries.addProvider(handlerRepository);
        ProviderList reporterList = reporterEntries.build();
        Provider schedules = appModule.scheduleProvider;
        // Must exist before reporterBinding on the next line. Through the alias loader it also
        // reaches signalGroup, indexedProvider, rendererRepository, renderer and
        // networkRepository.
        this.loaderProvider = Provider.of(new LoaderFactory(schedules, 13));
        // Binds the full 44-entry reporter list with context and loaderProvider; rendererBundle is
        // its only consumer.
        BindingFactory reporterBinding = new BindingFactory(context, reporterList, this.loaderProvider);
        // bannerNetwork is shared by bannerProxy22 in the banner list and by the bannerProxy21
        // field.
        Provider bannerNetwork = Provider.of(new BannerFactory(flags, banners, this.holderWrapper, this.dispatchProvider, 6));
        Provider bannerProxy22 = Provider.of(new ProxyFactory(bannerNetwork, 22));
        ProviderListBuilder bannerEntries = ProviderList.builder(0, 1);
        bannerEntries.addCollectionProvider(bannerProxy22);
        ProviderList bannerList = bannerEntries.build();
        Provider bannerListProvider = Provider.of(new ListProvider(bannerList, 16));
        // Not wrapped with Provider.of. The same BundleFactory instance goes to rendererScope here
        // and to bundleProvider at the end, so both hold one object.
        BundleFactory rendererBundle = new BundleFactory(renderReporter, preferences, (BaseProvider) inputs, contextConfig19, (BaseProvider) jobs, renderCache, handlers, clockCached, reporterBinding, this.holderWrapper,
                bannerListProvider);
        ScopedFactory rendererScope = new ScopedFactory(context, rendererBundle, eventSource, contextEvents, handlers, 8);
        Provider handlerKeyed = Provider.of(new KeyedFactory(rendererScope, handlers, 26));
        // handlerKeyed is shared by this delegate (9) and the handlerDelegate field (10).
        Provider handlerDelegate9 = Provider.of(new DelegatingProvider(handlerKeyed, 9));
        // Counts 5 and 2: clientMapping24 and contextProperty2 are the collection entries, the
        // rest are plain providers.
        ProviderListBuilder contextEntries = ProviderList.builder(5, 2);
        contextEntries.addProvider(clientDelegate13);
        contextEntries.addProvider(joinMappingCached);
        contextEntries.addProvider(indexedMapping17);
        contextEntries.addCollectionProvider(clientMapping24);
        contextEntries.addCollectionProvider(contextProperty2);
        contextEntries.addProvider(processorDelegate4);
        contextEntries.addProvider(handlerDelegate9);
        ProviderList contextEntryList = contextEntries.build();
        // contextHolder keyed by the seven-entry context list; renderer reads it through the alias
        // contextKeyed.
        this.contextKeyedProvider = Provider.of(new KeyedFactory(contextHolder, contextEntryList, 10));
        ProxyFactory flagProxy19 = new ProxyFactory(flagValues, 19);
        Provider joinMapping15 = Provider.of(new MappedProvider(joinCached, 15));
        Provider contextKeyed = this.contextKeyedProvider;
        Provider nodes = Provider.of(new NodeFactory(context, this.holderWrapper, preferences, handlers, results, schedules, data));
        Provider loader = this.loaderProvider;
        Provider nodeProperty = Provider.of(new PropertyFactory(nodes, 11));
        Provider errors = appModule.errorProvider;
        Provider errorConfig = Provider.of(new ConfigFactory(errors, 15));
        Provider indexedMapping16 = Provider.of(new MappedProvider(indexedCached, 16));
        MappedProvider clientMapping27 = new MappedProvider(client, 27);
        PropertyHolder contextProperty11 = new PropertyHolder(contextHolder, 11);
        DelegatingProvider processorDelegate3 = new DelegatingProvider(processor, 3);
        ClientFactory zoneContextClient = new ClientFactory(context, zones, 6);
        Provider zoneIndexed = Provider.of(new IndexedProvider(19, zoneContextClient));
        Provider measurements = appModule.measurementProvider;
        this.measurementClientProvider = Provider.of(new ClientFactory(context, measurements, 5));
        // measurementClientProvider is shared by this delegate (6) and the measurementDelegate
        // field (5).
        Provider measurementDelegate6 = Provider.of(new DelegatingProvider(this.measurementClientProvider, 6));
        Provider measurementClient = this.measurementClientProvider;
        Provider locatorEntry0 = Provider.of(new LocatorFactory(serviceLocator, 0));
        // Counts 9 and 2: clientMapping27 and contextProperty11 are the collection entries among
        // the eleven.
        ProviderListBuilder signalEntries = ProviderList.builder(9, 2);
        signalEntries.addProvider(flagProxy19);
        signalEntries.addProvider(joinMapping15);
        signalEntries.addProvider(nodeProperty);
        signalEntries.addProvider(errorConfig);
        signalEntries.addProvider(indexedMapping16);
        signalEntries.addCollectionProvider(clientMapping27);
        signalEntries.addCollectionProvider(contextProperty11);
        signalEntries.addProvider(processorDelegate3);
        signalEntries.addProvider(zoneIndexed);
        signalEntries.addProvider(measurementDelegate6);
        signalEntries.addProvider(locatorEntry0);
        ProviderList signalList = signalEntries.build();
        // Not wrapped with Provider.of. The same ListProvider instance is passed to both
        // signalGroup and networkSignals.
        ListProvider signalListProvider = new ListProvider(signalList, 11);
        Provider options = appModule.optionsProvider;
        GroupFactory signalGroup = new GroupFactory(instances, context, preferences, this.holderWrapper, sharedFactory, loader, driverCached, dispatcher, options, signalListProvider);
        OptionsHolder measurementSettings = appModule.measurementSettings;
        ConfigFactory npaSetting = new ConfigFactory(measurementSettings, 9);
        ConfigFactory inspectorServerSetting = new ConfigFactory(data, 4);
        ConfigFactory deviceTierSetting = new ConfigFactory(kinds, 7);
        // The builder is sized 3 for three entries. The first goes in with putProvider and the
        // other two with put. Keys are exact strings, spelling and case included, so renaming one
        // changes the key itself.
        HolderBuilder measurementSettingsBuilder = MapHolder.builder(3);
        measurementSettingsBuilder.putProvider("setAppMeasurementNPA", npaSetting);
        measurementSettingsBuilder.put("setInspectorServerData", inspectorServerSetting);
        measurementSettingsBuilder.put("setDeviceTier", deviceTierSetting);
        MapHolder measurementSettingsMap = measurementSettingsBuilder.build();
        ProxyFactory cookieSetting = new ProxyFactory(baseKeyed, 5);
        ConfigFactory renderInBrowserSetting = new ConfigFactory(browserRendering, 8);
        Provider contentUrlSetting = Provider.of(new ConfigFactory(handlers, 1));
        ConfigFactory contentVerticalSetting = new ConfigFactory(handlers, 2);
        ConfigFactory consentConfigSetting = new ConfigFactory(context, 5);
        ConfigFactory inspectorGestureSetting = new ConfigFactory(data, 3);
        ConfigFactory testModeSetting = new ConfigFactory(data, 11);
        // Built with SingleProvider.of rather than Provider.of, and the only ad setting not
        // created from a module provider.
        BaseProvider privacyConsentSetting = SingleProvider.of(ConsentSource.INSTANCE);
        IndexedProvider topicsApiSetting = new IndexedProvider(1, contextConfig25);
        ConfigFactory inflightLimitSetting = new ConfigFactory(handlers, 10);
        ConfigFactory queueCapacitySetting = new ConfigFactory(handlers, 6);
        // Sized 11 for exactly the eleven puts below; keep the size and the entries in step.
        HolderBuilder adSettingsBuilder = MapHolder.builder(11);
        adSettingsBuilder.put("setCookie", cookieSetting);
        adSettingsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        adSettingsBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        adSettingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        adSettingsBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        adSettingsBuilder.put("setInspectorGesture", inspectorGestureSetting);
        adSettingsBuilder.put("setTestMode", testModeSetting);
        adSettingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetting);
        adSettingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiSetting);
        adSettingsBuilder.put("setZenithTotalInflightAdLimit", inflightLimitSetting);
        adSettingsBuilder.put("setZenithDefaultQueueCapacity", queueCapacitySetting);
        MapHolder adSettingsMap = adSettingsBuilder.build();
        // Joins the measurement and ad settings maps into one node, which is passed to
        // bundleProvider.
        KeyedFactory settingsMaps = new KeyedFactory(measurementSettingsMap, adSettingsMap, 1);
        Provider features = appModule.featureProvider;
        Provider quotas = appModule.quotaProvider;
        TimerFactory featureTimer = new TimerFactory(features, quotas, measurements, 0);
        this.holderKeyedProvider = Provider.of(new KeyedFactory(baseHolder, this.dispatchProvider, 8));
        // builderScope combines holderBuilder, flags, featureTimer, holderKeyedProvider and
        // options; its wrapper builderScoped is shared by requestFactoryProvider, recursiveBanner,
        // rendererRepository and renderer.
        ScopedFactory builderScope = new ScopedFactory(holderBuilder, flags, featureTimer, this.holderKeyedProvider, options, 12);
        Provider holderKeyed = this.holderKeyedProvider;
        Provider builderScoped = Provider.of(builderScope);
        BaseFactory baseFactory1 = new BaseFactory(baseHolder, 1);
        Provider extraSource = Provider.of(ExtraSource.INSTANCE);
        this.requestFactoryProvider = Provider.of(new RequestFactory(builderScoped, preferences, flagProperty, usage, context, baseFactory1, extraSource, flags, keys));
        // this is never null here, so InstanceHolder.of is used directly, whereas instanceSource
        // and keySource go through ofNullable. selfHolder is shared by baseJoin, firstPartyNode,
        // clockAdapter and customRenderer.
        InstanceHolder selfHolder = InstanceHolder.of(this);
        JoinFactory baseJoin = new JoinFactory(baseKeyed, selfHolder, 4);
        ValueFactory requestValue = new ValueFactory(requestConfig, (BaseProvider) requests, 11);
        Provider generators = appModule.generatorProvider;
        BannerFactory rtbBanner = new BannerFactory(renderReporter, generators, baseJoin, requestValue, 4);
        // Assigned before baseBundle, which takes it together with locatorHolder on the next line.
        this.indexedProvider = Provider.of(new IndexedFactory(context, dispatcher, loader));
        this.locatorHolder = new LocatorHolder(serviceLocator);
        LinkSource links = appModule.linkSource;
        Provider policies = appModule.policyProvider;
        Provider qualities = appModule.qualityProvider;
        Provider names = appModule.nameProvider;
        Provider baseBundle = Provider.of(new BundleFactory(baseKeyed, keys, this.indexedProvider, preferences, links, scopedCached, this.locatorHolder, policies, qualities, measurements, names));
        Provider baseProcessor = Provider.of(new ProcessorFactory(baseKeyed, preferences, this.holderWrapper));
        Provider clocks = appModule.clockProvider;
        NodeFactory firstPartyNode = new NodeFactory(selfHolder, baseKeyed, clocks, baseBundle, this.holderWrapper, baseProcessor, driverCached);
        IndexedProvider firstPartyBanner = new IndexedProvider(6, firstPartyNode);
        BaseFactory baseFactory2 = new BaseFactory(baseHolder, 2);
        ProfileFactory profileFactory1 = new ProfileFactory(profileSource, 1);
        PropertyHolder contextProperty14 = new PropertyHolder(contextHolder, 14);
        IndexedProvider serviceIndexed = new IndexedProvider(10, serviceContext);
        Provider locatorEntry1 = Provider.of(new LocatorFactory(serviceLocator, 1));
        // recursiveBanner combines ten inputs, including settingsIndexed, builderScoped and
        // holderKeyed. It is stored under its own key and is also wrapped inside rendererSwitcher.
        GroupFactory recursiveBanner = new GroupFactory(instances, baseFactory2, profileFactory1, contextProperty14, serviceIndexed, this.locatorHolder, settingsIndexed, locatorEntry1, builderScoped, holderKeyed);
        AdapterFactory clockAdapter = new AdapterFactory(baseKeyed, selfHolder, clocks, 0);
        Provider hosts = appModule.hostProvider;
        BannerFactory thirdPartyBanner = new BannerFactory(renderReporter, generators, hosts, clockAdapter, 14);
        // The switcher joins recursiveBanner and thirdPartyBanner, so each of those instances is
        // reachable both under its own key and through RecursiveRendererSwitcher.
        KeyedFactory rendererSwitcher = new KeyedFactory(recursiveBanner, thirdPartyBanner, 6);
        ProfileFactory profileFactory0 = new ProfileFactory(profileSource, 0);
        ScopedFactory customRenderer = new ScopedFactory(baseKeyed, selfHolder, renderReporter, generators, profileFactory0);
        // Sized 6 for the six renderer entries; the keys are exact strings.
        HolderBuilder rendererBuilder = MapHolder.builder(6);
        rendererBuilder.put("RtbRendererBanner", rtbBanner);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyBanner);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveBanner);
        MapHolder rendererMap = rendererBuilder.build();
        // Must be built before rendererRepository and renderer, which both take this one indexed
        // wrapper of the renderer map.
        this.rendererMapProvider = Provider.of(new IndexedProvider(8, rendererMap));
        RepositoryFactory rendererRepository = new RepositoryFactory(context, loader, (BaseProvider) dispatcher, this.rendererMapProvider, builderScoped, this.requestFactoryProvider);
        RendererFactory renderer = new RendererFactory(context, renderReporter, builderScoped, contextKeyed, this.requestFactoryProvider, options, this.rendererMapProvider, dispatcher, holderKeyed, loader, rendererRepository, driverCached);
        ProxyFactory flagProxy20 = new ProxyFactory(flagValues, 20);
        Provider joinMapping13 = Provider.of(new MappedProvider(joinCached, 13));
        // Counts 2 and 0 for the two flag entries; the wrapped list is passed to bundleProvider.
        ProviderListBuilder flagEntries = ProviderList.builder(2, 0);
        flagEntries.addProvider(flagProxy20);
        flagEntries.addProvider(joinMapping13);
        ProviderList flagList = flagEntries.build();
        Provider flagListProvider = Provider.of(new ListProvider(flagList, 15));
        // A holder created from null and passed as the seventh bundleProvider argument.
        InstanceHolder emptyHolder = InstanceHolder.ofNullable(null);
        ConfigFactory contextConfig21 = new ConfigFactory(context, 21);
        RuntimeSource runtime = appModule.runtimeSource;
        ConfigFactory runtimeConfig = new ConfigFactory(runtime, 22);
        OptionSource optionSource = appModule.optionSource;
        Provider accounts = appModule.accountProvider;
        Provider workers = appModule.workerProvider;
        // optionRepository is shared by contextOptions and baseOptions, and baseOptions in turn
        // feeds networkRepository.
        RepositoryFactory optionRepository = new RepositoryFactory(context, optionSource, runtimeConfig, accounts, schedules, workers);
        KeyedFactory contextOptions = new KeyedFactory(contextConfig21, optionRepository, 24);
        DelegatingProvider baseDelegate = new DelegatingProvider(baseKeyed, 8);
        KeyedFactory baseOptions = new KeyedFactory(baseDelegate, optionRepository, 22);
        RepositoryFactory networkRepository = new RepositoryFactory(context, this.holderWrapper, baseOptions, dispatcher, eventSource, loader);
        // Holds one entry under the exact key "Network"; the map is wrapped in a ProviderMapHolder
        // and keyed by the signal list.
        LinkedHashMap networkEntries = MapFactory.newLinkedHashMap(1);
        networkEntries.put("Network", networkRepository);
        ProviderMapHolder networkMap = new ProviderMapHolder(networkEntries);
        KeyedFactory networkSignals = new KeyedFactory(networkMap, signalListProvider, 23);
        // The last graph node built. It draws on signalGroup, settingsMaps, renderer,
        // flagListProvider, contextOptions, rendererBundle and networkSignals, so every one of
        // those must already exist.
        this.bundleProvider = Provider.of(new BundleFactory(signalGroup, this.holderWrapper, renderReporter, settingsMaps, renderer, flagListProvider, emptyHolder, contextOptions, rendererBundle, networkSignals, holderKeyed));
        // The fields assigned from here on are built after bundleProvider, and nothing in the
        // constructor reads them afterwards; they exist only for outside callers.
        this.clientMapping25 = new MappedProvider(client, 25);
        this.instanceFactory20 = new InstanceFactory(20);
        this.valueProxy16 = new ProxyFactory(flagValues, 16);
        this.clientMapping23 = new MappedProvider(client, 23);
        this.contextProperty5 = new PropertyHolder(contextHolder, 5);
        this.holderFactory = new HolderFactory(baseHolder);
        this.contextProperty10 = new PropertyHolder(contextHolder, 10);
        this.valueProxy15 = new ProxyFactory(flagValues, 15);
        this.joinMapping10 = Provider.of(new MappedProvider(joinCached, 10));
        this.clientMapping29 = new MappedProvider(client, 29);
        this.contextProperty1 = new PropertyHolder(contextHolder, 1);
        this.valueProxy17 = new ProxyFactory(flagValues, 17);
        this.joinMapping12 = Provider.of(new MappedProvider(joinCached, 12));
        this.clientDelegate = new DelegatingProvider(client, 0);
        this.contextProperty4 = new PropertyHolder(contextHolder, 4);
        this.instanceFactory24 = new InstanceFactory(24);
        this.instanceFactory26 = new InstanceFactory(26);
        this.contextProperty13 = new PropertyHolder(contextHolder, 13);
        this.valueProxy18 = Provider.of(new ProxyFactory(flagValues, 18));
        this.bannerProxy21 = Provider.of(new ProxyFactory(bannerNetwork, 21));
        this.joinMapping14 = Provider.of(new MappedProvider(joinCached, 14));
        this.indexedMapping18 = Provider.of(new MappedProvider(indexedCached, 18));
        this.measurementDelegate = Provider.of(new DelegatingProvider(measurementClient, 5));
        this.handlerDelegate = Provider.of(new DelegatingProvider(handlerKeyed, 10));
        this.contextProperty9 = new PropertyHolder(contextHolder, 9);
        this.instanceFactory22 = new InstanceFactory(22);
        MappedProvider clientMapping28 = new MappedProvider(client, 28);
        PropertyHolder contextProperty12 = new PropertyHolder(contextHolder, 12);
        // Counts 0 and 2: both entries, mapping 28 of clientProvider and property 12 of
        // contextHolder, are collection entries.
        ProviderListBuilder clientPropertyEntries = ProviderList.builder(0, 2);
        clientPropertyEntries.addCollectionProvider(clientMapping28);
        clientPropertyEntries.addCollectionProvider(contextProperty12);
        ProviderList clientPropertyList = clientPropertyEntries.build();
        this.clientPropertyListProvider = Provider.of(new ListProvider(clientPropertyList, 14));
        this.contextProperty0 = new PropertyHolder(contextHolder, 0);
        this.instanceFactory27 = new InstanceFactory(27);
        this.contextProperty3 = new PropertyHolder(contextHolder, 3);
        this.serviceWrapper = new ServiceWrapper(serviceContext);
        // Uses the two-object form of MappedProvider, mapping factoryHost through clientProvider
        // instead of by an integer.
        this.factoryHostMapping = new MappedProvider(factoryHost, client);
        this.contextProperty6 = new PropertyHolder(contextHolder, 6);
        this.contextInstanceFactory = new InstanceFactory(contextHolder);
        this.contextFactory = new ContextFactory(contextHolder);
        this.contextProperty7 = new PropertyHolder(contextHolder, 7);
        this.processorDelegate = new DelegatingProvider(processor, 2);
        // serviceContext is wrapped three times: serviceIndexed, serviceWrapper, and trackingStore
        // here.
        this.trackingStore = new TrackingStore(serviceContext);
        PropertyHolder contextProperty8 = new PropertyHolder(contextHolder, 8);
        // Counts 0 and 1 for the single collection entry, property 8 of contextHolder.
        ProviderListBuilder contextPropertyEntries = ProviderList.builder(0, 1);
        contextPropertyEntries.addCollectionProvider(contextProperty8);
        ProviderList contextPropertyList = contextPropertyEntries.build();
        this.contextPropertyListProvider = Provider.of(new ListProvider(contextPropertyList, 7));
        this.instanceFactory25 = new InstanceFactory(25);
        this.instanceFactory23 = new InstanceFactory(23);
    }
}
