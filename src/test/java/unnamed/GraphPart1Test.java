package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class GraphPart1Test {
    @Test
    public void appComponentHandsOutItsRendererContextAndDeviceInfo() {
        RendererSource rendererSource = new RendererSource();
        rendererSource.appContext = new AppContext();
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.deviceInfo = new DeviceInfo();
        AppModule module = new AppModule();
        module.resolver = new ResolverHolder();
        module.executor = CachingProvider.of(new ConfigFactory(1));
        AppComponent component = new AppComponent(module, new FeatureConfig(), contextHolder,
                rendererSource, new MapBuilder(0), null, new ExtraOptions());

        Renderer renderer = component.getRenderer();
        assertTrue(renderer != null);
        // The root provider makes its Renderer once and keeps it.
        assertSame(renderer, component.getRenderer());
        assertSame(rendererSource.appContext, component.getAppContext());
        assertSame(contextHolder.deviceInfo, component.getDeviceInfo());
        assertEquals(Collections.singletonList(component.storageHolder), component.storageSet.items);
        GraphPart2Test.assertSettingsAndEntryExecutor(component.rendererFactoryProvider, module.executor);

        // The app context is read at call time, and a missing one is refused.
        rendererSource.appContext = null;
        try {
            component.getAppContext();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void appConfigHandsOutARealAppComponentAndChecksOnlyTheSettings() {
        ContextModule context = new ContextModule();
        context.settings = new Settings();
        HostModule host = new HostModule();
        AppModule module = new AppModule();
        // The constructor casts these two to BaseProvider, which the caller's providers are.
        module.storageProvider = CachingProvider.of(new ConfigFactory(1));
        module.backgroundExecutor = InstanceHolder.of(new Object());
        AppConfig config = new AppConfig(module, new FactoryModule(), host, context, new MapBuilder(0),
                new RequestScope(), null);

        AppComponent component = config.getAppComponent();
        assertTrue(component.getRenderer() != null);
        assertSame(component, config.getAppComponent());
        GraphPart2Test.assertSettingsAndEntryExecutor(config.rootProvider, module.backgroundExecutor);
        assertSame(context.settings, config.getSettings());
        assertNull(config.getEnvironment());
        host.environment = new Environment();
        assertSame(host.environment, config.getEnvironment());

        context.settings = null;
        try {
            config.getSettings();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void componentGraphKeepsTheProvidersItBuilt() {
        ServiceContext serviceContext = new ServiceContext();
        for (Object[] options : Arrays.asList(new Object[2], new Object[] {new ScopeOptions(), new SignalOptions()})) {
            AppModule module = new AppModule();
            module.backgroundExecutorProvider = Provider.of(new ConfigFactory(1));
            ComponentGraph graph = new ComponentGraph(module, new SourceSet(), serviceContext,
                    new FallbackSource(), new HostSource(), new SchedulerSource(), new MapBuilder(0),
                    (ScopeOptions) options[0], (SignalOptions) options[1]);

            assertSame(graph, graph.selfRef);
            assertSame(serviceContext, graph.contextProvider.get());
            // One add (the shared source) and one addSingle, which joins the collection providers.
            assertEquals(Collections.singletonList(Statics.SHARED_SOURCE), graph.executorSetProvider.items);
            IndexedFactory contextEntry = (IndexedFactory) graph.executorSetProvider.collections.get(0);
            assertEquals(Arrays.asList(11, graph.contextProvider), Arrays.asList(contextEntry.inputs));
            assertTrue(((CachingProvider) graph.graphProvider).factory instanceof BindingFactory);
            GraphPart2Test.assertSettingsAndEntryExecutor(graph.graphProvider, module.backgroundExecutorProvider);
            // The scope options, null or given, reach the derived providers through their holder.
            MappedProvider derivedMapped = (MappedProvider) ((CachingProvider) graph.derivedMappedProvider).factory;
            Object[] derived = ((DerivedFactory) ((CachingProvider) derivedMapped.inputs[0]).factory).inputs;
            assertSame(options[0], ((InstanceHolder) derived[1]).instance);
        }
    }
}
