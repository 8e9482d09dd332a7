package unnamed;

/** Stand-in: the ad service graph's module; its fields hold what the graph's caller hands in. */
public class AppModule {
    public AnalyticsModule analyticsModule;
    public CachingProvider adSource, adapterRegistry, adapterSource, analyticsSink, appContextSource,
            backgroundState, browserRendering, clientSettings, contentState, deviceProperties,
            deviceTier, diagnosticsSink, environment, errorReporter, eventLog, executor, features,
            fileStore, flags, gateway, handler, idSource, inspector, loader, loggingSink, metricsSink,
            monitoringSink, notifier, observers, outputSink, pingSink, preferences, queryBuilder,
            queryCache, quotaSource, reporter, reportingSink, requestQueue, requestSource, scheduler,
            scriptEngine, settingsStore, sharedSink, taskRunner, telemetrySink, timing, trackingSink,
            uiState, versionInfo, viewState, webViewSource;
    public ClockModule clock, clockModule;
    public ConfigModule config, configModule;
    public ContextProvider contextProvider;
    public DiagnosticsModule diagnosticsModule;
    public EndpointHolder endpointHolder;
    public HandlerProvider handlerProvider;
    public HandlerSource handlerSource;
    public InstanceHolder appInstance, instanceProvider, applicationHolder;
    public LinkSource linkSource;
    public LoggingModule loggingModule;
    public MeasurementModule measurementModule;
    public MetricsModule metricsModule;
    public MonitorProvider monitorProvider;
    public MonitoringModule monitoringModule;
    public OptionSource optionSource;
    public OptionsHolder measurementSettings, optionsHolder;
    public PolicyHolder policy, policyHolder;
    public PreferenceProvider preferenceProvider;
    public Provider adIdProvider, adUnitProvider, adapterProvider, appContextProvider,
            appSignalProvider, appSignals, applicationProvider, attributionProvider, audioProvider,
            audioSignalProvider, audioSignalSource, backgroundExecutor, backgroundExecutorProvider,
            bindingSource, browserProvider, bufferProvider, bundleProvider, cacheDirProvider,
            cacheProvider, cacheSignalProvider, cacheSignals, clientInfoProvider, clientProvider,
            componentProvider, configProvider, debugSignalProvider, deviceProvider, deviceSignalProvider,
            deviceSignalSource, deviceSignals, deviceTierProvider, displaySignalProvider,
            displaySignalSource, environmentProvider, errorProvider, eventLoggerProvider, eventProvider,
            extraEntry, extrasProvider, flagsProvider, formatProvider, gatewayProvider, gestureProvider,
            hostProvider, identityProvider, idleExecutorProvider, infoProvider, inputProvider,
            inspectorProvider, jobSource, jsEngineProvider, keyProvider, layoutProvider, localeProvider,
            locationSignalProvider, locationSignalSource, locationSignals, loggerProvider,
            measurementProvider, mediaProvider, metadataProvider, metricsProvider, nativeProvider,
            networkConfig, networkProvider, networkSignalProvider, networkSignalSource, networkSignals,
            networkState, offlineProvider, paddingProvider, parameterProvider, parserProvider,
            policyProvider, preferencesProvider, primarySignalProvider, primarySignalSource,
            primarySignals, queryProvider, queueSource, quotaProvider, renderInBrowserProvider,
            rendererProvider, requestIdProvider, requestProvider, resultProvider, runtimeProvider,
            sdkProvider, secondarySignalProvider, secondarySignalSource, sessionProvider,
            sessionSignalProvider, sessionSignals, signalConfigProvider, signalExecutorProvider,
            signalProvider, stateProvider, storageProvider, storageSignalProvider, storageSignalSource,
            storageSignals, threadProvider, timeProvider, uiExecutorProvider, userAgentProvider,
            versionProvider, viewProvider, viewabilityProvider, visibilityProvider, volumeProvider,
            webViewProvider, zoneProvider;
    public Provider accountProvider, adProvider, analyticsProvider, attributeProvider, bannerProvider,
            batchProvider, bridgeProvider, browserRenderProvider, cachedEntryConfig, cachedEntrySource,
            clientStateProvider, clockProvider, collectorProvider, dataProvider, defaultEntryProvider,
            dispatcherProvider, executorProvider, extraProvider, featureProvider, flagProvider,
            gateProvider, generatorProvider, historyProvider, idProvider, indexedEntryConfig,
            indexedEntrySource, jobProvider, joinProvider, kindProvider, linkedEntryConfig,
            linkedEntrySource, listenerProvider, loaderSource, measurementSettingSource, nameProvider,
            notifierProvider, optionsProvider, orchestratorProvider, orderedEntryConfig,
            orderedEntrySource, outputProvider, pageProvider, pipelineProvider, pooledEntryConfig,
            pooledEntrySource, primaryEntryConfig, primaryEntrySource, qualityProvider, registryProvider,
            resourceProvider, routeSource, routedEntryConfig, routedEntrySource, scheduleProvider,
            sharedEntryConfig, sharedEntryOptions, sharedEntrySource, taskProvider, trackerProvider,
            uiProvider, usageProvider, validatorProvider, valueProvider, workerProvider;
    public QueueModule queueModule;
    public QueueProvider queueProvider;
    public ReportingModule reportingModule;
    public ResolverHolder resolver;
    public RuntimeSource runtimeSource;
    public TelemetryModule telemetryModule;
    public TrackingModule trackingModule;
    public WorkModule workModule;
    public AppInfoModule appInfoModule;
    public AppPart appPart;
    public BindingModule bindingModule;
    public ChannelSource channelSource;
    public ClientSource clientSource;
    public ConfigHolder configHolder;
    public ConnectivityHolder connectivityHolder, networkConnectivityHolder;
    public EnvironmentSource environmentSource;
    public EventSource eventSource;
    public ModuleConfig moduleConfig;
    public Provider accountNameProvider, actionFactoryProvider, appLocaleProvider, authEntries,
            bindingEntries, bindingEntry, bindingProvider, bridgeModule, cacheSource,
            clientConfigProvider, clientSourceProvider, configEntries, configInputProvider, configSource,
            configSourceProvider, contextSource, controlEntries, controllerInputProvider,
            controllerOptionsProvider, controllerPrimarySet, controllerSecondarySet,
            controllerSourceProvider, cookieEntries, coordinatorEntries, coordinatorEntry,
            coordinatorExtraEntries, coordinatorExtraEntry, coordinatorInputProvider,
            coordinatorSourceProvider, coreHandler, coreHandlers, coreInterceptor, coreListener,
            coreProvider, coreReporter, coreValidator, credentialsProvider, deviceLinkProvider,
            deviceSource, deviceSource5, dialogSet, downloadEntries, downloadPrimaryItem,
            downloadPrimarySet, downloadSecondaryItem, downloadSecondarySet, eventHandlerProvider,
            eventRecordProvider, exchangeProvider, extraHeaderEntries, extraHeaderEntry,
            extraHostEntries, extraListEntries, extraRouteEntries, extraRouterEntries,
            extraTransportEntries, extraTransportEntry, featureConfigProvider, fieldHolderProvider,
            formatSource, graphSource, headerEntries, headerEntry, holderSource, hostEntries, hostSource,
            keyPairProvider, keySource, keyStoreProvider, keyedEntries, keyedSet, keyedSourceProvider,
            keysProvider, lateHostEntries, lifecycleProvider, listEntries, listSet, loggerSet,
            mappingEntries, messageEntries, metricsSource, navigationProvider, navigatorSet,
            networkStateProvider, nodeStateProvider, observerProvider, observerSet, observerSource,
            observerSourceProvider, pageEntries, pageEntry, pageExtraEntries, pagerFifthItem,
            pagerFirstItem, pagerFirstSet, pagerFourthItem, pagerFourthSet, pagerSecondItem,
            pagerSecondSet, pagerThirdItem, pagerThirdSet, readerEntries, registryKeyProvider,
            registrySource, repositoryPrimaryItem, repositoryPrimarySet, repositorySecondaryItem,
            repositorySecondarySet, repositorySourceProvider, requestSet, resolverProvider, resourceRef,
            retryEntries, routeConfigEntries, routeEntries, routeEntry, routerEntries, schemaSource,
            scopeProvider, screenConfigProvider, screenOptionsProvider, selectionEntries,
            selectorEntries, selectorSet, sessionEntries, sessionExtraEntries, sessionModeProvider,
            sessionSourceProvider, sessionStoreProvider, settingsDefaultEntries, settingsDefaultEntry,
            settingsEntries, settingsEntry, settingsExtraEntry, settingsFallbackEntries,
            settingsFallbackEntry, settingsOverrideEntries, settingsOverrideEntry, sourceProvider,
            storageEntries, storageEntry, storageExtraEntries, storageExtraEntry, storageModeEntries,
            storeSet, storeSource, storeSource2, syncSet, tabEntries, timeCheck, timeoutEntries,
            tokenHolder, trackerSource, transportEntries, transportEntry, uiPrimaryItem, uiPrimarySet,
            uiSecondaryItem, uiSecondarySet, valueEntries, valueSetEntries, webEngineProvider,
            webProvider, widgetProvider, windowStateProvider, xSource;
    public ProviderList controllerEntries, extensionSet, extraProviders;
    public ProviderRef bindingRef, storageRef;
    public RegistryModule registryModule;
    public ResolverHolder resolverHolder;
    public ServiceModule serviceModule;
    public StateSource stateSource;
    public StyleModule styleModule;
    public ValueSource settingsSource;
    public GatewayHolder gatewayHolder;
    public Provider builderElements, connectionConfig, controllerElements, credentialSource,
            dataStore, dispatcherElements, fifthReporterElement, firstListenerElement,
            firstListenerElements, firstLoaderElement, firstLoaderElements, firstReporterElement,
            firstReporterElements, firstRouterElement, firstRouterElements, firstSessionElements,
            fourthReporterElement, fourthReporterElements, handlerElements, identifierSource,
            mapperElements, networkSource, observerElements, optionElements, requestElements,
            resolverElements, secondListenerElement, secondListenerElements, secondLoaderElement,
            secondLoaderElements, secondReporterElement, secondReporterElements, secondRouterElement,
            secondRouterElements, secondSessionElements, sessionSource, thirdReporterElement,
            thirdReporterElements, tokenElements, viewSource;
    public ProviderList handlerList;
}
