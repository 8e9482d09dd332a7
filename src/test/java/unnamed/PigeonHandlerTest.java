/*
 * Exercises the activity's method-channel handler and several PigeonHandler variants under
 * Robolectric, checking both reply shapes and side effects. Channel calls go through `call`, which
 * packs alternating keys and values into an argument map, clears `replies`, dispatches to
 * `activity.methodHandler` and returns the first recorded reply. The anonymous `result` turns each
 * outcome into one entry of `replies`, so tests can compare whole replies with plain lists. Work
 * that finishes on the main looper or on another thread is drained with `idle` and `awaitReply`
 * before asserting. Other tests build PigeonHandler directly from a case number and a target, and
 * check what each case does with that target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;

import com.seeai.seeai_app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PigeonHandlerTest {
    /**
     * JUnit 4 makes a new test-class instance per test method, so each test gets a freshly set-up
     * activity and an empty reply list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<Object> replies = new ArrayList<>();
    /**
     * Records every outcome in `replies`: a success value as it is, an error as the list [code,
     * message, details], and not-implemented as the marker string, so one `assertEquals` covers
     * code, message and details together.
     */
    private final MethodChannelResult result = new MethodChannelResult() {
        public void success(Object value) {
            replies.add(value);
        }

        public void error(String code, String message, Object details) {
            replies.add(Arrays.asList(code, message, details));
        }

        public void notImplemented() {
            replies.add("notImplemented");
        }
    };

    /**
     * Keys sit at even indexes and values at odd ones, so an odd-length argument list throws on `i
     * + 1`; for example call("installApk", "path", "x") sends {path=x}. A null return means either
     * no reply yet or a success with null, which is why some tests also check `replies.size()`.
     */
    private Object call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Cleared before dispatch so that index 0 is always this call's reply and not one left
        // from an earlier call.
        replies.clear();
        activity.methodHandler.onMethodCall(new PlatformMethodCall(method, args), result);
        return replies.isEmpty() ? null : replies.get(0);
    }

    /**
     * Runs everything queued on the main looper, such as broadcast deliveries and replies posted
     * back from worker threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readApkVersionRefusesBadPathAndUnreadableFile() {
        // A path of only a space is refused like an absent one, so the path is checked for
        // blankness and not just for null.
        assertEquals(Arrays.asList("bad_path", "APK path missing", null), call("readApkVersion", "path", " "));
        assertEquals(Arrays.asList("bad_path", "APK path missing", null), call("readApkVersion"));
        // The file exists but is not an APK, which gives a separate error code from a missing
        // path.
        assertEquals(Arrays.asList("bad_apk", "Cannot read APK info", null), call("readApkVersion", "path", "pom.xml"));
    }

    @Test
    public void installApkWithoutPermissionOpensSettings() {
        // Without the install permission the call succeeds with the string "need_permission"
        // rather than an error, and opens the settings screen for this package.
        assertEquals("need_permission", call("installApk", "path", "target/app.apk"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", started.getAction());
        assertEquals("package:com.seeai.seeai_app", started.getDataString());
        // This call also lacks the permission yet gets "bad_path", so the path is validated before
        // the permission is checked.
        assertEquals(Arrays.asList("bad_path", "APK path missing", null), call("installApk"));
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round because the reply is posted there. It returns quietly on timeout, leaving the next
     * assertion to fail.
     */
    private void awaitReply() throws InterruptedException {
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void installApkInstallsOffMainThreadAndAnswersOnce() throws Exception {
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The install runs off the main thread, so nothing has been replied yet when the call
        // returns.
        assertEquals(null, call("installApk", "path", "target/app.apk", "successText", "done", "failureText", "failed"));
        awaitReply();
        // Robolectric's installer commits at once and reports without a status, which counts as failure.
        assertEquals(Arrays.asList("install_failed", "failed", null), replies.get(0));
        // Takes the session the install created and sends a success report on that session's
        // action; the reply count stays at 1, so a later report after the first answer is ignored.
        PackageInstaller.SessionInfo session = activity.getPackageManager().getPackageInstaller().getAllSessions().get(0);
        Intent report = new Intent("com.seeai.seeai_app.INSTALL_RESULT." + session.getSessionId());
        activity.sendBroadcast(new Intent(report).putExtra(PackageInstaller.EXTRA_STATUS, 0));
        idle();
        assertEquals(1, replies.size());
        call("installApk", "path", "missing.apk");
        awaitReply();
        // With no failureText argument the error message is null; only code and message are
        // compared because the details vary.
        assertEquals(Arrays.asList("install_failed", null), ((List) replies.get(0)).subList(0, 2));
    }

    @Test
    public void installTaskAnswersWithInstallersOutcome() {
        // Runs the same flow once for success and once for failure; `replies` is cleared by hand
        // because `call` is not used here.
        for (int status : new int[] { PackageInstaller.STATUS_SUCCESS, PackageInstaller.STATUS_FAILURE }) {
            replies.clear();
            Intent report = new Intent("report" + status);
            activity.registerReceiver(new InstallTask("a.apk", activity, "done", "failed", result), new IntentFilter(report.getAction()), 4);
            // The installer first asks the user to confirm, then reports the outcome.
            Intent confirm = new Intent("confirm");
            activity.sendBroadcast(new Intent(report).putExtra(PackageInstaller.EXTRA_STATUS, -1).putExtra(Intent.EXTRA_INTENT, confirm));
            idle();
            assertEquals("confirm", shadowOf(activity).getNextStartedActivity().getAction());
            assertTrue(replies.isEmpty());
            // The first final report answers; the identical report sent after it must add nothing,
            // so the task answers at most once.
            activity.sendBroadcast(new Intent(report).putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "why"));
            idle();
            activity.sendBroadcast(new Intent(report).putExtra(PackageInstaller.EXTRA_STATUS, status));
            idle();
            // Success replies with the success text; failure replies with an error whose message
            // is the failure text and whose details are the installer's status message.
            assertEquals(Collections.singletonList(status == 0 ? "done" : Arrays.asList("install_failed", "failed", "why")), replies);
        }
    }

    @Test
    public void fullscreenHidesAndShowsSystemBars() {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        assertEquals(null, call("enterFullscreen"));
        assertEquals(1, replies.size());
        assertEquals(1, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(2, controller.getSystemBarsBehavior());
        // Status and navigation bars (types 1 and 2) are hidden, then shown again.
        assertEquals(0, controller.getRequestedVisibleTypes() & 3);
        assertEquals(null, call("exitFullscreen"));
        assertEquals(1, replies.size());
        assertEquals(3, controller.getRequestedVisibleTypes() & 3);
        // Below API 30 the decor view's flags do it: fullscreen, hide navigation, layout flags, sticky.
        View decor = activity.getWindow().getDecorView();
        // SDK_INT is overwritten by reflection to take the older code path, and restored in
        // `finally` so later tests see the real level.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            call("enterFullscreen");
            assertEquals(0x1706, decor.getSystemUiVisibility());
            call("exitFullscreen");
            assertEquals(0x1000, decor.getSystemUiVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // An unknown method name and a null one both end in notImplemented.
        assertEquals("notImplemented", call("somethingElse"));
        assertEquals("notImplemented", call(null));
    }

    @Test
    public void handleCallReleasesInstance() {
        InstanceManager manager = new InstanceManager();
        manager.instances.put(7L, "view");
        // Case 0 reads the identifier from the first argument, removes it from the registrar's
        // instance manager, and replies with a one-element list holding null.
        new PigeonHandler(0, new PigeonApiHost(new PigeonRegistrar(manager))).handleCall(Arrays.asList(7L), replies::add);
        assertTrue(manager.instances.isEmpty());
        assertEquals(Collections.singletonList(null), replies.get(0));
        // A registrar without an instance manager: the ClassCastException becomes an error reply.
        new PigeonHandler(0, new PigeonApiHost(new PigeonRegistrar("none"))).handleCall(Arrays.asList(7L), replies::add);
        List error = (List) replies.get(1);
        assertEquals("ClassCastException", error.get(0));
        // Error replies are [exception simple name, message, "Cause: …, Stacktrace: …"], so the
        // third entry starts with the cause and then the stack trace text.
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.ClassCastException"));
    }

    @Test
    public void handleReplyReachesCallbackAndResponder() throws Exception {
        // `caseIds` and `channels` are paired by index; each case reports channel errors naming
        // its own channel.
        int[] caseIds = { 0, 1, 21, 22, 23, 24, 25, 26, 28 };
        String[] channels = { "PigeonInternalInstanceManager.removeStrongReference", "FlutterAssetManager", "AndroidMessage", "Certificate",
                "ClientCertRequest", "ConsoleMessage", "CookieManager", "CustomViewCallback", "FileChooserParams" };
        for (int i = 0; i < caseIds.length; i++) {
            int caseId = caseIds[i];
            List<Result> results = new ArrayList<>();
            NewInstanceCallback newInstance = results::add;
            RemoveReferenceCallback remove = results::add;
            // Case 0 takes the remove-reference callback and every other case the new-instance
            // callback; both append to the same `results` list.
            PigeonHandler handler = new PigeonHandler(caseId, caseId == 0 ? remove : newInstance);
            handler.handleReply(Collections.emptyList());
            handler.handleReply(Arrays.asList("code", "message", "details"));
            // An empty list gives success with Unit, a three-entry list gives a ChannelError built
            // from those entries, and null gives a "channel-error" whose message names the
            // channel, ending in "'." for case 0 and ".pigeon_newInstance'." otherwise.
            handler.handleReply(null);
            assertSame(Unit.INSTANCE, results.get(0).value);
            ChannelError error = (ChannelError) ((Result.Failure) results.get(1).value).exception;
            assertEquals("code message details", error.code + " " + error.message + " " + error.details);
            error = (ChannelError) ((Result.Failure) results.get(2).value).exception;
            assertEquals("channel-error", error.code);
            assertTrue(error.message.endsWith("webview_flutter_android." + channels[i] + (caseId == 0 ? "'." : ".pigeon_newInstance'.")));
        }
        List<Boolean> handled = new ArrayList<>();
        KeyEventResponder responder = handled::add;
        // Case 19 wraps a case-0 handler around the responder; a JSON reply with "handled" true
        // forwards true, while a reply without the key, or null, forwards false.
        PigeonHandler keyEvent = new PigeonHandler(19, new PigeonHandler(0, responder));
        keyEvent.handleReply(new JSONObject("{\"handled\":true}"));
        keyEvent.handleReply(new JSONObject("{}"));
        keyEvent.handleReply(null);
        assertEquals(Arrays.asList(true, false, false), handled);
    }

    @Test
    public void commitContentReachesReceivingView() {
        ReceiverView view = new ReceiverView(activity);
        List<android.view.ContentInfo> received = new ArrayList<>();
        boolean[] take = { true };
        view.setOnReceiveContentListener(new String[] { "image/*" }, (v, content) -> {
            received.add(content);
            return take[0] ? null : content;
        });
        Uri uri = Uri.parse("content://images/1");
        ContentInfoHolder holder = new ContentInfoHolder(new ContentInfoSource(new InputContentInfo(uri, new ClipDescription("gif", new String[] { "image/gif" }), Uri.parse("https://link"))));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Flag 1 makes the delivered content carry the caller's extras plus the input-content-info
        // entry, added to a copy since the caller's bundle stays without it. The call returns true
        // because the listener returned null, meaning it took everything.
        assertTrue(new PigeonHandler(0, view).commitContent(holder, 1, extras));
        android.view.ContentInfo content = received.get(0);
        assertEquals(uri, content.getClip().getItemAt(0).getUri());
        assertEquals(2, content.getSource());
        assertEquals("https://link", content.getLinkUri().toString());
        assertEquals("v", content.getExtras().getString("k"));
        assertTrue(content.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        take[0] = false;
        // When the listener hands the content back, commitContent returns false; with flags 0 and
        // null extras the delivered content has no extras at all.
        assertFalse(new PigeonHandler(0, view).commitContent(holder, 0, null));
        assertEquals(null, received.get(1).getExtras());
    }

    @Test
    public void acceptHandsEachEventOn() {
        Accumulator accumulator = new Accumulator();
        PlaybackError error = new PlaybackError();
        // Case 3 stores the error object in the accumulator, and each case-4 handler adds its
        // counts: dropped 2 + 1 = 3, rendered 30 + 10 = 40.
        new PigeonHandler(3, error).accept(accumulator);
        new PigeonHandler(4, new DecoderCounts(2, 30)).accept(accumulator);
        new PigeonHandler(4, new DecoderCounts(1, 10)).accept(accumulator);
        // This handler sets the last load type to 3; the case-5 handler after it overwrites it
        // with 4, and the final handler changes nothing.
        new PigeonHandler(null, null, new FrameState(3), null, false).accept(accumulator);
        new PigeonHandler(5, new FrameState(4)).accept(accumulator);
        new PigeonHandler(null, "ignored", 9L).accept(accumulator);
        assertSame(error, accumulator.value);
        assertEquals("3 40 4", accumulator.droppedTotal + " " + accumulator.renderedTotal + " " + accumulator.lastLoadType);
        List<Object> events = new ArrayList<>();
        PlayerEventListener listener = new PlayerEventListener() {
            public void onPlaybackParamsChanged(PlaybackParams params) {
                events.add(params);
            }

            public void onDeviceInfoChanged(DeviceInfoData deviceInfo) {
                events.add(deviceInfo);
            }

            public void onParseResult(ParseResult parseResult) {
                events.add(parseResult);
            }

            public void onCueGroup(CueGroupData cueGroup) {
                events.add(cueGroup);
            }

            public void onCueList(List cues) {
                events.add(cues);
            }
        };
        PlaybackParams params = new PlaybackParams();
        List<Object> payloads = Arrays.asList(params, new DeviceInfoData(), new ParseResult(null), new CueGroupData(), params, Arrays.asList("cue"));
        // Cases are paired with payloads by index. Case 11 wraps the parameters in a
        // PlaybackInfoUpdate and the listener still receives the bare parameters, so the recorded
        // events equal `payloads` in order.
        int[] cases = { 11, 10, 12, 9, 8, 0 };
        for (int i = 0; i < cases.length; i++) {
            Object payload = cases[i] == 11 ? new PlaybackInfoUpdate(new PlaybackInfo(params)) : payloads.get(i);
            new PigeonHandler(null, payload, cases[i]).accept(listener);
        }
        assertEquals(payloads, events);
    }

    @Test
    public void onFrameWritesCaptionSamples() {
        ByteCursor cursor = new ByteCursor();
        // SEI: an unregistered payload (type 5), then ATSC GA94 caption data with two packets.
        byte[] sei = { 5, 2, 9, 9, 4, 16, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0x42, (byte) 0xFF, 1, 2, 3, 4, 5, 6, (byte) 0x80 };
        cursor.reset(sei.length, sei);
        List<String> written = new ArrayList<>();
        TrackOutput output = new TrackOutput() {
            public void sampleData(ByteCursor data, int length) {
                written.add("data " + data.position + " " + length);
                data.skipBytes(length);
            }

            public void sampleMetadata(long timeUs, int flags, int size, int offset) {
                written.add(timeUs + " " + flags + " " + size);
            }
        };
        // The same output appears twice and both times data is read from position 16, even though
        // the first one skipped 6 bytes, so the reader sets the cursor back before each output.
        // Each sample gets time 1000, flags 1 and size 6.
        new PigeonHandler(0, new CaptionReader(new TrackOutput[] { output, output })).onFrame(1000L, cursor);
        assertEquals(Arrays.asList("data 16 6", "1000 1 6", "data 16 6", "1000 1 6"), written);
        // A payload longer than what is left ends the message.
        byte[] bad = { 4, 40, 1, 2, (byte) 0x80 };
        cursor.reset(bad.length, bad);
        new PigeonHandler(0, new CaptionReader(new TrackOutput[] { output })).onFrame(1000L, cursor);
        // Nothing more is written, and the cursor still ends at the end of the buffer.
        assertEquals(4, written.size());
        assertEquals(bad.length, cursor.position);
    }

    @Test
    public void createSamplesAndScaleTimeUs() {
        SelectionParams params = new SelectionParams();
        TrackGroupInfo group = new TrackGroupInfo(2);
        // One candidate is made per support entry, so two entries give two samples; the second has
        // renderer 1, track 1 and support 3, and shares the given params and group objects.
        List samples = new PigeonHandler(0, params).createSamples(1, group, new int[] { 4, 3 });
        TrackCandidate second = (TrackCandidate) samples.get(1);
        assertEquals(2, samples.size());
        assertEquals("1 1 3", second.rendererIndex + " " + second.trackIndex + " " + second.support);
        assertSame(params, second.params);
        assertSame(group, second.group);
        PigeonHandler scale = new PigeonHandler(0, new StreamInfo(44100, 100000));
        // For a rate of 44100 and 100000 samples, 1000000 µs gives 44100; 10000000 µs would give
        // 441000 but is capped at 99999, one below the count; a negative time gives 0.
        assertEquals(44100, scale.scaleTimeUs(1000000));
        assertEquals(99999, scale.scaleTimeUs(10000000));
        assertEquals(0, scale.scaleTimeUs(-5));
    }
}
