/*
 * Wires a graph of providers from the five objects passed to the constructor, then builds one
 * DefaultState from that graph each time createCoordinator runs. The constructor first creates
 * shared factories and reads module and config providers. It wraps them in mapping, tab, cache,
 * value and selector factories and groups these into ProviderList sets, each made of a list of
 * single entries and a list of collection entries. It stores the end points in public final
 * fields. createCoordinator reads nine of those fields plus providers from appModule and
 * appConfig, and packs the results into TaskState, ListState and DefaultState.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Extends BaseComponent, but everything it needs is set once in the constructor, so an instance is
 * ready as soon as it is created.
 */
public final class AppComponent2 extends BaseComponent {
  /**
   * The five inputs are kept after construction because createCoordinator reads them directly,
   * including settings.mode and contextHolder.resultWrapper. They are not reached only through
   * providers.
   */
  public final AppModule appModule;
  public final AppConfig appConfig;
  public final ContextHolder contextHolder;
  public final ServiceLocator serviceLocator;
  public final AppSettings settings;
  public final Provider sessionProvider;
  public final Provider requestStateProvider;
  public final Provider sessionStateProvider;
  public final Provider scopedProvider;
  public final Provider storageEntriesProvider;
  public final Provider storageProvider;
  public final Provider pageProvider;
  public final Provider pageEntriesProvider;
  public final Provider coordinatorEntriesProvider;
  public final Provider readerFactoryProvider;
  public final Provider valueEntriesProvider;
  public final Provider settingsSourceProvider;
  public final Provider mappingEntriesProvider;
  public final Provider configEntriesProvider;
  public final Provider sessionEntriesProvider;
  public final Provider pushProvider;
  public final Provider messageProvider;
  public final Provider viewModelProvider;
  public final Provider cacheProvider;

  // Builds the provider graph; each set is made of single providers and collection providers.
  public AppComponent2(
      AppModule appModule,
      AppConfig appConfig,
      ContextHolder contextHolder,
      ServiceLocator serviceLocator,
      AppSettings settings) {
    this.appModule = appModule;
    this.appConfig = appConfig;
    this.contextHolder = contextHolder;
    this.serviceLocator = serviceLocator;
    this.settings = settings;
    // These three factories are created once and passed into many providers below. contextFactory
    // alone feeds over a dozen of them. Two ContextFactory objects over the same holder that
    // differ only by their integer are separate instances, not one shared object.
    ContextFactory contextFactory = new ContextFactory(contextHolder, 0);
    ServiceFactory serviceFactory = new ServiceFactory(serviceLocator, 2);
    ContextFactory optionsContextFactory = new ContextFactory(contextHolder, 3);
    Provider appContextProvider = appConfig.appContextProvider;
    Provider executorProvider = appModule.executorProvider;
    Provider windowStateProvider = appModule.windowStateProvider;
    ProviderRef bindingRef = appModule.bindingRef;
    Provider sessionFactory = Provider.of(new SessionFactory(appContextProvider, contextFactory, serviceFactory, optionsContextFactory, executorProvider, windowStateProvider, bindingRef));
    Provider sessionMapping = Provider.of(new MappingFactory(sessionFactory, 9));
    Provider configSourceProvider = appModule.configSourceProvider;
    // Dependency chain for the manager: configFactory and loggerFactory feed selectorFactory,
    // which feeds valueFactory and selectorCache. All of them feed managerFactory. Each must be
    // declared before the next one uses it.
    Provider configFactory = Provider.of(new ConfigFactory(configSourceProvider, 12));
    Provider loggerFactory = Provider.of(new LoggerFactory(contextFactory, 0));
    ClockModule clockModule = appModule.clockModule;
    ScopeKey sharedScopeKey = ScopeKeys.SHARED;
    Provider selectorFactory = Provider.of(new SelectorFactory(clockModule, loggerFactory, sharedScopeKey, 1));
    ConfigModule configModule = appModule.configModule;
    Provider valueFactory = Provider.of(new ValueFactory(configModule, selectorFactory, 0));
    Provider selectorCache = Provider.of(new CacheFactory(selectorFactory, configFactory, 3));
    Provider contextProvider = appModule.contextProvider;
    // managerFactory is wrapped by CacheFactory four times with different integers (5, 4 and 6
    // here and in the storage and selector sets) and is also passed raw to the view model
    // provider. Changing its inputs affects all of these.
    Provider managerFactory = Provider.of(new ManagerFactory(configFactory, valueFactory, contextProvider, selectorCache, executorProvider));
    Provider managerCache = Provider.of(new CacheFactory(managerFactory, loggerFactory, 5));
    // The ArrayList capacities match the final sizes here: one single entry (sessionMapping) and
    // three collections (two appConfig entry sets plus managerCache). Capacity is only a starting
    // size, so adding another entry still works.
    List sessionItems = new ArrayList<>(1);
    List sessionCollections = new ArrayList<>(3);
    sessionCollections.add(appConfig.sessionEntries);
    sessionCollections.add(appConfig.sessionExtraEntries);
    sessionItems.add(sessionMapping);
    sessionCollections.add(managerCache);
    ProviderList sessionList = new ProviderList(sessionItems, sessionCollections);
    this.sessionProvider = Provider.of(new ListProvider(sessionList, 3));
    this.requestStateProvider = Provider.of(ClockSource.FACTORY);
    Provider sharedContextProvider = appModule.contextProvider;
    // The cast to ProviderRef is checked at runtime. If appModule.contextProvider is not a
    // ProviderRef, it throws ClassCastException here, during construction. The same cast appears
    // for every ValueFactory built from requestStateAlias.
    Provider requestValue = Provider.of(new ValueFactory(this.requestStateProvider, (ProviderRef) sharedContextProvider, 4));
    ContextFactory repositoryContextFactory = new ContextFactory(contextHolder, 2);
    ConfigModule repositoryConfigModule = appModule.configModule;
    Provider repositoryConfig = Provider.of(new ConfigFactory(repositoryConfigModule, 24));
    Provider executorFactory = Provider.of(ExecutorSource.FACTORY);
    RegistryModule registryModule = appModule.registryModule;
    Provider registryKeyProvider = appModule.registryKeyProvider;
    Provider dispatcherProvider = appModule.dispatcherProvider;
    Provider registryRepository = Provider.of(new RepositoryFactory(repositoryConfigModule, registryModule, repositoryConfig, executorFactory, registryKeyProvider, dispatcherProvider));
    Provider observerSourceProvider = appModule.observerSourceProvider;
    Provider repositorySourceProvider = appModule.repositorySourceProvider;
    Provider configProvider = appConfig.configProvider;
    Provider sessionAlias = this.sessionProvider;
    Provider requestStateAlias = this.requestStateProvider;
    Provider observerRepository = Provider.of(new RepositoryFactory(observerSourceProvider, repositorySourceProvider, contextFactory, repositoryContextFactory, registryRepository, configProvider));
    ServiceFactory controllerServiceFactory = new ServiceFactory(serviceLocator, 1);
    Provider valueEntry = Provider.of(new ValueFactory(requestStateAlias, (ProviderRef) sharedContextProvider, 9));
    List valueItems = new ArrayList<>(1);
    List valueCollections = new ArrayList<>(1);
    valueCollections.add(appConfig.valueEntries);
    valueItems.add(valueEntry);
    ProviderList valueList = new ProviderList(valueItems, valueCollections);
    Provider valueSelector = Provider.of(new SelectorFactory(valueList, contextFactory, optionsContextFactory, 5));
    this.sessionStateProvider = Provider.of(new IndexedFactory(9, optionsContextFactory));
    ConfigModule controllerConfigModule = appModule.configModule;
    Provider sessionStateAlias = this.sessionStateProvider;
    Provider controllerContextProvider = appModule.contextProvider;
    Provider controllerDispatcher = appModule.dispatcherProvider;
    Provider controllerInputProvider = appConfig.controllerInputProvider;
    Provider controllerSourceProvider = appModule.controllerSourceProvider;
    Provider controllerOptionsProvider = appConfig.controllerOptionsProvider;
    Provider controllerConfigProvider = appConfig.configProvider;
    ChannelSource channelSource = appConfig.channelSource;
    ProviderList controllerEntries = appConfig.controllerEntries;
    // controllerFactory takes sixteen arguments by position, many of them of the same Provider
    // type. Swapping two of them would still compile, so the order must follow the
    // ControllerFactory constructor. It is wrapped by TabFactory six times (24 to 29) and by
    // MappingFactory once (0).
    Provider controllerFactory = Provider.of(
        new ControllerFactory(controllerConfigModule, controllerContextProvider, controllerDispatcher, optionsContextFactory, contextFactory, controllerInputProvider, observerRepository, controllerServiceFactory, serviceFactory, controllerSourceProvider, controllerOptionsProvider, controllerConfigProvider, channelSource, valueSelector, sessionStateAlias, controllerEntries));
    // Not wrapped in Provider.of. The raw List types let bare TabFactory, MappingFactory,
    // KeyedFactory and RouterFactory objects sit in the same lists as Provider.of results, with no
    // compile-time check on element type.
    TabFactory controllerTab = new TabFactory(controllerFactory, 25);
    BindingModule bindingModule = appModule.bindingModule;
    Provider bindingObserver = Provider.of(new ObserverFactory(contextFactory, bindingModule, 0));
    MappingFactory bindingMapping = new MappingFactory(bindingObserver, 13);
    Provider sessionSourceProvider = appModule.sessionSourceProvider;
    Provider sessionWindowProvider = appModule.windowStateProvider;
    Provider sessionModeProvider = appModule.sessionModeProvider;
    // storageSession is wrapped by MappingFactory five times, with 7, 3, 6, 5 and 1, for the
    // storage, storage-mode, coordinator, session-entry and message-session sets.
    Provider storageSession = Provider.of(new SessionFactory(controllerConfigModule, sessionSourceProvider, sessionWindowProvider, optionsContextFactory, contextFactory, sessionModeProvider, sharedScopeKey));
    Provider storageSessionMapping = Provider.of(new MappingFactory(storageSession, 7));
    Provider sessionFactoryMapping = Provider.of(new MappingFactory(sessionFactory, 8));
    Provider storageValue = Provider.of(new ValueFactory(requestStateAlias, (ProviderRef) controllerContextProvider, 6));
    Provider configInputProvider = appConfig.configInputProvider;
    Provider configInput = Provider.of(new ConfigFactory(configInputProvider, 14));
    TabFactory valueTab = new TabFactory(valueSelector, 13);
    TabFactory storageTab = new TabFactory(controllerFactory, 27);
    Provider managerStorageCache = Provider.of(new CacheFactory(managerFactory, loggerFactory, 4));
    ClockModule storageClockModule = appModule.clockModule;
    // Each of the five arguments is cast to ProviderRef, including a ConfigModule and a
    // ClockModule. These casts are only checked at runtime. outerScoped on the next line wraps
    // this field and is mapped three times (21, 22, 23).
    this.scopedProvider = Provider.of(new ScopedFactory((ProviderRef) controllerConfigModule, (ProviderRef) storageClockModule, (ProviderRef) contextFactory, (ProviderRef) serviceFactory, (ProviderRef) sessionWindowProvider, 9));
    Provider outerScoped = Provider.of(new ScopedFactory(controllerConfigModule, serviceFactory, contextFactory, storageClockModule, this.scopedProvider, 4));
    MappingFactory scopedMapping = new MappingFactory(outerScoped, 21);
    // Final sizes match the capacities. There are nine single entries: two appConfig entries, two
    // session mappings, storageValue, configInput, two tabs and scopedMapping. There are three
    // collections: two appConfig entry sets plus managerStorageCache.
    List storageItems = new ArrayList<>(9);
    List storageCollections = new ArrayList<>(3);
    storageItems.add(appConfig.storageEntry);
    storageItems.add(appConfig.storageExtraEntry);
    storageCollections.add(appConfig.storageEntries);
    storageCollections.add(appConfig.storageExtraEntries);
    storageItems.add(storageSessionMapping);
    storageItems.add(sessionFactoryMapping);
    storageItems.add(storageValue);
    storageItems.add(configInput);
    storageItems.add(valueTab);
    storageItems.add(storageTab);
    storageCollections.add(managerStorageCache);
    storageItems.add(scopedMapping);
    ProviderList storageList = new ProviderList(storageItems, storageCollections);
    this.storageEntriesProvider = Provider.of(new ListProvider(storageList, 2));
    ContextFactory storageContextFactory = new ContextFactory(contextHolder, 1);
    Provider storageModeMapping = Provider.of(new MappingFactory(storageSession, 3));
    TabFactory storageModeTab = new TabFactory(controllerFactory, 29);
    List storageModeItems = new ArrayList<>(2);
    List storageModeCollections = new ArrayList<>(1);
    storageModeCollections.add(appConfig.storageModeEntries);
    storageModeItems.add(storageModeMapping);
    storageModeItems.add(storageModeTab);
    // The storage-mode set has two single entries (a mapping of storageSession and a controller
    // tab) and one appConfig collection. It becomes storageModes, a provider used only as an input
    // to storageProvider.
    ProviderList storageModeList = new ProviderList(storageModeItems, storageModeCollections);
    Provider storageModes = Provider.of(new ListProvider(storageModeList, 10));
    Provider storageDispatcher = appModule.dispatcherProvider;
    // storageProvider is built from the full storage set and the storage modes. createCoordinator
    // later hands its value to serviceLocator.collectEntries, and three MappingFactory wrappers
    // (15, 18, 25) are built from it through storageAlias.
    this.storageProvider = Provider.of(new ScopedFactory(this.storageEntriesProvider, contextFactory, storageDispatcher, storageContextFactory, storageModes));
    // storageKeyed joins serviceLocator with storageProvider and is added to the page set as a
    // collection entry, not a single one.
    KeyedFactory storageKeyed = new KeyedFactory(serviceLocator, this.storageProvider, 12);
    ConfigModule pageConfigModule = appModule.configModule;
    EventSource eventSource = appConfig.eventSource;
    ClientFactory pageClient = new ClientFactory(pageConfigModule, eventSource, 2);
    ServiceFactory pageServiceFactory = new ServiceFactory(serviceLocator, 0);
    Provider clientSourceProvider = appModule.clientSourceProvider;
    ScopeKey repositoryKey = ClientKeys.REPOSITORY;
    Provider storageAlias = this.storageProvider;
    // The same page provider is mapped into the page set here. createCoordinator also reads it
    // directly and casts the value to PairState.
    this.pageProvider = Provider.of(new RepositoryFactory(pageClient, pageConfigModule, clientSourceProvider, pageServiceFactory, repositoryKey, contextFactory));
    MappingFactory pageMapping = new MappingFactory(this.pageProvider, 27);
    // The page set has five single entries: appConfig.pageEntry, requestValue, controllerTab,
    // bindingMapping and pageMapping. It has three collections: two appConfig sets plus
    // storageKeyed.
    List pageItems = new ArrayList<>(5);
    List pageCollections = new ArrayList<>(3);
    pageItems.add(appConfig.pageEntry);
    pageCollections.add(appConfig.pageEntries);
    pageCollections.add(appConfig.pageExtraEntries);
    pageItems.add(requestValue);
    pageItems.add(controllerTab);
    pageItems.add(bindingMapping);
    pageCollections.add(storageKeyed);
    pageItems.add(pageMapping);
    ProviderList pageList = new ProviderList(pageItems, pageCollections);
    this.pageEntriesProvider = Provider.of(new ListProvider(pageList, 4));
    Provider coordinatorSessionMapping = Provider.of(new MappingFactory(storageSession, 6));
    Provider coordinatorValue = Provider.of(new ValueFactory(requestStateAlias, (ProviderRef) sharedContextProvider, 3));
    Provider clientConfigProvider = appModule.clientConfigProvider;
    Provider eventClient = Provider.of(new ClientFactory(clientConfigProvider, eventSource, 1));
    Provider eventClientMapping = Provider.of(new MappingFactory(eventClient, 4));
    TabFactory coordinatorTab = new TabFactory(controllerFactory, 24);
    Provider keyedSourceProvider = appModule.keyedSourceProvider;
    Provider pageEntriesAlias = this.pageEntriesProvider;
    Provider keyedRepository = Provider.of(new KeyedFactory(keyedSourceProvider, repositoryContextFactory, 11));
    MappingFactory keyedMapping = new MappingFactory(keyedRepository, 19);
    // The coordinator set has six single entries and three collections. The third collection is
    // eventClientMapping, built from an event client over appModule.clientConfigProvider and
    // appConfig.eventSource.
    List coordinatorItems = new ArrayList<>(6);
    List coordinatorCollections = new ArrayList<>(3);
    coordinatorItems.add(appConfig.coordinatorEntry);
    coordinatorItems.add(appConfig.coordinatorExtraEntry);
    coordinatorCollections.add(appConfig.coordinatorEntries);
    coordinatorCollections.add(appConfig.coordinatorExtraEntries);
    coordinatorItems.add(coordinatorSessionMapping);
    coordinatorItems.add(coordinatorValue);
    coordinatorCollections.add(eventClientMapping);
    coordinatorItems.add(coordinatorTab);
    coordinatorItems.add(keyedMapping);
    ProviderList coordinatorList = new ProviderList(coordinatorItems, coordinatorCollections);
    this.coordinatorEntriesProvider = Provider.of(new ListProvider(coordinatorList, 0));
    // The reader set maps controllerFactory with 0 and adds appConfig.readerEntries as its only
    // collection. createCoordinator casts the resulting value to ReaderFactory.
    MappingFactory controllerMapping = new MappingFactory(controllerFactory, 0);
    List readerItems = new ArrayList<>(1);
    List readerCollections = new ArrayList<>(1);
    readerCollections.add(appConfig.readerEntries);
    readerItems.add(controllerMapping);
    ProviderList readerList = new ProviderList(readerItems, readerCollections);
    this.readerFactoryProvider = Provider.of(new ListProvider(readerList, 19));
    Provider tabSourceProvider = appModule.observerSourceProvider;
    Provider tabObserver = Provider.of(new ObserverFactory(contextFactory, tabSourceProvider, 1));
    TabFactory observerTab = new TabFactory(tabObserver, 23);
    // This set is filled but never built.
    List tabItems = new ArrayList<>(1);
    new ArrayList<>(1).add(appConfig.tabEntries);
    tabItems.add(observerTab);
    Provider valueSetEntry = Provider.of(new ValueFactory(requestStateAlias, (ProviderRef) sharedContextProvider, 10));
    List valueSetItems = new ArrayList<>(1);
    List valueSetCollections = new ArrayList<>(1);
    valueSetCollections.add(appConfig.valueSetEntries);
    valueSetItems.add(valueSetEntry);
    ProviderList valueSetList = new ProviderList(valueSetItems, valueSetCollections);
    this.valueEntriesProvider = Provider.of(new ListProvider(valueSetList, 20));
    Provider settingsSessionMapping = Provider.of(new MappingFactory(sessionFactory, 10));
    TabFactory settingsTab = new TabFactory(controllerFactory, 28);
    MappingFactory settingsScopedMapping = new MappingFactory(outerScoped, 22);
    Provider routerContextProvider = appConfig.appContextProvider;
    Provider coordinatorEntriesAlias = this.coordinatorEntriesProvider;
    // router is added as a bare RouterFactory built from the application context, clockModule,
    // contextFactory and eventSource.
    RouterFactory router = new RouterFactory(routerContextProvider, clockModule, contextFactory, eventSource);
    Provider valueEntriesAlias = this.valueEntriesProvider;
    // Each list keeps the order of its own add calls. Interleaving adds to the item list with adds
    // to the collection list does not change either one. The settings set ends with nine single
    // entries, the last being router, and four appConfig collections.
    List settingsItems = new ArrayList<>(9);
    List settingsCollections = new ArrayList<>(4);
    settingsItems.add(appConfig.settingsEntry);
    settingsCollections.add(appConfig.settingsEntries);
    settingsItems.add(appConfig.settingsDefaultEntry);
    settingsItems.add(appConfig.settingsOverrideEntry);
    settingsCollections.add(appConfig.settingsDefaultEntries);
    settingsCollections.add(appConfig.settingsOverrideEntries);
    settingsCollections.add(appConfig.settingsFallbackEntries);
    settingsItems.add(appConfig.settingsFallbackEntry);
    settingsItems.add(appConfig.settingsExtraEntry);
    settingsItems.add(settingsSessionMapping);
    settingsItems.add(settingsTab);
    settingsItems.add(settingsScopedMapping);
    settingsItems.add(router);
    ProviderList settingsList = new ProviderList(settingsItems, settingsCollections);
    this.settingsSourceProvider = Provider.of(new ListProvider(settingsList, 5));
    Provider pageTab = Provider.of(new TabFactory(pageEntriesAlias, 12));
    MappingFactory pageTabMapping = new MappingFactory(pageTab, 2);
    Provider mappingValue = Provider.of(new ValueFactory(requestStateAlias, (ProviderRef) sharedContextProvider, 8));
    MappingFactory mappingScoped = new MappingFactory(outerScoped, 23);
    MappingFactory mappingKeyed = new MappingFactory(keyedRepository, 20);
    Provider mappingExecutor = appModule.executorProvider;
    Provider mappingWindow = appModule.windowStateProvider;
    Provider mappingDispatcher = appModule.dispatcherProvider;
    Provider mappingObserverSource = appModule.observerSourceProvider;
    // mappingRepository is built from both context factories and four appModule providers. It is
    // mapped with 26 here and passed again to the view model provider.
    Provider mappingRepository = Provider.of(new RepositoryFactory(optionsContextFactory, contextFactory, mappingExecutor, mappingWindow, mappingDispatcher, mappingObserverSource));
    MappingFactory repositoryMapping = new MappingFactory(mappingRepository, 26);
    // The mapping set has five single entries (page tab, value, scoped, keyed and repository
    // mappings) and one appConfig collection. Its provider is read by both the view model provider
    // and cacheProvider.
    List mappingItems = new ArrayList<>(5);
    List mappingCollections = new ArrayList<>(1);
    mappingCollections.add(appConfig.mappingEntries);
    mappingItems.add(pageTabMapping);
    mappingItems.add(mappingValue);
    mappingItems.add(mappingScoped);
    mappingItems.add(mappingKeyed);
    mappingItems.add(repositoryMapping);
    ProviderList mappingList = new ProviderList(mappingItems, mappingCollections);
    this.mappingEntriesProvider = Provider.of(new ListProvider(mappingList, 9));
    // Collections.EMPTY_LIST is shared and immutable, so an add on configItems would throw
    // UnsupportedOperationException. An empty list is passed because this set has collection
    // entries only.
    List configItems = Collections.EMPTY_LIST;
    List configCollections = new ArrayList<>(1);
    configCollections.add(appConfig.configEntries);
    ProviderList configList = new ProviderList(configItems, configCollections);
    this.configEntriesProvider = Provider.of(new ListProvider(configList, 24));
    Provider sessionModeMapping = Provider.of(new MappingFactory(storageSession, 5));
    MappingFactory storageMapping = new MappingFactory(storageAlias, 18);
    List sessionEntryItems = new ArrayList<>(1);
    List sessionEntryCollections = new ArrayList<>(1);
    sessionEntryItems.add(sessionModeMapping);
    // storageMapping goes into the collection list, not the item list, so storage output is added
    // to this set as a collection.
    sessionEntryCollections.add(storageMapping);
    ProviderList sessionEntryList = new ProviderList(sessionEntryItems, sessionEntryCollections);
    this.sessionEntriesProvider = Provider.of(new ListProvider(sessionEntryList, 13));
    Provider messageValue = Provider.of(new ValueFactory(requestStateAlias, (ProviderRef) sharedContextProvider, 5));
    TabFactory messageTab = new TabFactory(controllerFactory, 26);
    MappingFactory messageStorageMapping = new MappingFactory(storageAlias, 15);
    Provider pushConfigProvider = appConfig.configProvider;
    // pushProvider is mapped into the message set (16) and the cache set (17), and
    // createCoordinator also reads it directly as OwnerState.
    this.pushProvider = Provider.of(new ClientFactory(configModule, pushConfigProvider, 12));
    MappingFactory pushMapping = new MappingFactory(this.pushProvider, 16);
    List messageItems = new ArrayList<>(3);
    List messageCollections = new ArrayList<>(2);
    messageCollections.add(appConfig.messageEntries);
    messageItems.add(messageValue);
    messageItems.add(messageTab);
    messageCollections.add(messageStorageMapping);
    messageItems.add(pushMapping);
    ProviderList messageList = new ProviderList(messageItems, messageCollections);
    ListProvider messageEntries = new ListProvider(messageList, 1);
    Provider messageSessionMapping = Provider.of(new MappingFactory(storageSession, 1));
    List messageSessionItems = new ArrayList<>(1);
    List messageSessionCollections = Collections.EMPTY_LIST;
    messageSessionItems.add(messageSessionMapping);
    ProviderList messageSessionList = new ProviderList(messageSessionItems, messageSessionCollections);
    Provider messageDispatcher = appModule.dispatcherProvider;
    this.messageProvider = Provider.of(new SelectorFactory(messageEntries, messageSessionList, messageDispatcher, 4));
    Provider selectorManagerCache = Provider.of(new CacheFactory(managerFactory, loggerFactory, 6));
    MappingFactory selectorStorageMapping = new MappingFactory(storageAlias, 25);
    List selectorItems = Collections.EMPTY_LIST;
    List selectorCollections = new ArrayList<>(3);
    selectorCollections.add(appConfig.selectorEntries);
    selectorCollections.add(selectorManagerCache);
    selectorCollections.add(selectorStorageMapping);
    ProviderList selectorList = new ProviderList(selectorItems, selectorCollections);
    // contextSelector takes a set with no single entries and three collections:
    // appConfig.selectorEntries, a manager cache (6) and a storage mapping (25).
    Provider contextSelector = Provider.of(new SelectorFactory(routerContextProvider, selectorList, contextFactory, 6));
    Provider clockSelector = Provider.of(new SelectorFactory(routerContextProvider, clockModule, contextFactory, 3));
    // clockValue is built from clockSelector, so clockSelector has to exist first. Both go to the
    // view model provider.
    Provider clockValue = Provider.of(new ValueFactory(routerContextProvider, clockSelector, 2));
    // The context provider is passed here without the ProviderRef cast used by the ValueFactory
    // calls above.
    KeyedFactory contextKeyed = new KeyedFactory(serviceLocator, sharedContextProvider, 13);
    List keyedItems = new ArrayList<>(1);
    List keyedCollections = new ArrayList<>(1);
    keyedCollections.add(appConfig.keyedEntries);
    keyedItems.add(contextKeyed);
    ProviderList keyedList = new ProviderList(keyedItems, keyedCollections);
    Provider keyedEntries = Provider.of(new ListProvider(keyedList, 12));
    Provider coordinatorInputProvider = appConfig.coordinatorInputProvider;
    Provider coordinatorSourceProvider = appConfig.coordinatorSourceProvider;
    Provider coordinatorContextProvider = appModule.contextProvider;
    Provider coordinatorControllerSource = appModule.controllerSourceProvider;
    Provider coordinatorSessionMode = appModule.sessionModeProvider;
    Provider coordinatorObserverSource = appModule.observerSourceProvider;
    Provider coordinatorWindow = appModule.windowStateProvider;
    Provider appLocaleProvider = appModule.appLocaleProvider;
    ProviderRef coordinatorBindingRef = appModule.bindingRef;
    // Twenty-two arguments are passed by position, mostly Provider values. A reordering would
    // compile and quietly wire the wrong dependency.
    this.viewModelProvider = Provider.of(new CoordinatorFactory(coordinatorEntriesAlias, pageEntriesAlias, coordinatorInputProvider, this.mappingEntriesProvider, coordinatorSourceProvider, coordinatorContextProvider, contextSelector, managerFactory, clockValue, clockSelector, coordinatorControllerSource, keyedEntries, coordinatorSessionMode, coordinatorObserverSource, coordinatorWindow, valueEntriesAlias, registryRepository,
        executorFactory, appLocaleProvider, mappingRepository, sessionStateAlias, coordinatorBindingRef));
    // sessionMapped wraps the session provider and is mapped with 28 into the cache set's
    // collection list. The push mapping is the set's single entry, and cacheProvider combines this
    // set with the mapping entries.
    Provider sessionMapped = Provider.of(new MappedProvider(sessionAlias, 0));
    MappingFactory sessionMappedMapping = new MappingFactory(sessionMapped, 28);
    MappingFactory pushCacheMapping = new MappingFactory(this.pushProvider, 17);
    List cacheItems = new ArrayList<>(1);
    List cacheCollections = new ArrayList<>(1);
    cacheCollections.add(sessionMappedMapping);
    cacheItems.add(pushCacheMapping);
    ProviderList cacheList = new ProviderList(cacheItems, cacheCollections);
    Provider cacheEntries = Provider.of(new ListProvider(cacheList, 18));
    this.cacheProvider = Provider.of(new CacheFactory(this.mappingEntriesProvider, cacheEntries, 8));
  }

  /**
   * Reads the inputs in a fixed order and returns a new DefaultState. Every provider it reads is
   * queried again on each call; nothing is kept in fields between calls.
   */
  public final DefaultState createCoordinator() {
    ContextHolder contextHolder = this.contextHolder;
    // Both context values are checked with Checks.checkNotNull before any provider is queried.
    ResultWrapper resultWrapper = (ResultWrapper) contextHolder.resultWrapper;
    Checks.checkNotNull(resultWrapper);
    ResultHandle resultHandle = (ResultHandle) contextHolder.resultHandle;
    Checks.checkNotNull(resultHandle);
    // The provider values are held as untyped Provider results, so each cast here is checked at
    // runtime. A wrong binding shows up as ClassCastException on this line, not at construction.
    CryptoSettings cryptoSettings = (CryptoSettings) this.sessionProvider.get();
    SettingsSource settingsSource = (SettingsSource) settingsSourceProvider.get();
    AppConfig appConfig = this.appConfig;
    CryptoPatternHolder cryptoPatternHolder = appConfig.configHolder.cryptoPatternHolder;
    String accountId = (String) contextHolder.accountId;
    NodeState nodeState = (NodeState) appConfig.nodeStateProvider.get();
    OptionState optionState = contextHolder.optionState();
    String accountName = (String) appConfig.accountNameProvider.get();
    // The account record combines the result handle and accountId from contextHolder with values
    // from two appConfig providers and the holder's optionState.
    AccountRecord accountRecord = new AccountRecord(resultHandle, accountId, nodeState, optionState, accountName);
    RequestState requestState = (RequestState) this.requestStateProvider.get();
    ConfigHolder configHolder = appConfig.configHolder;
    // The expected size of 2 is only a sizing hint. The set gets every entry from
    // configHolder.baseEntries plus one task with the default key. For example, one base entry
    // gives a set of two.
    EntrySetBuilder taskBuilder = EntrySet.withExpectedSize(2);
    taskBuilder.addAll(configHolder.baseEntries);
    EventRecord eventRecord = (EventRecord) appConfig.eventRecordProvider.get();
    LoaderKey defaultKey = LoaderKeys.DEFAULT;
    Checks.checkNotNull(defaultKey);
    taskBuilder.add(new TaskHolder(eventRecord, defaultKey));
    ResolverState resolverState = new ResolverState(taskBuilder.build());
    ReaderFactory readerFactory = (ReaderFactory) this.readerFactoryProvider.get();
    SessionState sessionState = (SessionState) this.sessionStateProvider.get();
    AppModule appModule = this.appModule;
    AppLocaleSource appLocaleSource = (AppLocaleSource) appModule.appLocaleProvider.get();
    // TaskState takes eleven values by position, gathered above from contextHolder, four component
    // fields and appConfig.
    TaskState taskState = new TaskState(resultWrapper, resultHandle, cryptoSettings, settingsSource, cryptoPatternHolder, accountRecord, requestState, resolverState, readerFactory, sessionState, appLocaleSource);
    Context context = (Context) appConfig.appContextProvider.get();
    ServiceLocator serviceLocator = this.serviceLocator;
    ContextHolderState contextHolderState = (ContextHolderState) serviceLocator.contextHolderState;
    // The int from settings is passed to DefaultState unchanged.
    int mode = settings.mode;
    Provider windowStateProvider = appModule.windowStateProvider;
    WindowState windowState = (WindowState) windowStateProvider.get();
    Checks.checkNotNull(resultWrapper);
    // Holds the current window state together with resultWrapper.
    WindowHolder windowHolder = new WindowHolder(windowState, resultWrapper, 4, false);
    ServiceState serviceState = (ServiceState) serviceLocator.serviceState;
    // Every entry that serviceLocator.collectEntries returns for the storage value is added first.
    // Then the page and push values are each added with the optional key. For example, two
    // collected entries give a set of four.
    EntrySetBuilder listBuilder = EntrySet.withExpectedSize(3);
    Set entries = serviceLocator.collectEntries((QueryState) this.storageProvider.get());
    Checks.checkNotNull(entries);
    listBuilder.addAll(entries);
    PairState pairState = (PairState) pageProvider.get();
    LoaderKey optionalKey = LoaderKeys.OPTIONAL;
    listBuilder.add(new TaskHolder(pairState, optionalKey));
    OwnerState ownerState = (OwnerState) pushProvider.get();
    listBuilder.add(new TaskHolder(ownerState, optionalKey));
    ListState listState = new ListState(listBuilder.build());
    // The message value is cast to ActionState.
    ActionState actionState = (ActionState) messageProvider.get();
    // The field holder is fetched and only its fieldState is kept.
    FieldState fieldState = ((FieldHolder) appModule.fieldHolderProvider.get()).fieldState;
    // windowStateProvider is read a second time here. Whether this returns the same object as the
    // read used for WindowHolder depends on that provider.
    WindowState currentWindowState = (WindowState) windowStateProvider.get();
    // Both window state reads are passed in: one inside windowHolder and one on its own as the
    // last argument.
    return new DefaultState(taskState, context, contextHolderState, mode, windowHolder, serviceState, listState, actionState, fieldState, currentWindowState);
  }
}
