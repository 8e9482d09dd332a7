/*
 * Tests one adapter type whose constants each answer a different call: a JS attestation listener,
 * a binder-to-interface lookup, a handler supplier, per-tag release calls, an adapter-class map,
 * and a converter from an ad request and response to JSON. The tests share static state through
 * AppContextHolder, BaseKey.pendingRequest and FlagStore, and the flag test restores its flag in a
 * finally block.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleAdapterTest {
    /**
     * Interface descriptor that asInterface matches local binders against and stores on its
     * proxies.
     */
    static final String HPOA = "com.google.android.play.core.hsdp.protocol.IHpoaService";

    @Test
    public void attestationListenerForwardsStringArgsAndVersion() throws Exception {
        AppContextHolder.INSTANCE.context = RuntimeEnvironment.getApplication();
        MultiRoleAdapter listener = MultiRoleAdapter.TAG_0;
        assertEquals("omidJsAttestationListener", listener.getName());
        // Cleared first, so the null check shows that the non-matching method left no request.
        BaseKey.pendingRequest = null;
        JSONObject data = new JSONObject("{mechanism:'m',version:'2',attestationArgs:{a:'x',n:3,version:'1'}}");
        listener.execute(data, "other");
        assertNull(BaseKey.pendingRequest);
        // Only method "attest" starts a request. Its params keep the string entries of
        // attestationArgs, drop the number n, and take the top-level version 2 over the args'
        // version 1.
        listener.execute(data, "attest");
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "x");
        expected.put("version", "2");
        assertEquals(expected, BaseKey.pendingRequest.params);
        BaseKey.pendingRequest = null;
        // Without attestationArgs no request is made, and the failure is logged under the Ads tag.
        listener.execute(new JSONObject("{mechanism:'m'}"), "attest");
        assertNull(BaseKey.pendingRequest);
        assertEquals("Error processing attestation request", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void getJsonStringReturnsItsArgument() throws Exception {
        JSONObject signals = new JSONObject();
        // The argument is returned as is after a cast, so a String fails with ClassCastException.
        assertSame(signals, MultiRoleAdapter.TAG_0.getJsonString(signals));
        assertThrows(ClassCastException.class, () -> MultiRoleAdapter.TAG_0.getJsonString("{}"));
    }

    @Test
    public void asInterfaceKeepsLocalServiceElseWrapsBinder() {
        // A null binder gives null, and a binder with a local interface under the descriptor gives
        // that interface.
        assertNull(MultiRoleAdapter.TAG_0.asInterface(null));
        Binder local = new Binder();
        HpoaService service = () -> local;
        local.attachInterface(service, HPOA);
        assertSame(service, MultiRoleAdapter.TAG_0.asInterface(local));
        IBinder remote = new Binder();
        // Any other binder is wrapped in a proxy that keeps the binder and the descriptor.
        GenericBinderProxy proxy = (GenericBinderProxy) MultiRoleAdapter.TAG_0.asInterface(remote);
        assertSame(remote, proxy.asBinder());
        assertEquals(HPOA, proxy.descriptor);
    }

    @Test
    public void getGivesHandlerOnItsOwnThreadOrMinusOneForTag12() {
        // TAG_12 returns -1, while TAG_0 returns a Handler whose looper runs on a separate named
        // thread. The looper is quit at the end so that thread can stop.
        assertEquals(-1, MultiRoleAdapter.TAG_12.get());
        Handler handler = (Handler) MultiRoleAdapter.TAG_0.get();
        Thread thread = handler.getLooper().getThread();
        assertEquals("OverlayDisplayService", thread.getName());
        assertNotSame(Thread.currentThread(), thread);
        handler.getLooper().quit();
    }

    static class Target implements HostView, ResourceHolder, Controllable, Disposable {
        String calls = "";

        public void destroy() {
            calls += "destroy ";
        }

        public void release() {
            calls += "release ";
        }

        public void start() {
            calls += "start ";
        }

        public void stop() {
            calls += "stop ";
        }

        public void dispose() {
            calls += "dispose ";
        }
    }

    @Test
    public void releaseByTag() {
        Target target = new Target();
        // Each tag calls one method: TAG_8 destroy, TAG_7 release, TAG_5 stop, TAG_4 start, TAG_9
        // dispose.
        for (MultiRoleAdapter a : Arrays.asList(MultiRoleAdapter.TAG_8, MultiRoleAdapter.TAG_7, MultiRoleAdapter.TAG_5, MultiRoleAdapter.TAG_4, MultiRoleAdapter.TAG_9)) {
            a.release(target);
        }
        assertEquals("destroy release stop start dispose ", target.calls);
    }

    @Test
    public void getAdapterClassesBuildsFreshMap() {
        // Holds a single entry keyed by the MobileAds class name, and each call builds a new map.
        Map classes = MultiRoleAdapter.TAG_0.getAdapterClasses();
        assertEquals(Collections.singleton("com.google.android.gms.ads.MobileAds"), classes.keySet());
        assertTrue(classes.get("com.google.android.gms.ads.MobileAds") instanceof MobileAdsAdapter);
        assertNotSame(classes, MultiRoleAdapter.TAG_0.getAdapterClasses());
    }

    @Test
    public void toJsonAddsRequestDetailsOnlyWhenFlagged() throws Exception {
        JSONObject flags = new JSONObject("{f:1}");
        Map headers = new HashMap();
        headers.put("H", Arrays.asList("v1", "v2"));
        // The null-keyed header, the status line, is left out of the JSON headers.
        headers.put(null, Arrays.asList("HTTP/1.1 200 OK"));
        AdExchange exchange = new AdExchange(new AdExchange.Request("url", "post", "base", flags), new JSONObject("{s:1}"),
                new AdExchange.Response("body", headers, 200, 12L));
        JSONObject json = MultiRoleAdapter.TAG_0.toJson(exchange);
        // With the flag off, the request holds only base URL and signals, and flags is put in as
        // the same object.
        assertEquals("{\"base_url\":\"base\",\"signals\":{\"s\":1}}", json.getJSONObject("request").toString());
        assertEquals("{\"body\":\"body\",\"headers\":{\"H\":[\"v1\",\"v2\"]},\"response_code\":200,\"latency\":12}", json.getJSONObject("response").toString());
        assertSame(flags, json.get("flags"));
        FlagStore.INSTANCE.values.put(ConfigFlags.LOG_REQUEST_DETAILS, true);
        try {
            JSONObject request = MultiRoleAdapter.TAG_0.toJson(exchange).getJSONObject("request");
            assertEquals("url", request.get("ad_request_url"));
            assertEquals("post", request.get("ad_request_post_body"));
        } finally {
            // Restored here because FlagStore is shared by every test.
            FlagStore.INSTANCE.values.put(ConfigFlags.LOG_REQUEST_DETAILS, false);
        }
    }
}
