/*
 * Wires an object graph and assembles a ServiceResult from it. The constructor takes four modules
 * and builds a chain of factories, most wrapped with Provider.of. Each factory receives module
 * sources and providers created earlier, so the statements must stay in dependency order.
 * Twenty-one of those providers are kept as public fields, and the rest are locals held only by
 * the factories that receive them. createController later reads ten of the fields, together with
 * the modules' own sources and the context's ports, to build a Connection, a Pool and the returned
 * ServiceResult.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppGraph extends BaseComponent {
    /**
     * The four modules are kept after construction because createController reads sources and
     * ports from them directly, not only through the providers built here.
     */
    public final AppConfig appModule;
    public final AdServiceComponent dataModule;
    /**
     * Passed to every ContextFactory below, and read again in createController for its server
     * port, client port, label and tracker.
     */
    public final ComponentContext contextHolder;
    public final ServiceLocator serviceModule;
    /**
     * Every provider field is final and assigned once in the constructor; createController reads
     * ten of them: session, clock, store, token, pager, tracker, reporter, dispatcher, writer and
     * builder.
     */
    public final Provider sessionProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider cacheProvider;
    public final Provider routerProvider;
    public final Provider tokenProvider;
    public final Provider pagerProvider;
    public final Provider listenerProvider;
    public final Provider loaderProvider;
    public final Provider dispatcherProvider;
    public final Provider observerProvider;
    public final Provider handlerProvider;
    public final Provider reporterProvider;
    public final Provider trackerProvider;
    public final Provider resolverProvider;
    public final Provider mapperProvider;
    public final Provider parserProvider;
    public final Provider writerProvider;
    public final Provider builderProvider;
    public final Provider validatorProvider;
    public final Provider controllerProvider;

    /**
     * Provider is used as a raw type everywhere, and the annotation silences the unchecked
     * warnings from passing these untyped values into the factories.
     */
    @SuppressWarnings("unchecked")
    public AppGraph(AppConfig appModule, AdServiceComponent dataModule, ComponentContext contextHolder, ServiceLocator serviceModule) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.contextHolder = contextHolder;
        this.serviceModule = serviceModule;
        // ContextFactory is built four times over the same contextHolder, differing only in the
        // integer (0 and 3 here, 2 and 1 further down). These factories and the ServiceFactory are
        // passed without Provider.of wherever a provider is taken.
        ContextFactory contextFactory = new ContextFactory(contextHolder, 0);
        ServiceFactory serviceFactory = new ServiceFactory(serviceModule, 2);
        ContextFactory detailContextFactory = new ContextFactory(contextHolder, 3);
        // Shared by three MappingFactory wrappers (9, 8 and 10), which end up in the session,
        // router and reporter collections.
        Provider sessionFactoryProvider = Provider.of(new SessionFactory(dataModule.configProvider, contextFactory, serviceFactory,
                detailContextFactory, appModule.configSource, appModule.contextSource, appModule.resourceRef));
        Provider sessionMapping9 = Provider.of(new MappingFactory(sessionFactoryProvider, 9));
        // Policy chain: settingsConfig feeds policySelector and policyCache, policySelector feeds
        // policyValue, and all three flow into managerProvider.
        Provider settingsConfig = Provider.of(new ConfigFactory(appModule.settingsSource, 12));
        Provider loggerProvider = Provider.of(new LoggerFactory(contextFactory, 0));
        Provider policySelector = Provider.of(new SelectorFactory(appModule.policyHolder, loggerProvider, Bindings.DEFAULT_BINDING, 1));
        Provider policyValue = Provider.of(new ValueFactory(appModule.configModule, policySelector, 0));
        Provider policyCache = Provider.of(new CacheFactory(policySelector, settingsConfig, 3));
        // managerProvider is reused through four CacheFactory wrappers paired with loggerProvider
        // (5, 4, 7 and 6). They land in the session, router and resolver collections and in
        // controllerSelector.
        Provider managerProvider = Provider.of(new ManagerFactory(settingsConfig, policyValue, appModule.timeCheck, policyCache, appModule.configSource));
        Provider managerCache5 = Provider.of(new CacheFactory(managerProvider, loggerProvider, 5));
        // IndexedFactory wraps the unwrapped serviceFactory, and nestedIndexed wraps that again,
        // giving two levels over the same service module.
        IndexedFactory serviceIndexed = new IndexedFactory(15, serviceFactory);
        IndexedFactory nestedIndexed = new IndexedFactory(16, serviceIndexed);
        // ProviderList takes two lists. Here they hold 2 and 3 entries, and ListProvider combines
        // them with the integer 3. sessionProvider is also wrapped later by sessionWrapper.
        this.sessionProvider = Provider.of(new ListProvider(new ProviderList(
            Arrays.asList(sessionMapping9, nestedIndexed),
            Arrays.asList(dataModule.firstSessionElements, dataModule.secondSessionElements, managerCache5)), 3));
        // Assigned this early because seven ValueFactory instances (4, 9, 6, 3, 10, 8 and 5) pair
        // clockProvider with timeCheck. Each one casts timeCheck to InstanceSource, so a source of
        // another type fails with ClassCastException here.
        this.clockProvider = Provider.of(ClockSource.INSTANCE);
        Provider clockValue4 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 4));
        ContextFactory auxContextFactory = new ContextFactory(contextHolder, 2);
        Provider configLookup = Provider.of(new ConfigFactory(appModule.configModule, 24));
        Provider staticSource = Provider.of(StaticSource.INSTANCE);
        // hostRepository is consumed twice: by storeRepository below and by controllerProvider at
        // the end.
        Provider hostRepository = Provider.of(new RepositoryFactory(appModule.configModule, appModule.hostModule, configLookup, staticSource,
                appModule.hostSource, appModule.deviceSource));
        Provider storeRepository = Provider.of(new RepositoryFactory(appModule.storeSource2, appModule.storeSource, contextFactory,
                auxContextFactory, hostRepository, dataModule.clientSource));
        ServiceFactory auxServiceFactory = new ServiceFactory(serviceModule, 1);
        Provider clockValue9 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 9));
        // The selector gets a one-plus-one ProviderList and two context factories. It is read by
        // pipelineProvider and by requestTab in the router collection.
        Provider requestSelector = Provider.of(new SelectorFactory(new ProviderList(
            Collections.singletonList(clockValue9),
            Collections.singletonList(dataModule.requestElements)), contextFactory, detailContextFactory, 5));
        // Shared by pipelineProvider, controllerProvider and createController, so it is assigned
        // before all three.
        this.storeProvider = Provider.of(new IndexedFactory(9, detailContextFactory));
        // Takes sixteen inputs. Six TabFactory views over it (24 to 29) and one MappingFactory (0)
        // each feed exactly one collection: loader, listener, builder, router, reporter, token set
        // and dispatcher.
        Provider pipelineProvider = Provider.of(new PipelineFactory(appModule.configModule, appModule.timeCheck, appModule.deviceSource,
                detailContextFactory, contextFactory, dataModule.metricsSource, storeRepository, auxServiceFactory, serviceFactory,
                appModule.cacheSource, dataModule.networkSource, dataModule.clientSource, dataModule.connectionConfig, requestSelector,
                this.storeProvider, dataModule.handlerList));
        TabFactory pipelineTab25 = new TabFactory(pipelineProvider, 25);
        Provider bridgeObserver = Provider.of(new ObserverFactory(contextFactory, appModule.bridgeModule, 0));
        MappingFactory bridgeMapping = new MappingFactory(bridgeObserver, 13);
        // Mapped five times (7, 3, 6, 5 and 1) into the router, token, loader, parser and builder
        // collections.
        Provider formatSessionProvider = Provider.of(new SessionFactory(appModule.configModule, appModule.formatSource, appModule.contextSource,
                detailContextFactory, contextFactory, appModule.metricsSource, Bindings.DEFAULT_BINDING));
        Provider formatMapping7 = Provider.of(new MappingFactory(formatSessionProvider, 7));
        Provider sessionMapping8 = Provider.of(new MappingFactory(sessionFactoryProvider, 8));
        Provider clockValue6 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 6));
        Provider keyConfig = Provider.of(new ConfigFactory(dataModule.keySource, 14));
        TabFactory requestTab = new TabFactory(requestSelector, 13);
        TabFactory pipelineTab27 = new TabFactory(pipelineProvider, 27);
        Provider managerCache4 = Provider.of(new CacheFactory(managerProvider, loggerProvider, 4));
        // cacheProvider must exist before scopedProvider, which receives it. scopedProvider's
        // mappings 21, 22 and 23 go to the router, reporter and resolver collections.
        this.cacheProvider = Provider.of(new ScopedFactory(appModule.configModule, appModule.policyHolder,
                contextFactory, serviceFactory, (InstanceSource) appModule.contextSource, 9));
        Provider scopedProvider = Provider.of(new ScopedFactory(appModule.configModule, serviceFactory, contextFactory, appModule.policyHolder,
                this.cacheProvider, 4));
        MappingFactory scopedMapping21 = new MappingFactory(scopedProvider, 21);
        // The router collection has 9 entries in its first list and 3 in its second. It is built
        // before tokenProvider, which takes it as its first argument.
        this.routerProvider = Provider.of(new ListProvider(new ProviderList(Arrays.asList(
            dataModule.firstRouterElement, dataModule.secondRouterElement,
            formatMapping7, sessionMapping8, clockValue6, keyConfig, requestTab, pipelineTab27, scopedMapping21
            ),

            Arrays.asList(
                dataModule.firstRouterElements, dataModule.secondRouterElements, managerCache4
            )), 2));
        ContextFactory tokenContextFactory = new ContextFactory(contextHolder, 1);
        Provider formatMapping3 = Provider.of(new MappingFactory(formatSessionProvider, 3));
        TabFactory pipelineTab29 = new TabFactory(pipelineProvider, 29);
        Provider tokenSet = Provider.of(new ListProvider(new ProviderList(
            Arrays.asList(formatMapping3, pipelineTab29),
            Collections.singletonList(dataModule.tokenElements)), 10));
        // tokenProvider feeds tokenKeyed (listener) and the mappings 18 (parser), 15 (builder) and
        // 25 (controllerSelector). createController also passes its value to collectFor.
        this.tokenProvider = Provider.of(new ScopedFactory(this.routerProvider, contextFactory, appModule.deviceSource, tokenContextFactory, tokenSet));
        KeyedFactory tokenKeyed = new KeyedFactory(serviceModule, this.tokenProvider, 12);
        ClientFactory configClient = new ClientFactory(appModule.configModule, dataModule.dataStore, 2);
        ServiceFactory pagerServiceFactory = new ServiceFactory(serviceModule, 0);
        // pagerProvider reaches the listener collection through pagerMapping27, and
        // createController casts its value to Listener.
        this.pagerProvider = Provider.of(new RepositoryFactory(configClient, appModule.configModule, appModule.trackerSource,
                pagerServiceFactory, ScopeConstants.DEFAULT, contextFactory));
        MappingFactory pagerMapping27 = new MappingFactory(this.pagerProvider, 27);
        // The listener collection has 6 plus 3 entries. It must come before trackerProvider and
        // controllerProvider, which both receive it.
        this.listenerProvider = Provider.of(new ListProvider(new ProviderList(Arrays.asList(
            dataModule.firstListenerElement, dataModule.secondListenerElement,
            clockValue4, pipelineTab25, bridgeMapping, pagerMapping27
            ),

            Arrays.asList(
                dataModule.firstListenerElements, dataModule.secondListenerElements, tokenKeyed
                )), 4));
        Provider formatMapping6 = Provider.of(new MappingFactory(formatSessionProvider, 6));
        Provider clockValue3 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 3));
        Provider deviceClient = Provider.of(new ClientFactory(appModule.deviceSource5, dataModule.dataStore, 1));
        Provider deviceMapping = Provider.of(new MappingFactory(deviceClient, 4));
        TabFactory pipelineTab24 = new TabFactory(pipelineProvider, 24);
        // keyedX is built from auxContextFactory and mapped twice: 19 for the loader collection
        // and 20 for the resolver collection.
        Provider keyedX = Provider.of(new KeyedFactory(appModule.xSource, auxContextFactory, 11));
        MappingFactory keyedMapping19 = new MappingFactory(keyedX, 19);
        this.loaderProvider = Provider.of(new ListProvider(new ProviderList(Arrays.asList(
            dataModule.firstLoaderElement, dataModule.secondLoaderElement,
            formatMapping6, clockValue3, pipelineTab24, keyedMapping19
        ), Arrays.asList(
            dataModule.firstLoaderElements, dataModule.secondLoaderElements, deviceMapping
        )), 0));

        MappingFactory pipelineMapping0 = new MappingFactory(pipelineProvider, 0);
        // Dispatcher, observer and handler collections each hold exactly one built provider plus
        // one dataModule element list.
        this.dispatcherProvider = Provider.of(new ListProvider(new ProviderList(Collections.singletonList(pipelineMapping0), Collections.singletonList(dataModule.dispatcherElements)), 19));
        Provider storeObserver = Provider.of(new ObserverFactory(contextFactory, appModule.storeSource2, 1));
        TabFactory storeTab = new TabFactory(storeObserver, 23);
        this.observerProvider = Provider.of(new ListProvider(new ProviderList(Collections.singletonList(storeTab), Collections.singletonList(dataModule.observerElements)), 21));
        Provider clockValue10 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 10));
        this.handlerProvider = Provider.of(new ListProvider(new ProviderList(Collections.singletonList(clockValue10), Collections.singletonList(dataModule.handlerElements)), 20));
        Provider sessionMapping10 = Provider.of(new MappingFactory(sessionFactoryProvider, 10));
        TabFactory pipelineTab28 = new TabFactory(pipelineProvider, 28);
        MappingFactory scopedMapping22 = new MappingFactory(scopedProvider, 22);
        // Passed straight into the reporter list without Provider.of, like the other unwrapped
        // factories.
        RouterFactory routerFactory = new RouterFactory(dataModule.configProvider, appModule.policyHolder, contextFactory, dataModule.dataStore);
        // The reporter collection has 9 entries in its first list, five of them from dataModule,
        // and 4 in its second.
        this.reporterProvider = Provider.of(new ListProvider(new ProviderList(Arrays.asList(
            dataModule.firstReporterElement, dataModule.secondReporterElement, dataModule.thirdReporterElement,
            dataModule.fourthReporterElement, dataModule.fifthReporterElement,
            sessionMapping10, pipelineTab28, scopedMapping22, routerFactory
        ), Arrays.asList(
            dataModule.firstReporterElements, dataModule.secondReporterElements,
            dataModule.thirdReporterElements, dataModule.fourthReporterElements
        )), 5));
        // Built from listenerProvider, so it has to follow it. trackerMapping then places it in
        // the resolver collection.
        this.trackerProvider = Provider.of(new TabFactory(this.listenerProvider, 12));
        MappingFactory trackerMapping = new MappingFactory(this.trackerProvider, 2);
        Provider clockValue8 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 8));
        Provider managerCache7 = Provider.of(new CacheFactory(managerProvider, loggerProvider, 7));
        MappingFactory scopedMapping23 = new MappingFactory(scopedProvider, 23);
        MappingFactory keyedMapping20 = new MappingFactory(keyedX, 20);
        Provider detailRepository = Provider.of(new RepositoryFactory(detailContextFactory, contextFactory, appModule.configSource,
                appModule.contextSource, appModule.deviceSource, appModule.storeSource2));
        MappingFactory detailMapping = new MappingFactory(detailRepository, 26);
        // The resolver collection has 5 plus 2 entries and is read by validatorProvider and
        // controllerProvider.
        this.resolverProvider = Provider.of(new ListProvider(new ProviderList(Arrays.asList(
            trackerMapping, clockValue8, scopedMapping23, keyedMapping20, detailMapping
        ), Arrays.asList(
            dataModule.resolverElements, managerCache7
        )), 9));
        // Its first list is empty, so only dataModule.mapperElements contributes.
        this.mapperProvider = Provider.of(new ListProvider(new ProviderList(Collections.emptyList(), Collections.singletonList(dataModule.mapperElements)), 24));
        Provider formatMapping5 = Provider.of(new MappingFactory(formatSessionProvider, 5));
        MappingFactory tokenMapping18 = new MappingFactory(this.tokenProvider, 18);
        this.parserProvider = Provider.of(new ListProvider(new ProviderList(Collections.singletonList(formatMapping5), Collections.singletonList(tokenMapping18)), 13));
        Provider clockValue5 = Provider.of(new ValueFactory(this.clockProvider, (InstanceSource) appModule.timeCheck, 5));
        TabFactory pipelineTab26 = new TabFactory(pipelineProvider, 26);
        MappingFactory tokenMapping15 = new MappingFactory(this.tokenProvider, 15);
        // writerProvider is read three times: by writerMapping16 (builder set), by writerMapping17
        // (validator set) and by createController as the Sink.
        this.writerProvider = Provider.of(new ClientFactory(appModule.configModule, dataModule.clientSource, 12));
        MappingFactory writerMapping16 = new MappingFactory(this.writerProvider, 16);
        // builderSet stays unwrapped and goes to SelectorFactory together with formatList, whose
        // second list is empty.
        ListProvider builderSet = new ListProvider(new ProviderList(Arrays.asList(
            clockValue5, pipelineTab26, writerMapping16
        ), Arrays.asList(
            dataModule.builderElements, tokenMapping15
        )), 1);
        Provider formatMapping1 = Provider.of(new MappingFactory(formatSessionProvider, 1));
        ProviderList formatList = new ProviderList(Collections.singletonList(formatMapping1), Collections.emptyList());
        this.builderProvider = Provider.of(new SelectorFactory(builderSet, formatList, appModule.deviceSource, 4));
        Provider sessionWrapper = Provider.of(new WrapperFactory(this.sessionProvider, 0));
        MappingFactory wrapperMapping = new MappingFactory(sessionWrapper, 28);
        MappingFactory writerMapping17 = new MappingFactory(this.writerProvider, 17);
        Provider validatorSet = Provider.of(new ListProvider(new ProviderList(Collections.singletonList(writerMapping17), Collections.singletonList(wrapperMapping)), 18));
        // CacheFactory here combines two collections, resolverProvider and validatorSet, not
        // managerProvider and loggerProvider.
        this.validatorProvider = Provider.of(new CacheFactory(this.resolverProvider, validatorSet, 8));

        Provider managerCache6 = Provider.of(new CacheFactory(managerProvider, loggerProvider, 6));
        MappingFactory tokenMapping25 = new MappingFactory(this.tokenProvider, 25);
        // controllerSelector's first list is empty, and its second list holds three entries.
        Provider controllerSelector = Provider.of(new SelectorFactory(dataModule.configProvider, new ProviderList(Collections.emptyList(), Arrays.asList(
            dataModule.controllerElements, managerCache6, tokenMapping25
        )), contextFactory, 6));
        // policySelector3 reaches the controller twice: directly and through policyValue2, which
        // casts configProvider to InstanceSource.
        Provider policySelector3 = Provider.of(new SelectorFactory(dataModule.configProvider, appModule.policyHolder, contextFactory, 3));
        Provider policyValue2 = Provider.of(new ValueFactory((InstanceSource) dataModule.configProvider, policySelector3, 2));
        KeyedFactory timeKeyed = new KeyedFactory(serviceModule, appModule.timeCheck, 13);
        Provider optionSet = Provider.of(new ListProvider(new ProviderList(Collections.singletonList(timeKeyed), Collections.singletonList(dataModule.optionElements)), 12));
        // Built last because it takes the loader, listener, resolver, handler and store fields
        // plus local providers, 22 arguments in all, and each must already exist.
        this.controllerProvider = Provider.of(new ControllerFactory(this.loaderProvider, this.listenerProvider, dataModule.viewSource,
                       this.resolverProvider, dataModule.stateSource, appModule.timeCheck,
                       controllerSelector, managerProvider, policyValue2, policySelector3,
                       appModule.cacheSource, optionSet, appModule.metricsSource, appModule.storeSource2,
                       appModule.contextSource, this.handlerProvider, hostRepository, staticSource,
                       appModule.keySource, detailRepository, this.storeProvider, appModule.resourceRef
        ));
    }

    /**
     * Calls get() on each provider once per invocation, casts each value to the type its
     * constructor slot needs (a mismatch throws ClassCastException), and assembles a Connection
     * and a Pool before the result.
     */
    public final ServiceResult createController() {
        ComponentContext componentContext = this.contextHolder;
        // Both ports are cast from the context and checked with Statics.requireNonNull before
        // SessionRequest and Connection use them.
        ServerPort serverPort = (ServerPort) componentContext.serverPort;
        Statics.requireNonNull(serverPort);
        ClientPort clientPort = (ClientPort) componentContext.clientPort;
        Statics.requireNonNull(clientPort);
        ConnectionInfo connectionInfo = (ConnectionInfo) sessionProvider.get();
        TimeInfo timeInfo = (TimeInfo) reporterProvider.get();
        AdServiceComponent module = this.dataModule;
        CryptoSettings cryptoSettings = module.gateway.cryptoSettings;
        String label = (String) componentContext.label;
        Session session = (Session) module.sessionSource.get();
        Tracker tracker = componentContext.tracker();
        String identifier = (String) module.identifierSource.get();
        SessionRequest sessionRequest = new SessionRequest(clientPort, label, session, tracker, identifier);
        Client client = (Client) this.clockProvider.get();
        GatewayHolder gateway = module.gateway;
        // The matcher set holds every gateway entry plus one tuple pairing the current credential
        // with Matchers.PRIMARY, and is then wrapped as a ResultWrapper.
        ValueCollectionSource matcherBuilder = ValueSet.builder(2);
        matcherBuilder.addAll(gateway.entries);
        Credential credential = (Credential) module.credentialSource.get();
        Matcher primaryMatcher = Matchers.PRIMARY;
        Statics.requireNonNull(primaryMatcher);
        matcherBuilder.add(new Tuple(credential, primaryMatcher));
        ResultWrapper resultWrapper = new ResultWrapper(matcherBuilder.build());
        ReaderFactory readerFactory = (ReaderFactory) dispatcherProvider.get();
        Store store = (Store) this.storeProvider.get();
        AppConfig config = this.appModule;
        Key key = (Key) config.keySource.get();
        // The eleven arguments are positional, so their order must match the Connection
        // constructor exactly.
        Connection connection = new Connection(serverPort, clientPort, connectionInfo, timeInfo, cryptoSettings, sessionRequest, client, resultWrapper, readerFactory, store, key);
        Context androidContext = (Context) module.configProvider.get();
        ServiceLocator services = this.serviceModule;
        Locator locator = (Locator) services.locator;
        // The sink set holds everything collectFor returns for the token value, plus two tuples
        // that both use Matchers.SECONDARY: one for the pager's Listener and one for the writer's
        // Sink.
        ValueCollectionSource sinkBuilder = ValueSet.builder(3);
        Set qualifiedSet = services.collectFor((Qualifier) this.tokenProvider.get());
        Statics.requireNonNull(qualifiedSet);
        sinkBuilder.addAll(qualifiedSet);
        Listener listener = (Listener) this.pagerProvider.get();
        Matcher secondaryMatcher = Matchers.SECONDARY;
        sinkBuilder.add(new Tuple(listener, secondaryMatcher));
        Sink sink = (Sink) writerProvider.get();
        sinkBuilder.add(new Tuple(sink, secondaryMatcher));
        Pool pool = new Pool(sinkBuilder.build());
        Registry registry = (Registry) services.registry;
        Lookup lookup = (Lookup) trackerProvider.get();
        Holder holder = (Holder) config.holderSource.get();
        Batch batch = (Batch) builderProvider.get();
        Token token = ((TokenHolder) config.tokenHolder.get()).token;
        Timer timer = (Timer) config.contextSource.get();
        // Ten values make up the result; the context, locator, registry, holder, token and timer
        // come straight from the modules, not from the graph built in the constructor.
        return new ServiceResult(connection, androidContext, locator, pool, registry, lookup, holder, batch, token, timer);
    }
}
