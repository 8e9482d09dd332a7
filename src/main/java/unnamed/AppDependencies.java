/*
 * Builds a graph of providers in the constructor from the two modules and two holders it is given,
 * then assembles a Controller from the values those providers yield. Each Provider.of call wraps a
 * factory whose constructor receives the providers or holders it depends on, so a provider has to
 * be created before any factory that names it. Groups of dependencies are collected into an items
 * list and a sets list, combined into a ProviderList, and exposed through a ListProvider kept in a
 * public field. buildController reads the holders and calls get() on ten of the fields in one
 * fixed sequence, checks some values for null, and passes the results to Controller's constructor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppDependencies extends BaseComponent {

    /**
     * Each of these 22 fields is assigned once in the constructor. Several of them are also passed
     * into later factories, so their assignment order in the constructor is fixed.
     */
    public final Provider controllerProvider;
    public final Provider sessionProvider;
    public final Provider eventProvider;
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;
    public final Provider storeProvider;
    public final Provider dataSourceProvider;
    public final Provider downloadProvider;
    public final Provider uiProvider;
    public final Provider syncProvider;
    public final Provider listProvider;
    public final Provider pagerProvider;
    public final Provider viewModelProvider;
    public final Provider dialogProvider;
    public final Provider navigatorProvider;
    public final Provider networkProvider;
    public final Provider loggerProvider;
    public final Provider cacheProvider;
    public final Provider settingsProvider;
    public final Provider authProvider;
    public final Provider preferencesProvider;
    public final Provider fileProvider;

    /**
     * Kept as fields because buildController reads providers and holders from all four objects
     * again after construction.
     */
    public final AppModule appConfig;
    public final AppComponent appModule;
    public final ContextHolder component;
    public final ScopeHolder scope;

    /**
     * appModule is dereferenced first, at the contextProvider read, and appConfig right after it,
     * so a null in either fails at once with NullPointerException.
     */
    public AppDependencies(AppModule appConfig, AppComponent appModule, ContextHolder component, ScopeHolder scope) {
        this.appConfig = appConfig;
        this.appModule = appModule;
        this.component = component;
        this.scope = scope;

        // The ContextFactory and ServiceFactory instances here differ only in their int argument.
        // contextFactory and serviceFactory are shared by many of the factories built below.
        ContextFactory contextFactory = new ContextFactory(component, 0);
        ServiceFactory serviceFactory = new ServiceFactory(scope, 2);
        ContextFactory eventContextFactory = new ContextFactory(component, 3);
        Provider contextProvider = appModule.contextProvider;
        Provider flagsProvider = appConfig.flagsProvider;
        Provider widgetProvider = appConfig.widgetProvider;
        ProviderRef storageRef = appConfig.storageRef;
        // baseSessionProvider is reused by three MappingFactory instances: sessionMapping,
        // secondarySessionMapping and pagerSessionMapping, each with a different int.
        Provider baseSessionProvider = Provider.of(new SessionFactory(contextProvider, contextFactory, serviceFactory, eventContextFactory, flagsProvider, widgetProvider, storageRef));
        Provider sessionMapping = Provider.of(new MappingFactory(baseSessionProvider, 9));
        Provider configSourceProvider = appConfig.configSourceProvider;
        Provider configProvider = Provider.of(new ConfigFactory(configSourceProvider, 12));
        Provider baseLoggerProvider = Provider.of(new LoggerFactory(contextFactory, 0));
        ClockModule clockModule = appConfig.clockModule;
        ConnectivityHolder connectivityHolder = appModule.connectivityHolder;
        Provider selectorProvider = Provider.of(new SelectorFactory(clockModule, baseLoggerProvider, connectivityHolder, 1));
        ConfigModule configModule = appConfig.configModule;
        Provider valueProvider = Provider.of(new ValueFactory(configModule, selectorProvider, 0));
        Provider selectorCacheProvider = Provider.of(new CacheFactory(selectorProvider, configProvider, 3));
        Provider coreProvider = appConfig.coreProvider;
        // managerProvider feeds four CacheFactory instances, each paired with baseLoggerProvider,
        // and is also passed to preferencesProvider.
        Provider managerProvider = Provider.of(new ManagerFactory(configProvider, valueProvider, coreProvider, selectorCacheProvider, flagsProvider));
        Provider managerCacheProvider = Provider.of(new CacheFactory(managerProvider, baseLoggerProvider, 5));
        IndexedFactory indexedFactory = new IndexedFactory(15, serviceFactory);
        IndexedFactory nestedIndexedFactory = new IndexedFactory(16, indexedFactory);
        // Each list's initial capacity equals the number of adds that follow. Here that is 2 items
        // and 3 sets; larger lists below follow the same pattern, for example 9 repository items.
        List controllerItems = new ArrayList(2);
        List controllerSets = new ArrayList(3);
        controllerSets.add(appModule.controllerPrimarySet);
        controllerSets.add(appModule.controllerSecondarySet);
        controllerItems.add(sessionMapping);
        controllerSets.add(managerCacheProvider);
        controllerItems.add(nestedIndexedFactory);
        // Adds to the items and sets lists are interleaved, but only the order within each list is
        // kept by the list itself.
        ProviderList controllerList = new ProviderList(controllerItems, controllerSets);
        controllerProvider = Provider.of(new ListProvider(controllerList, 3));
        sessionProvider = Provider.of(ClockSource.DEFAULT);
        Provider coreSource = appConfig.coreProvider;
        // The cast to ProviderRef fixes the argument's static type for the constructor call. An
        // object that is not a ProviderRef would throw ClassCastException here, during
        // construction.
        Provider clientValueProvider = Provider.of(new ValueFactory(sessionProvider, (ProviderRef) coreSource, 4));
        ContextFactory repositoryContextFactory = new ContextFactory(component, 2);
        ConfigModule repositoryConfigModule = appConfig.configModule;
        Provider moduleConfigProvider = Provider.of(new ConfigFactory(repositoryConfigModule, 24));
        Provider executorProvider = Provider.of(ExecutorSource.DEFAULT);
        ResolverHolder resolverHolder = appConfig.resolverHolder;
        Provider resolverProvider = appConfig.resolverProvider;
        Provider dispatcherProvider = appConfig.dispatcherProvider;
        Provider moduleRepositoryProvider = Provider.of(new RepositoryFactory(repositoryConfigModule, resolverHolder, moduleConfigProvider, executorProvider, resolverProvider, dispatcherProvider));
        Provider observerProvider = appConfig.observerProvider;
        Provider notifierProvider = appConfig.notifierProvider;
        Provider gatewayProvider = appModule.gatewayProvider;
        // These Ref locals copy final fields that were assigned earlier. Java rejects reading a
        // blank final field by simple name before it is assigned, which is why each copy comes
        // after its field's assignment.
        Provider controllerRef = controllerProvider;
        Provider sessionRef = sessionProvider;
        Provider repositoryBaseProvider = Provider.of(new RepositoryFactory(observerProvider, notifierProvider, contextFactory, repositoryContextFactory, moduleRepositoryProvider, gatewayProvider));
        ServiceFactory controllerServiceFactory = new ServiceFactory(scope, 1);
        Provider requestValueProvider = Provider.of(new ValueFactory(sessionRef, (ProviderRef) coreSource, 9));
        List requestItems = new ArrayList(1);
        List requestSets = new ArrayList(1);
        requestSets.add(appModule.requestSet);
        requestItems.add(requestValueProvider);
        ProviderList requestList = new ProviderList(requestItems, requestSets);
        Provider requestSelectorProvider = Provider.of(new SelectorFactory(requestList, contextFactory, eventContextFactory, 5));
        // eventProvider is assigned here because baseControllerProvider below takes eventRef, and
        // buildController later reads it as a Store.
        eventProvider = Provider.of(new IndexedFactory(9, eventContextFactory));
        ConfigModule controllerConfigModule = appConfig.configModule;
        Provider eventRef = eventProvider;
        Provider controllerCore = appConfig.coreProvider;
        Provider controllerDispatcher = appConfig.dispatcherProvider;
        Provider queueProvider = appModule.queueProvider;
        Provider keyStoreProvider = appConfig.keyStoreProvider;
        Provider requestSource = appModule.requestProvider;
        Provider controllerGateway = appModule.gatewayProvider;
        SettingsHolder settingsHolder = appModule.settingsHolder;
        ProviderList extraProviders = appModule.extraProviders;
        // Takes sixteen dependencies, including repositoryBaseProvider and requestSelectorProvider
        // built above. It is reused by six TabFactory instances with different ints, and by
        // syncMapping.
        Provider baseControllerProvider = Provider.of(new ControllerFactory(controllerConfigModule, controllerCore, controllerDispatcher, eventContextFactory, contextFactory, queueProvider, repositoryBaseProvider, controllerServiceFactory, serviceFactory, keyStoreProvider, requestSource, controllerGateway, settingsHolder, requestSelectorProvider, eventRef, extraProviders));
        // Like many of the MappingFactory and TabFactory instances below, this one goes into a
        // list without a Provider.of wrapper. The lists mix wrapped and unwrapped entries.
        TabFactory controllerTab = new TabFactory(baseControllerProvider, 25);
        PolicyHolder policyHolder = appConfig.policyHolder;
        Provider policyObserverProvider = Provider.of(new ObserverFactory(contextFactory, policyHolder, 0));
        MappingFactory policyMapping = new MappingFactory(policyObserverProvider, 13);
        Provider featureProvider = appConfig.featureProvider;
        Provider controllerWidget = appConfig.widgetProvider;
        Provider metricsProvider = appConfig.metricsProvider;
        // featureSessionProvider is shared by five MappingFactory instances (7, 3, 6, 5 and 1)
        // used by the repository, store, ui, network and cache groups.
        Provider featureSessionProvider = Provider.of(new SessionFactory(controllerConfigModule, featureProvider, controllerWidget, eventContextFactory, contextFactory, metricsProvider, connectivityHolder));
        Provider featureMapping = Provider.of(new MappingFactory(featureSessionProvider, 7));
        Provider secondarySessionMapping = Provider.of(new MappingFactory(baseSessionProvider, 8));
        Provider repositoryValueProvider = Provider.of(new ValueFactory(sessionRef, (ProviderRef) controllerCore, 6));
        Provider sourceProvider = appModule.sourceProvider;
        Provider sourceConfigProvider = Provider.of(new ConfigFactory(sourceProvider, 14));
        TabFactory requestTab = new TabFactory(requestSelectorProvider, 13);
        TabFactory repositoryTab = new TabFactory(baseControllerProvider, 27);
        Provider repositoryCacheProvider = Provider.of(new CacheFactory(managerProvider, baseLoggerProvider, 4));
        ClockModule repositoryClock = appConfig.clockModule;
        // Has to be assigned before scopedProvider on the next line, which takes analyticsProvider
        // as a dependency. Every argument is cast to ProviderRef, so a mismatched type throws
        // ClassCastException here.
        analyticsProvider = Provider.of(new ScopedFactory((ProviderRef) controllerConfigModule, (ProviderRef) repositoryClock, (ProviderRef) contextFactory, (ProviderRef) serviceFactory, (ProviderRef) controllerWidget, 9));
        Provider scopedProvider = Provider.of(new ScopedFactory(controllerConfigModule, serviceFactory, contextFactory, repositoryClock, analyticsProvider, 4));
        MappingFactory scopedMapping = new MappingFactory(scopedProvider, 21);
        List repositoryItems = new ArrayList(9);
        List repositorySets = new ArrayList(3);
        repositoryItems.add(appModule.repositoryPrimaryItem);
        repositoryItems.add(appModule.repositorySecondaryItem);
        repositorySets.add(appModule.repositoryPrimarySet);
        repositorySets.add(appModule.repositorySecondarySet);
        repositoryItems.add(featureMapping);
        repositoryItems.add(secondarySessionMapping);
        repositoryItems.add(repositoryValueProvider);
        repositoryItems.add(sourceConfigProvider);
        repositoryItems.add(requestTab);
        repositoryItems.add(repositoryTab);
        repositorySets.add(repositoryCacheProvider);
        repositoryItems.add(scopedMapping);
        ProviderList repositoryList = new ProviderList(repositoryItems, repositorySets);
        // repositoryProvider has to exist before storeFactory, which takes it as its first
        // dependency.
        repositoryProvider = Provider.of(new ListProvider(repositoryList, 2));
        ContextFactory storeContextFactory = new ContextFactory(component, 1);
        Provider featureStoreMapping = Provider.of(new MappingFactory(featureSessionProvider, 3));
        TabFactory storeTab = new TabFactory(baseControllerProvider, 29);
        List storeItems = new ArrayList(2);
        List storeSets = new ArrayList(1);
        storeSets.add(appModule.storeSet);
        storeItems.add(featureStoreMapping);
        storeItems.add(storeTab);
        ProviderList storeList = new ProviderList(storeItems, storeSets);
        Provider storeListProvider = Provider.of(new ListProvider(storeList, 10));
        Provider storeDispatcher = appConfig.dispatcherProvider;
        ScopedFactory storeFactory = new ScopedFactory(repositoryProvider, contextFactory, storeDispatcher, storeContextFactory, storeListProvider);
        Provider repositoryRef = repositoryProvider;
        // storeProvider is read again through storeKeyedFactory and storeRef, and buildController
        // uses its value as a Qualifier.
        storeProvider = Provider.of(storeFactory);
        KeyedFactory storeKeyedFactory = new KeyedFactory(scope, storeProvider, 12);
        ConfigModule dataConfigModule = appConfig.configModule;
        HolderWrapper holderWrapper = appModule.holderWrapper;
        ClientFactory dataClientFactory = new ClientFactory(dataConfigModule, holderWrapper, 2);
        ServiceFactory dataServiceFactory = new ServiceFactory(scope, 0);
        Provider accountProvider = appConfig.accountProvider;
        ConnectivityHolder networkConnectivityHolder = appModule.networkConnectivityHolder;
        Provider storeRef = storeProvider;
        // Its value is mapped into the download items and, in buildController, paired with the
        // extended handler as a PaymentWrapper.
        dataSourceProvider = Provider.of(new RepositoryFactory(dataClientFactory, dataConfigModule, accountProvider, dataServiceFactory, networkConnectivityHolder, contextFactory));
        MappingFactory dataSourceMapping = new MappingFactory(dataSourceProvider, 27);
        List downloadItems = new ArrayList(6);
        List downloadSets = new ArrayList(3);
        downloadItems.add(appModule.downloadPrimaryItem);
        downloadSets.add(appModule.downloadPrimarySet);
        downloadSets.add(appModule.downloadSecondarySet);
        downloadItems.add(appModule.downloadSecondaryItem);
        downloadItems.add(clientValueProvider);
        downloadItems.add(controllerTab);
        downloadItems.add(policyMapping);
        downloadSets.add(storeKeyedFactory);
        downloadItems.add(dataSourceMapping);
        ProviderList downloadList = new ProviderList(downloadItems, downloadSets);
        // downloadProvider is then reused through downloadRef by viewModelProvider,
        // authKeyedProvider and both coordinator-style factories at the end.
        downloadProvider = Provider.of(new ListProvider(downloadList, 4));
        Provider featureUiMapping = Provider.of(new MappingFactory(featureSessionProvider, 6));
        Provider uiValueProvider = Provider.of(new ValueFactory(sessionRef, (ProviderRef) coreSource, 3));
        Provider bindingProvider = appConfig.bindingProvider;
        Provider bindingClientProvider = Provider.of(new ClientFactory(bindingProvider, holderWrapper, 1));
        Provider bindingMapping = Provider.of(new MappingFactory(bindingClientProvider, 4));
        TabFactory uiTab = new TabFactory(baseControllerProvider, 24);
        Provider exchangeProvider = appConfig.exchangeProvider;
        Provider downloadRef = downloadProvider;
        Provider exchangeKeyedProvider = Provider.of(new KeyedFactory(exchangeProvider, repositoryContextFactory, 11));
        MappingFactory exchangeMapping = new MappingFactory(exchangeKeyedProvider, 19);
        List uiItems = new ArrayList(6);
        List uiSets = new ArrayList(3);
        uiItems.add(appModule.uiPrimaryItem);
        uiItems.add(appModule.uiSecondaryItem);
        uiSets.add(appModule.uiPrimarySet);
        uiSets.add(appModule.uiSecondarySet);
        uiItems.add(featureUiMapping);
        uiItems.add(uiValueProvider);
        uiSets.add(bindingMapping);
        uiItems.add(uiTab);
        uiItems.add(exchangeMapping);
        ProviderList uiList = new ProviderList(uiItems, uiSets);
        // uiProvider is used only later, through uiRef, by preferencesProvider and fileProvider.
        uiProvider = Provider.of(new ListProvider(uiList, 0));
        MappingFactory syncMapping = new MappingFactory(baseControllerProvider, 0);
        List syncItems = new ArrayList(1);
        List syncSets = new ArrayList(1);
        syncSets.add(appModule.syncSet);
        syncItems.add(syncMapping);
        ProviderList syncList = new ProviderList(syncItems, syncSets);
        // One mapping of baseControllerProvider plus syncSet. buildController reads the result as
        // a Reader.
        syncProvider = Provider.of(new ListProvider(syncList, 19));
        Provider listObserverSource = appConfig.observerProvider;
        Provider listObserverProvider = Provider.of(new ObserverFactory(contextFactory, listObserverSource, 1));
        TabFactory observerTab = new TabFactory(listObserverProvider, 23);
        List observerItems = new ArrayList(1);
        new ArrayList(1).add(appModule.observerSet);
        observerItems.add(observerTab);
        Provider listValueProvider = Provider.of(new ValueFactory(sessionRef, (ProviderRef) coreSource, 10));
        List listItems = new ArrayList(1);
        List listSets = new ArrayList(1);
        listSets.add(appModule.listSet);
        listItems.add(listValueProvider);
        ProviderList listEntries = new ProviderList(listItems, listSets);
        // listProvider has to be assigned before the pager section takes listRef.
        listProvider = Provider.of(new ListProvider(listEntries, 20));
        Provider pagerSessionMapping = Provider.of(new MappingFactory(baseSessionProvider, 10));
        TabFactory pagerTab = new TabFactory(baseControllerProvider, 28);
        MappingFactory pagerScopedMapping = new MappingFactory(scopedProvider, 22);
        Provider pagerContext = appModule.contextProvider;
        Provider uiRef = uiProvider;
        ContextScopedFactory contextScopedFactory = new ContextScopedFactory(pagerContext, clockModule, contextFactory, holderWrapper);
        Provider listRef = listProvider;
        List pagerItems = new ArrayList(9);
        List pagerSets = new ArrayList(4);
        pagerItems.add(appModule.pagerFirstItem);
        pagerSets.add(appModule.pagerFirstSet);
        pagerItems.add(appModule.pagerSecondItem);
        pagerItems.add(appModule.pagerThirdItem);
        pagerSets.add(appModule.pagerSecondSet);
        pagerSets.add(appModule.pagerThirdSet);
        pagerSets.add(appModule.pagerFourthSet);
        pagerItems.add(appModule.pagerFourthItem);
        pagerItems.add(appModule.pagerFifthItem);
        pagerItems.add(pagerSessionMapping);
        pagerItems.add(pagerTab);
        pagerItems.add(pagerScopedMapping);
        // contextScopedFactory is the only entry in this group built straight from holders
        // (context provider, clock module, contextFactory and holderWrapper) rather than from
        // another provider.
        pagerItems.add(contextScopedFactory);
        ProviderList pagerList = new ProviderList(pagerItems, pagerSets);
        pagerProvider = Provider.of(new ListProvider(pagerList, 5));
        // viewModelProvider wraps downloadRef, so downloadProvider must already be assigned. It
        // feeds viewModelMapping in the dialog items, and buildController reads it as a
        // TaskResult.
        viewModelProvider = Provider.of(new TabFactory(downloadRef, 12));
        MappingFactory viewModelMapping = new MappingFactory(viewModelProvider, 2);
        Provider dialogValueProvider = Provider.of(new ValueFactory(sessionRef, (ProviderRef) coreSource, 8));
        Provider pagerRef = pagerProvider;
        Provider dialogCacheProvider = Provider.of(new CacheFactory(managerProvider, baseLoggerProvider, 7));
        MappingFactory dialogScopedMapping = new MappingFactory(scopedProvider, 23);
        MappingFactory dialogExchangeMapping = new MappingFactory(exchangeKeyedProvider, 20);
        Provider dialogFlags = appConfig.flagsProvider;
        Provider dialogWidget = appConfig.widgetProvider;
        Provider dialogDispatcher = appConfig.dispatcherProvider;
        Provider dialogObserver = appConfig.observerProvider;
        // dialogRepositoryProvider is mapped here and also passed on its own to
        // preferencesProvider.
        Provider dialogRepositoryProvider = Provider.of(new RepositoryFactory(eventContextFactory, contextFactory, dialogFlags, dialogWidget, dialogDispatcher, dialogObserver));
        MappingFactory dialogRepositoryMapping = new MappingFactory(dialogRepositoryProvider, 26);
        List dialogItems = new ArrayList(5);
        List dialogSets = new ArrayList(2);
        dialogSets.add(appModule.dialogSet);
        dialogItems.add(viewModelMapping);
        dialogItems.add(dialogValueProvider);
        dialogSets.add(dialogCacheProvider);
        dialogItems.add(dialogScopedMapping);
        dialogItems.add(dialogExchangeMapping);
        dialogItems.add(dialogRepositoryMapping);
        ProviderList dialogList = new ProviderList(dialogItems, dialogSets);
        dialogProvider = Provider.of(new ListProvider(dialogList, 9));
        // Collections.EMPTY_LIST is the shared immutable empty list, so this ProviderList receives
        // navigatorSet and no items. Adding to that list would throw
        // UnsupportedOperationException.
        List navigatorItems = Collections.EMPTY_LIST;
        List navigatorSets = new ArrayList(1);
        navigatorSets.add(appModule.navigatorSet);
        ProviderList navigatorList = new ProviderList(navigatorItems, navigatorSets);
        navigatorProvider = Provider.of(new ListProvider(navigatorList, 24));
        Provider networkFeatureMapping = Provider.of(new MappingFactory(featureSessionProvider, 5));
        MappingFactory networkStoreMapping = new MappingFactory(storeRef, 18);
        List networkItems = new ArrayList(1);
        List networkSets = new ArrayList(1);
        networkItems.add(networkFeatureMapping);
        networkSets.add(networkStoreMapping);
        ProviderList networkList = new ProviderList(networkItems, networkSets);
        networkProvider = Provider.of(new ListProvider(networkList, 13));
        Provider loggerValueProvider = Provider.of(new ValueFactory(sessionRef, (ProviderRef) coreSource, 5));
        TabFactory loggerTab = new TabFactory(baseControllerProvider, 26);
        MappingFactory loggerStoreMapping = new MappingFactory(storeRef, 15);
        Provider loggerGateway = appModule.gatewayProvider;
        Provider navigatorRef = navigatorProvider;
        // Uses the configModule local read near the top of the constructor. loggerProvider is then
        // mapped twice (16 for the logger items, 17 for the settings items) and read by
        // buildController.
        loggerProvider = Provider.of(new ClientFactory(configModule, loggerGateway, 12));
        MappingFactory loggerMapping = new MappingFactory(loggerProvider, 16);
        List loggerItems = new ArrayList(3);
        Provider networkRef = networkProvider;
        List loggerSets = new ArrayList(2);
        loggerSets.add(appModule.loggerSet);
        loggerItems.add(loggerValueProvider);
        loggerItems.add(loggerTab);
        loggerSets.add(loggerStoreMapping);
        loggerItems.add(loggerMapping);
        ProviderList loggerList = new ProviderList(loggerItems, loggerSets);
        // Not wrapped in Provider.of. Its only use is as the first argument of cacheProvider's
        // SelectorFactory.
        ListProvider loggerListProvider = new ListProvider(loggerList, 1);
        Provider cacheFeatureMapping = Provider.of(new MappingFactory(featureSessionProvider, 1));
        List cacheItems = new ArrayList(1);
        List cacheSets = Collections.EMPTY_LIST;
        cacheItems.add(cacheFeatureMapping);
        ProviderList cacheList = new ProviderList(cacheItems, cacheSets);
        Provider cacheDispatcher = appConfig.dispatcherProvider;
        // cacheProvider combines the logger list, a cache list with one feature mapping and no
        // sets, and the dispatcher. buildController reads it as a NetworkTask.
        cacheProvider = Provider.of(new SelectorFactory(loggerListProvider, cacheList, cacheDispatcher, 4));
        // Built from controllerRef, so controllerProvider has to be assigned first. It ends up as
        // the only set in the settings list.
        Provider derivedControllerProvider = Provider.of(new DerivedFactory(controllerRef, 0));
        MappingFactory derivedMapping = new MappingFactory(derivedControllerProvider, 28);
        MappingFactory settingsLoggerMapping = new MappingFactory(loggerProvider, 17);
        List settingsItems = new ArrayList(1);
        List settingsSets = new ArrayList(1);
        settingsSets.add(derivedMapping);
        settingsItems.add(settingsLoggerMapping);
        ProviderList settingsList = new ProviderList(settingsItems, settingsSets);
        Provider settingsListProvider = Provider.of(new ListProvider(settingsList, 18));
        // Pairs dialogProvider with settingsListProvider, so both have to exist before this line.
        settingsProvider = Provider.of(new CacheFactory(dialogProvider, settingsListProvider, 8));
        Provider authKeyedProvider = Provider.of(new KeyedFactory(downloadRef, contextFactory, 18));
        MappingFactory authMapping = new MappingFactory(authKeyedProvider, 24);
        List authItems = new ArrayList(1);
        List authSets = Collections.EMPTY_LIST;
        authItems.add(authMapping);
        ProviderList authList = new ProviderList(authItems, authSets);
        authProvider = Provider.of(new ListProvider(authList, 22));
        Provider selectorManagerCache = Provider.of(new CacheFactory(managerProvider, baseLoggerProvider, 6));
        MappingFactory selectorStoreMapping = new MappingFactory(storeRef, 25);
        List selectorItems = Collections.EMPTY_LIST;
        List selectorSets = new ArrayList(3);
        selectorSets.add(appModule.selectorSet);
        selectorSets.add(selectorManagerCache);
        selectorSets.add(selectorStoreMapping);
        ProviderList selectorList = new ProviderList(selectorItems, selectorSets);
        Provider contextSelectorProvider = Provider.of(new SelectorFactory(pagerContext, selectorList, contextFactory, 6));
        // clockSelectorProvider is created before contextValueProvider because the ValueFactory on
        // the next line takes it.
        Provider clockSelectorProvider = Provider.of(new SelectorFactory(pagerContext, clockModule, contextFactory, 3));
        Provider contextValueProvider = Provider.of(new ValueFactory((ProviderRef) pagerContext, clockSelectorProvider, 2));
        // Keyed on scope and coreSource; it is the single item in keyedList, next to
        // appModule.keyedSet.
        KeyedFactory coreKeyedFactory = new KeyedFactory(scope, coreSource, 13);
        List keyedItems = new ArrayList(1);
        List keyedSets = new ArrayList(1);
        keyedSets.add(appModule.keyedSet);
        keyedItems.add(coreKeyedFactory);
        ProviderList keyedList = new ProviderList(keyedItems, keyedSets);
        Provider keyedListProvider = Provider.of(new ListProvider(keyedList, 12));
        Provider actionFactoryProvider = appModule.actionFactoryProvider;
        Provider webProvider = appModule.webProvider;
        Provider preferencesCore = appConfig.coreProvider;
        Provider preferencesKeyStore = appConfig.keyStoreProvider;
        Provider preferencesMetrics = appConfig.metricsProvider;
        Provider preferencesObserver = appConfig.observerProvider;
        Provider preferencesWidget = appConfig.widgetProvider;
        Provider keyPairProvider = appConfig.keyPairProvider;
        ProviderRef preferencesStorage = appConfig.storageRef;
        Provider dialogRef = dialogProvider;
        // Takes 22 dependencies, among them uiRef, downloadRef, dialogRef, listRef and eventRef.
        // It is assigned after every provider it names, together with fileProvider on the next
        // line.
        preferencesProvider = Provider.of(new CoordinatorFactory(uiRef, downloadRef, actionFactoryProvider, dialogRef, webProvider, preferencesCore, contextSelectorProvider, managerProvider, contextValueProvider, clockSelectorProvider, preferencesKeyStore, keyedListProvider, preferencesMetrics, preferencesObserver, preferencesWidget, listRef, moduleRepositoryProvider, executorProvider, keyPairProvider, dialogRepositoryProvider, eventRef, preferencesStorage));
        // Gathers eleven of the earlier providers, including the unwrapped-Ref copies and
        // cacheProvider and authProvider directly.
        fileProvider = Provider.of(new ScreenFactory(uiRef, listRef, repositoryRef, downloadRef, pagerRef, cacheProvider, webProvider, navigatorRef, dialogRef, authProvider, networkRef));
    }

    /**
     * Pulls values from the holders and providers in a fixed sequence and wraps them into a
     * ClientWrapper, a HeadersWrapper and a JobGroup before building the Controller. Each get()
     * result is cast to the type it is used as, so a provider bound to the wrong type surfaces
     * here as ClassCastException.
     */
    public final Controller buildController() {
        ContextHolder holder = component;
        ActivityInfo activityInfo = (ActivityInfo) holder.activityInfo;
        // The two holder values are checked before any provider's get() is called.
        Checks.requireNonNull(activityInfo);
        WindowInfo windowInfo = (WindowInfo) holder.windowInfo;
        Checks.requireNonNull(windowInfo);
        UserInfo userInfo = (UserInfo) controllerProvider.get();
        SessionInfo sessionInfo = (SessionInfo) pagerProvider.get();
        AppComponent appComponent = appModule;
        AppSettings settings = appComponent.appPart.settings;
        String clientName = (String) holder.clientName;
        Credentials credentials = (Credentials) appComponent.credentialsProvider.get();
        ContextInfo contextInfo = holder.contextInfo();
        String name = (String) appComponent.nameProvider.get();
        // Combines windowInfo with the client name, the credentials, the holder's contextInfo and
        // the name string.
        RequestParams requestParams = new RequestParams(windowInfo, clientName, credentials, contextInfo, name);
        Client client = (Client) sessionProvider.get();
        AppPart appPart = appComponent.appPart;
        // Size hint 2. It receives appPart.handlers and then one pair that joins the tracker with
        // the base handler.
        Builder headerBuilder = ImmutableCollections.builder(2);
        headerBuilder.addAll(appPart.handlers);
        Tracker tracker = (Tracker) appComponent.trackerProvider.get();
        ActionHandler baseHandler = ActionHandlers.BASE;
        Checks.requireNonNull(baseHandler);
        headerBuilder.add(new HandlerPair(tracker, baseHandler));
        HeadersWrapper headers = new HeadersWrapper(headerBuilder.build());
        Reader reader = (Reader) syncProvider.get();
        Store store = (Store) eventProvider.get();
        AppModule module = appConfig;
        KeyPair keyPair = (KeyPair) module.keyPairProvider.get();
        // Takes eleven values. windowInfo goes in here and is also passed directly to Controller.
        ClientWrapper clientWrapper = new ClientWrapper(activityInfo, windowInfo, userInfo, sessionInfo, settings, requestParams, client, headers, reader, store, keyPair);
        Context context = (Context) appComponent.contextProvider.get();
        ScopeBase scopeBase = scope;
        Repository repository = (Repository) scopeBase.repository;
        Handle handle = (Handle) scopeBase.handle;
        Builder jobBuilder = ImmutableCollections.builder(3);
        // The value of storeProvider selects which handlers scopeBase collects. The result is
        // checked before it is added to the job builder.
        Set collectedHandlers = scopeBase.collectHandlers((Qualifier) storeProvider.get());
        Checks.requireNonNull(collectedHandlers);
        jobBuilder.addAll(collectedHandlers);
        PaymentWrapper payment = (PaymentWrapper) dataSourceProvider.get();
        ActionHandler extendedHandler = ActionHandlers.EXTENDED;
        // The payment and logger values are both paired with the extended handler and added after
        // the collected handlers.
        jobBuilder.add(new HandlerPair(payment, extendedHandler));
        LoggerWrapper logger = (LoggerWrapper) loggerProvider.get();
        jobBuilder.add(new HandlerPair(logger, extendedHandler));
        JobGroup jobGroup = new JobGroup(jobBuilder.build());
        NetworkTask networkTask = (NetworkTask) cacheProvider.get();
        ActionFactory actionFactory = (ActionFactory) appComponent.actionFactoryProvider.get();
        TaskResult taskResult = (TaskResult) viewModelProvider.get();
        DeviceLink deviceLink = (DeviceLink) module.deviceLinkProvider.get();
        WebEngine webEngine = (WebEngine) appComponent.webEngineProvider.get();
        Widget widget = (Widget) module.widgetProvider.get();
        // Context, web engine and widget come from the module providers rather than from the
        // fields built in the constructor.
        return new Controller(clientWrapper, context, repository, handle, jobGroup, networkTask, actionFactory, taskResult, windowInfo, deviceLink, webEngine, widget);
    }
}
