/*
 * Drives WebViewPigeonHandler, whose constructor number selects what it does, through the platform
 * WebView callbacks it forwards. The `consume` tests pass Android objects with arguments and
 * expect exactly one reply: [null] or a value on success, and an error list on failure. The
 * `onError` tests check the log lines written under the tag "ChannelError". The last test covers
 * codec ranking, code matching and the `apply` and `createProviders` variants.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewPigeonHandlerTest {
    private final List<Object> calls = new ArrayList<>();
    private final List<Object> replies = new ArrayList<>();
    /**
     * A stub request that records the granted resources, or "deny", in `calls`, so the grant and
     * deny kinds can be checked by their side effects.
     */
    private final PermissionRequest request = new PermissionRequest() {
        public Uri getOrigin() {
            return null;
        }

        public String[] getResources() {
            return null;
        }

        public void grant(String[] resources) {
            calls.add(Arrays.asList(resources));
        }

        public void deny() {
            calls.add("deny");
        }
    };

    /**
     * A new handler is built per call, and the assertion enforces that each consume answers
     * exactly once.
     */
    private Object consume(int kind, Object... args) {
        replies.clear();
        new WebViewPigeonHandler(kind).consume(Arrays.asList(args), replies::add);
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    @Test
    public void consumeRunsPlatformCallAndRepliesOnce() {
        List<Object> ok = Collections.singletonList(null);
        // Kind 12 sends the message to its handler on the main looper; the callback runs only once
        // the looper is idled.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), () -> calls.add("message"));
        assertEquals(ok, consume(12, message));
        shadowOf(Looper.getMainLooper()).idle();
        byte[] encoded = { 1, 2 };
        Certificate certificate = new Certificate("X.509") {
            public byte[] getEncoded() {
                return encoded;
            }

            public void verify(PublicKey key) {
            }

            public void verify(PublicKey key, String provider) {
            }

            public String toString() {
                return "cert";
            }

            public PublicKey getPublicKey() {
                return null;
            }
        };
        // Kind 13 replies with the certificate's encoded bytes, the very array the stub returns.
        assertEquals(Collections.singletonList(encoded), consume(13, certificate));
        WebChromeClient.CustomViewCallback hidden = () -> calls.add("hidden");
        assertEquals(ok, consume(14, hidden));
        GeolocationPermissions.Callback geolocation = (origin, allow, retain) -> calls.add(origin + allow + retain);
        // The geolocation callback is called with origin, allow and retain, which the stub joins
        // into "otruefalse".
        assertEquals(ok, consume(16, geolocation, "o", true, false));
        // Kind 18 grants the listed resources and kind 19 denies the request.
        assertEquals(ok, consume(18, request, Arrays.asList("a", "b")));
        assertEquals(ok, consume(19, request));
        // Kind 20 turns the error's primary code into an enum: 3 gives UNTRUSTED and 9 falls to
        // UNKNOWN.
        assertEquals(Collections.singletonList(SslErrorKind.UNTRUSTED), consume(20, new SslError(3, (SslCertificate) null, "u")));
        assertEquals(Collections.singletonList(SslErrorKind.UNKNOWN), consume(20, new SslError(9, (SslCertificate) null, "u")));
        SslErrorHandler handler = new SslErrorHandler() {
            public void proceed() {
                calls.add("proceed");
            }

            public void cancel() {
                calls.add("cancel");
            }
        };
        // Kind 21 cancels and kind 0 proceeds, which is why "cancel" comes before "proceed" in
        // `calls`.
        assertEquals(ok, consume(21, handler));
        assertEquals(ok, consume(0, handler));
        assertEquals(Arrays.asList("message", "hidden", "otruefalse", Arrays.asList("a", "b"), "deny", "cancel", "proceed"), calls);
    }

    @Test
    public void consumeFailureRepliesWithThreeEntries() {
        WebChromeClient.CustomViewCallback channelError = () -> {
            throw new ChannelException("code", "message", "details");
        };
        // A ChannelException's code, message and details become the three entries of the error
        // reply.
        assertEquals(Arrays.asList("code", "message", "details"), consume(14, channelError));
        WebChromeClient.CustomViewCallback other = () -> {
            throw new IllegalStateException("gone");
        };
        // Any other exception gives [simple name, toString, "Cause: …, Stacktrace: …"].
        List error = (List) consume(14, other);
        assertEquals(Arrays.asList("IllegalStateException", "java.lang.IllegalStateException: gone"), error.subList(0, 2));
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: gone"));
        // A resource that is not a String fails inside the call.
        assertEquals("ArrayStoreException", ((List) consume(18, request, Arrays.asList(1))).get(0));
        // A missing argument throws before any reply.
        try {
            // A null request throws before any reply is made, so the exception escapes `consume`
            // instead of becoming an error reply.
            new WebViewPigeonHandler(19).consume(Collections.singletonList(null), replies::add);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void onErrorReportsErrorsAndChannelErrors() {
        String[] channels = { "DownloadListener.onDownloadStart", "JavaScriptChannel.postMessage", "onHideCustomView", "onProgressChanged",
                "onPermissionRequest", "onShowCustomView", "onConsoleMessage", "onGeolocationPermissionsShowPrompt", "onGeolocationPermissionsHidePrompt" };
        // Kinds and channel names are paired by index.
        int[] kinds = { 15, 17, 23, 24, 25, 26, 27, 28, 0 };
        for (int i = 0; i < kinds.length; i++) {
            ShadowLog.reset();
            WebViewPigeonHandler handler = new WebViewPigeonHandler(kinds[i]);
            // A one-entry list counts as success and logs nothing.
            handler.onError(Collections.singletonList(null));
            assertTrue(ShadowLog.getLogsForTag("ChannelError").isEmpty());
            handler.onError(Arrays.asList("code", "message", null));
            handler.onError(null);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ChannelError");
            // A three-entry list is logged as "code: message (details)", and a null reply as a
            // connection error that names the kind's channel, with empty details "()".
            assertEquals("code: message (null)", logs.get(0).msg);
            assertTrue(logs.get(1).msg, logs.get(1).msg.startsWith("channel-error: Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android."));
            assertTrue(logs.get(1).msg.endsWith(channels[i] + "'. ()"));
        }
    }

    @Test
    public void mediaRoles() {
        WebViewPigeonHandler handler = new WebViewPigeonHandler(0);
        // Decoder names beginning as in the first two rank 1; the third ranks 0 at the current SDK
        // level and -1 when SDK_INT is set to 25.
        assertEquals(1, handler.rank(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, handler.rank(new CodecInfo("c2.android.opus.decoder")));
        assertEquals(0, handler.rank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertEquals(-1, handler.rank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The leading argument changes the outcome for the same later codes: (2, 67, 79, 77, 0)
        // matches but (3, 67, 79, 77, 0) does not.
        assertEquals(Arrays.asList(true, true, false, true, true, false),
                Arrays.asList(handler.matchesCodes(3, 67, 79, 77, 77), handler.matchesCodes(2, 67, 79, 77, 0), handler.matchesCodes(3, 67, 79, 77, 0),
                        handler.matchesCodes(4, 77, 76, 76, 84), handler.matchesCodes(2, 77, 76, 76, 0), handler.matchesCodes(2, 77, 76, 77, 84)));
        ResponsePair pair = new ResponsePair("a", "b");
        // Kind 1 picks the first value of the pair and kind 2 the second.
        assertEquals("a", new WebViewPigeonHandler(1).apply(pair));
        assertEquals("b", new WebViewPigeonHandler(2).apply(pair));
        List<Integer> item = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7);
        List items = Arrays.asList(item, Arrays.asList(0, 0, 0, 0, 0, 0, 0, 9));
        // Kind 3 takes the entry at index 7 from each item, giving 7 and 9.
        assertEquals(Arrays.asList(7, 9), new WebViewPigeonHandler(3).apply(new ProcessedRequest(new ProcessedRequest.Request(items))));
        DirectFunction function = new DirectFunction() {
        };
        // Kind 0 returns the function it was given.
        assertSame(function, handler.apply(function));
        // Kind 10's first provider is parameterized with the default tag and flags 16.
        ParameterizedTaskProvider provider = (ParameterizedTaskProvider) new WebViewPigeonHandler(10).createProviders()[0];
        assertEquals(PigeonTypeTag.DEFAULT + " 16", provider.tag + " " + provider.flags);
        TaskProvider[] providers = handler.createProviders();
        assertEquals(1, providers.length);
        assertTrue(providers[0] instanceof DefaultTaskProvider);
        // Kind 0 yields a single default provider and builds a new one on each call.
        assertNotSame(providers[0], handler.createProviders()[0]);
    }
}
