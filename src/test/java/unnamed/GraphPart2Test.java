package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class GraphPart2Test {
    /** The inputs of a graph node, looked up through the CachingProvider that wraps it. */
    private static Object[] in(Object node) {
        return ((GraphNode) (node instanceof CachingProvider ? ((CachingProvider) node).factory : node)).inputs;
    }

    /** Each graph's setting handlers go by their lower-case names, and its kind-6 list entry runs on the executor. */
    static void assertSettingsAndEntryExecutor(Object root, Object executor) {
        Object[] rootInputs = in(root);
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData", "setDeviceTier"),
                Arrays.asList(((MapHolder) in(rootInputs[3])[0]).map.keySet().toArray()));
        ProviderList entries = (ProviderList) in(in(rootInputs[8])[8])[1];
        assertSame(executor, in(entries.collections.get(1))[1]);
    }

    @Test
    public void adsComponentBuildsItsSharedNodesOnceAndKeepsThem() {
        ServiceContext serviceContext = new ServiceContext();
        ContextHolder contextHolder = new ContextHolder();
        BaseHolder baseHolder = new BaseHolder();
        FactoryHost host = new FactoryHost();
        AppModule m = new AppModule();
        // The constructor casts these to BaseProvider, which the caller's providers are.
        m.contextProvider = new ContextProvider(serviceContext);
        m.preferenceProvider = new PreferenceProvider() {
        };
        m.handlerProvider = new HandlerProvider() {
        };
        m.flagProvider = Provider.of(new ConfigFactory(1));
        m.requestProvider = Provider.of(new ConfigFactory(2));
        m.dispatcherProvider = Provider.of(new ConfigFactory(3));
        m.inputProvider = Provider.of(new ConfigFactory(4));
        m.jobProvider = Provider.of(new ConfigFactory(5));
        m.bannerProvider = Provider.of(new ConfigFactory(6));
        AdsComponent c = new AdsComponent(m, new SettingsStore(), serviceContext, host,
                contextHolder, baseHolder, new MapBuilder(0), new ProfileSource(), new ServiceLocator(), null, null);

        assertSame(c, c.self);
        assertEquals(Arrays.asList(baseHolder), Arrays.asList(in(c.holderWrapper)));
        assertEquals(Arrays.asList(c.holderWrapper, 2), Arrays.asList(in(c.dispatchProvider)));
        // holderWrapper and dispatchProvider reach their consumers as the one instance each.
        assertEquals(Arrays.asList(m.dataProvider, c.holderWrapper, c.dispatchProvider), Arrays.asList(in(c.processorProvider)));
        assertEquals(Arrays.asList(baseHolder, c.dispatchProvider, 8), Arrays.asList(in(c.holderKeyedProvider)));
        Object bannerNetwork = in(c.bannerProxy21)[0];
        assertEquals(Arrays.asList(m.flagProvider, m.bannerProvider, c.holderWrapper, c.dispatchProvider, 6),
                Arrays.asList(in(bannerNetwork)));
        assertEquals(Collections.singletonList(CommonInstances.SHARED_FACTORY), c.sharedFactories.items);

        // bundleProvider, built last, and its renderer and rendererBundle share renderReporter.
        Object[] bundle = in(c.bundleProvider);
        assertSame(c.holderWrapper, bundle[1]);
        assertSame(c.holderKeyedProvider, bundle[10]);
        assertNull(((InstanceHolder) bundle[6]).instance);
        Object[] renderer = in(bundle[4]);
        Object[] rendererBundle = in(bundle[8]);
        Object renderReporter = bundle[2];
        assertSame(renderReporter, renderer[1]);
        assertSame(renderReporter, rendererBundle[0]);
        assertSame(m.dispatcherProvider, in(renderReporter)[0]);
        assertSame(c.rendererMapProvider, renderer[6]);
        assertSame(c.requestFactoryProvider, renderer[4]);
        assertSame(c.contextKeyedProvider, renderer[3]);
        assertSame(c.holderWrapper, rendererBundle[9]);

        // The renderer map keeps its put order, and the switcher holds the two banners of that map.
        MapHolder rendererMap = (MapHolder) in(c.rendererMapProvider)[1];
        assertEquals(Arrays.asList("RtbRendererBanner", "FirstPartyRendererBanner", "RecursiveRendererSwitcher",
                "ThirdPartyRendererBanner", "CustomRenderer", "RecursiveRendererBanner"), Arrays.asList(rendererMap.map.keySet().toArray()));
        Object[] switcher = in(rendererMap.map.get("RecursiveRendererSwitcher"));
        assertSame(rendererMap.map.get("RecursiveRendererBanner"), switcher[0]);
        assertSame(rendererMap.map.get("ThirdPartyRendererBanner"), switcher[1]);

        // The numbered fields are views over one flagValues, one contextHolder and one clientProvider.
        Object flagValues = in(c.valueProxy15)[0];
        assertSame(flagValues, in(c.valueProxy16)[0]);
        assertSame(flagValues, in(c.valueProxy18)[0]);
        assertSame(contextHolder, in(c.contextProperty13)[0]);
        assertEquals(Arrays.asList(host, c.clientProvider), Arrays.asList(in(c.factoryHostMapping)));
        assertSame(serviceContext, in(c.trackingStore)[0]);
        assertSettingsAndEntryExecutor(c.bundleProvider, m.dispatcherProvider);
    }

    @Test
    public void adServiceComponentTakesItsNullableModulesAsGiven() {
        for (Object[] nullable : Arrays.asList(new Object[2], new Object[] {new PresentationModule(), new ApiModule()})) {
            AppModule m = new AppModule();
            // The constructor casts these to ProviderSource, which the caller's modules are.
            m.configModule = new ConfigModule();
            m.clockModule = new ClockModule();
            m.handlerSource = new HandlerSource() {
            };
            m.contextProvider = new ContextProvider();
            m.executorProvider = Provider.of(new ConfigFactory(1));
            m.resourceProvider = Provider.of(new ConfigFactory(2));
            m.idProvider = Provider.of(new ConfigFactory(3));
            m.jobProvider = Provider.of(new ConfigFactory(4));
            RouteTable registry = new RouteTable();
            RequestModule request = new RequestModule();
            AdServiceComponent c = new AdServiceComponent(m, new FeatureModule(), registry, request, new MapBuilder(0),
                    new CaptureModule(), (PresentationModule) nullable[0], (ApiModule) nullable[1]);

            assertSame(c, c.self);
            assertEquals(Arrays.asList(request), Arrays.asList(in(c.networkHelper)));
            assertEquals(Arrays.asList(c.networkHelper, 2), Arrays.asList(in(c.clientFactory)));
            assertEquals(Arrays.asList(request, m.configModule, 9), Arrays.asList(in(c.configProvider)));
            assertEquals(Collections.singletonList(ConstantFactories.SHARED), c.listenerSet.items);
            assertSame(c.sessionProvider, ((DelegatingProvider) ((CachingProvider) c.permissionProvider).factory).delegate);
            // The nullable modules reach the graph through their holders, null or as given.
            Object presentation = in(in(c.cookieStore)[0])[1];
            assertSame(nullable[0], ((InstanceHolder) presentation).instance);
            Object[] pipeline = in(c.adRequestPipeline);
            assertSame(c.networkHelper, pipeline[1]);
            assertSame(c.timeoutProvider, pipeline[10]);
            assertNull(((InstanceHolder) pipeline[6]).instance);
            ProviderList serviceEntries = (ProviderList) in(in(pipeline[8])[8])[1];
            assertEquals(Arrays.asList(39, 2), Arrays.asList(serviceEntries.items.size(), serviceEntries.collections.size()));
            Object api = in(in(serviceEntries.items.get(17))[0])[0];
            assertSame(nullable[1], ((InstanceHolder) api).instance);
            assertSettingsAndEntryExecutor(c.adRequestPipeline, m.executorProvider);
        }
    }
}
