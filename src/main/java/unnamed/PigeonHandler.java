/*
 * One class stands in for several callback interfaces. Each instance holds a payload object and a
 * caseId, and the interface method that gets called decides how the payload is cast. accept uses
 * caseId either to fold playback data into an Accumulator or to forward it to a
 * PlayerEventListener. handleReply uses caseId to turn a channel reply into a Result for a
 * new-instance or remove-reference callback, or to report whether a key event was handled.
 * onMethodCall serves the activity's method calls for reading an APK's version, installing an APK
 * and entering or leaving fullscreen. The remaining methods use the payload for caption parsing,
 * track candidates, time scaling, content commits and instance release, so a caseId and payload
 * pair that do not match the method called fail with a ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.seeai.seeai_app.MainActivity;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class PigeonHandler
        implements EventConsumer, SeiConsumer, TrackInfoFactory, TimestampConverter, ChannelMessageHandler,
        PlatformCallHandler, ReplyCallback {
    /**
     * Cast to a different type in each method and case. Nothing here checks it for null.
     */
    public final Object payload;
    /**
     * Chooses the branch in accept and handleReply; the other methods ignore it. Two of the
     * constructors fix it at 5 or 6.
     */
    public final int caseId;

    @Override
    public void accept(final Object object) {
        // Any caseId without its own case, including 0, 1, 2 and 7, falls to default, which treats
        // the payload as a cue List.
        switch (caseId) {
            case 3: {
                // Replaces any error stored earlier, so only the latest one is kept.
                final PlaybackError error = (PlaybackError) payload;
                ((Accumulator) object).value = error;
                return;
            }
            case 6: {
                // Only checks that the accumulator is non-null. Nothing is recorded for this case.
                Objects.requireNonNull((Accumulator) object);
                return;
            }
            case 4: {
                final DecoderCounts counts = (DecoderCounts) payload;
                final Accumulator accumulator = (Accumulator) object;
                // Adds to running totals: totals of 3 dropped and 100 rendered plus counts of 2
                // and 50 become 5 and 150.
                accumulator.droppedTotal += counts.droppedCount;
                accumulator.renderedTotal += counts.renderedCount;
                return;
            }
            case 11: {
                // Forwards only the playback params nested inside the update's info, not the whole
                // update.
                final PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                ((PlayerEventListener) object).onPlaybackParamsChanged(update.info.playbackParams);
                return;
            }
            case 5: {
                final FrameState state = (FrameState) payload;
                final Accumulator accumulator = (Accumulator) object;
                // Overwrites the previous load type, so the last event wins.
                accumulator.lastLoadType = state.type;
                return;
            }
            case 10: {
                final DeviceInfoData deviceInfo = (DeviceInfoData) payload;
                ((PlayerEventListener) object).onDeviceInfoChanged(deviceInfo);
                return;
            }
            case 12: {
                final ParseResult parseResult = (ParseResult) payload;
                ((PlayerEventListener) object).onParseResult(parseResult);
                return;
            }
            case 9: {
                final CueGroupData cueGroup = (CueGroupData) payload;
                ((PlayerEventListener) object).onCueGroup(cueGroup);
                return;
            }
            case 8: {
                final PlaybackParams params = (PlaybackParams) payload;
                ((PlayerEventListener) object).onPlaybackParamsChanged(params);
                return;
            }
            default: {
                final List list = (List) payload;
                ((PlayerEventListener) object).onCueList(list);
                return;
            }
        }
    }

    @Override
    public void onFrame(final long timeUs, final ByteCursor cursor) {
        // Passes the cursor's data at timeUs to CeaUtil, together with the track outputs of the
        // CaptionReader held in payload.
        CeaUtil.consume(timeUs, cursor, ((CaptionReader) payload).trackOutputs);
    }

    @Override
    public FrozenList createSamples(final int rendererIndex, final TrackGroupInfo group, final int[] support) {
        // Builds one TrackCandidate per track in the group, in index order. support needs at least
        // group.length entries, and an empty group yields an empty list.
        final SelectionParams params = (SelectionParams) payload;
        final ListBuilder listBuilder = FrozenLists.builder();
        for (int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
            listBuilder.add(new TrackCandidate(rendererIndex, group, trackIndex, params, support[trackIndex]));
        }
        return listBuilder.build();
    }

    @Override
    public long scaleTimeUs(final long timeUs) {
        final StreamInfo info = (StreamInfo) payload;
        // Converts microseconds to a sample index and clamps it to the valid range. At 44100 Hz,
        // 500000 µs gives 22050; with 10000 total samples the result is clamped to 9999. The
        // multiplication happens before the division, in long arithmetic.
        return ValueUtils.constrainValue(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
    }

    public boolean commitContent(final ContentInfoHolder holder, final int flags, final Bundle bundle) {
        // Turns content committed by an input method into ClipData and hands it to the view's
        // receive-content path. Returns true when performReceiveContent returns null.
        final ReceiverView view = (ReceiverView) payload;
        final int sdkInt = Build.VERSION.SDK_INT;
        Bundle extras;
        // Bit 0x1 of flags asks for read permission first. Below API 25 the flag is ignored and the
        // extras pass through unchanged.
        if (sdkInt >= 25 && (flags & 0x1) != 0x0) {
            // A failed permission request logs a warning and ends the commit with false before
            // anything is delivered.
            try {
                ((ContentInfoSource) holder.impl).requestPermission();
            } catch (final Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final Parcelable parcelable = (Parcelable) ((ContentInfoSource) holder.impl).getInputContentInfo();
            // Copies the caller's bundle instead of writing into it, or starts a new bundle when
            // it is null. The content info is then stored under the INPUT_CONTENT_INFO key.
            if (bundle == null) {
                extras = new Bundle();
            }
            else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        else {
            extras = bundle;
        }
        final ContentInfoSource source = (ContentInfoSource) holder.impl;
        // The clip carries the content URI, labelled with the source's description.
        final ClipData data = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentBuilder builder;
        // API 31 and up use ContentInfoHolder as the builder, while older releases fill a legacy
        // builder with the same clip. Both use source value 2.
        if (sdkInt >= 31) {
            builder = new ContentInfoHolder(data, 2);
        }
        else {
            final LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        // The link URI and extras are set on whichever builder was chosen, so both paths carry the
        // same data.
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(extras);
        return ViewContentUtils.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void handleCall(final Object o, final ResultCallback resultCallback) {
        final PigeonApiHost host = (PigeonApiHost) payload;
        // The first list element must be the Long instance id. A null id throws before the try
        // block, so this method sends no reply for it.
        final Object value = ((List) o).get(0);
        Objects.requireNonNull(value);
        final long longValue = (Long) value;
        List list;
        try {
            ((InstanceManager) host.registrar.instanceManager).release(longValue, new InstanceCallback(host));
            list = ResultWrapper.listOfSingle(null);
        }
        catch (Throwable t) {
            if (t instanceof ChannelError) {
                final ChannelError error = (ChannelError) t;
                list = ResultWrapper.listOfAll(new Object[] { error.code, error.message, error.details });
            }
            else {
                list = ResultWrapper.listOfAll(new String[] { t.getClass().getSimpleName(), t.toString(), TextUtil.join("Cause: ", t.getCause(), ", Stacktrace: ", Log.getStackTraceString(t)) });
            }
        }
        // Runs after both the success and the error path, so each call that reaches the try block
        // gets exactly one reply.
        resultCallback.reply(list);
    }

    @Override
    public void onMethodCall(final PlatformMethodCall methodCall, final PlatformResult methodResult) {
        final MainActivity mainActivity = (MainActivity) payload;
        final String method = methodCall.method;
        // A null method name, or any name without a case, ends in notImplemented.
        if (method != null) {
            switch (method) {
                case "readApkVersion": {
                    final String path = (String) methodCall.argument("path");
                    // A missing or blank path skips the lookup and answers bad_path.
                    if (path != null && !StringUtils.isBlank(path)) {
                        try {
                            // Flags 0 asks for no extra package details. A null result means the
                            // file could not be read as a package.
                            final PackageInfo archiveInfo = mainActivity.getPackageManager().getPackageArchiveInfo(path, 0);
                            if (archiveInfo == null) {
                                methodResult.error("bad_apk", "Cannot read APK info", null);
                                return;
                            }
                            long versionCode;
                            // API 28 and up read the long version code; older releases read the
                            // int field.
                            if (Build.VERSION.SDK_INT >= 28) {
                                versionCode = archiveInfo.getLongVersionCode();
                            }
                            else {
                                versionCode = archiveInfo.versionCode;
                            }
                            // A null package name or version name becomes an empty string, so the
                            // reply map never holds null for them.
                            final String packageName = archiveInfo.packageName == null ? "" : archiveInfo.packageName;
                            final String versionName = archiveInfo.versionName != null ? archiveInfo.versionName : "";
                            final KeyValuePair[] pairs = new KeyValuePair[] {
                                    new KeyValuePair("packageName", packageName),
                                    new KeyValuePair("versionName", versionName),
                                    new KeyValuePair("versionCode", (int) versionCode) };
                            // LinkedHashMap keeps the entries in insertion order: packageName,
                            // versionName, versionCode.
                            final Map<Object, Object> map = new LinkedHashMap<>(CollectionSizing.mapCapacity(3));
                            for (int i = 0; i < 3; i++) {
                                final KeyValuePair pair = pairs[i];
                                map.put(pair.key, pair.value);
                            }
                            methodResult.success(map);
                        }
                        catch (final Exception ex) {
                            // Any exception while reading the archive is answered as bad_apk with
                            // the exception's message.
                            methodResult.error("bad_apk", ex.getMessage(), null);
                        }
                        return;
                    }
                    methodResult.error("bad_path", "APK path missing", null);
                    return;
                }
                case "installApk": {
                    final String path = (String) methodCall.argument("path");
                    final String successText = (String) methodCall.argument("successText");
                    final String failureText = (String) methodCall.argument("failureText");
                    if (path != null && !StringUtils.isBlank(path)) {
                        // On API 26 and up, without permission to install packages, this opens the
                        // unknown-sources settings page for this app and answers need_permission.
                        // No install is started in that case.
                        if (Build.VERSION.SDK_INT >= 26 && !mainActivity.getPackageManager().canRequestPackageInstalls()) {
                            final Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName()));
                            mainActivity.startActivity(intent);
                            methodResult.success("need_permission");
                            return;
                        }
                        // The install runs on a new thread and receives the result object, so this
                        // method returns without replying itself.
                        new Thread(new InstallTask(path, mainActivity, successText, failureText, (MethodChannelResult) methodResult)).start();
                        return;
                    }
                    methodResult.error("bad_path", "APK path missing", null);
                    return;
                }
                case "exitFullscreen": {
                    final Window window = mainActivity.getWindow();
                    final View decorView = mainActivity.getWindow().getDecorView();
                    final DecorViewHelper decorViewHelper = new DecorViewHelper(decorView);
                    final int sdkInt = Build.VERSION.SDK_INT;
                    Statics controllerImpl;
                    // API 30 and up construct the controller with 1, older releases with 0. The
                    // switch below reads variant to choose between a platform insets controller
                    // and the system UI flag path.
                    if (sdkInt >= 35) {
                        controllerImpl = new InsetsControllerApi35(window, decorViewHelper, 1);
                    }
                    else if (sdkInt >= 30) {
                        controllerImpl = new Statics(window, decorViewHelper, 1);
                    }
                    else if (sdkInt >= 26) {
                        controllerImpl = new InsetsControllerApi26(window, decorViewHelper, 0);
                    }
                    else {
                        controllerImpl = new Statics(window, decorViewHelper, 0);
                    }
                    final Object controller = controllerImpl.controller;
                    switch (controllerImpl.variant) {
                        case 0:
                            // Pre-API-30 path: handle each inset type bit of the mask separately
                            for (int i = 1; i <= 512; i <<= 1) {
                                // Mask 0x207 holds bits 1, 2, 4 and 512. Bit 1 clears system UI
                                // flag 4 and the window's FLAG_FULLSCREEN (1024); bit 2 clears
                                // system UI flag 2.
                                if ((0x207 & i) != 0x0) {
                                    if (i != 1) {
                                        if (i != 2) {
                                            if (i == 8) {
                                                ((DecorViewHelper) controller).imeHelper.showIme();
                                            }
                                        }
                                        else {
                                            controllerImpl.clearSystemUiFlag(2);
                                        }
                                    }
                                    else {
                                        controllerImpl.clearSystemUiFlag(4);
                                        controllerImpl.window.clearFlags(1024);
                                    }
                                }
                            }
                            break;
                        default:
                            ((WindowInsetsController) controller).show(519);
                            break;
                    }
                    // System UI is made visible again through WindowUtils once the insets are
                    // shown, and the call is answered with null.
                    WindowUtils.setSystemUiVisible(mainActivity.getWindow(), true);
                    methodResult.success(null);
                    return;
                }
                case "enterFullscreen": {
                    // Hides system UI first, and then adjusts the window layout and the insets.
                    WindowUtils.setSystemUiVisible(mainActivity.getWindow(), false);
                    // On API 28 and up the window attributes are read, adjusted by LayoutUtils and
                    // written back. The setAttributes call is what applies the change.
                    if (Build.VERSION.SDK_INT >= 28) {
                        final Window window = mainActivity.getWindow();
                        final WindowManager.LayoutParams attributes = mainActivity.getWindow().getAttributes();
                        LayoutUtils.applyFullscreenFlags(attributes);
                        window.setAttributes(attributes);
                    }
                    final Window window = mainActivity.getWindow();
                    final View decorView = mainActivity.getWindow().getDecorView();
                    final DecorViewHelper decorViewHelper = new DecorViewHelper(decorView);
                    final int sdkInt = Build.VERSION.SDK_INT;
                    Statics controllerImpl;
                    // Uses the same API-level choice of controller as exitFullscreen.
                    if (sdkInt >= 35) {
                        controllerImpl = new InsetsControllerApi35(window, decorViewHelper, 1);
                    }
                    else if (sdkInt >= 30) {
                        controllerImpl = new Statics(window, decorViewHelper, 1);
                    }
                    else if (sdkInt >= 26) {
                        controllerImpl = new InsetsControllerApi26(window, decorViewHelper, 0);
                    }
                    else {
                        controllerImpl = new Statics(window, decorViewHelper, 0);
                    }
                    // Runs before any inset is hidden.
                    controllerImpl.enableTransientBars();
                    final Object controller = controllerImpl.controller;
                    switch (controllerImpl.variant) {
                        case 0:
                            // Pre-API-30 path: handle each inset type bit of the mask separately
                            for (int k = 1; k <= 512; k <<= 1) {
                                // Mirrors exitFullscreen: bit 1 adds system UI flag 4 and bit 2
                                // adds flag 2. Unlike exitFullscreen, this path does not touch
                                // window flag 1024.
                                if ((0x207 & k) != 0x0) {
                                    if (k != 1) {
                                        if (k != 2) {
                                            if (k == 8) {
                                                ((DecorViewHelper) controller).imeHelper.hideIme();
                                            }
                                        }
                                        else {
                                            controllerImpl.addSystemUiFlag(2);
                                        }
                                    }
                                    else {
                                        controllerImpl.addSystemUiFlag(4);
                                    }
                                }
                            }
                            break;
                        default:
                            ((WindowInsetsController) controller).hide(519);
                            break;
                    }
                    methodResult.success(null);
                    return;
                }
                default:
                    break;
            }
        }
        methodResult.notImplemented();
    }

    @Override
    public void handleReply(final Object o) {
        boolean handled = false;
        switch (caseId) {
            default: {
                // The default case serves the FlutterAssetManager channel and any caseId not
                // listed below.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    // Error replies hold the code at index 0, the message at 1 and the details at
                    // 2. Code and message must be non-null.
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                // This point is reached only when the reply is not a List, meaning no reply
                // message came back over the channel.
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 28: {
                // Same reply handling as default, for the FileChooserParams channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 22: {
                // Same reply handling as default, for the Certificate channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 25: {
                // Same reply handling as default, for the CookieManager channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 21: {
                // Same reply handling as default, for the AndroidMessage channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 26: {
                // Same reply handling as default, for the CustomViewCallback channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 23: {
                // Same reply handling as default, for the ClientCertRequest channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 24: {
                // Same reply handling as default, for the ConsoleMessage channel.
                final NewInstanceCallback callback = (NewInstanceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
            case 19: {
                // Here the payload is another PigeonHandler, and that handler's own payload is the
                // KeyEventResponder.
                final PigeonHandler handler = (PigeonHandler) payload;
                // handled stays false when the reply is null or its JSON cannot be read. The
                // responder is told about the key event in every case.
                if (o != null) {
                    try {
                        handled = ((JSONObject) o).getBoolean("handled");
                    }
                    catch (final JSONException ex) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + ex);
                    }
                }
                ((KeyEventResponder) handler.payload).onKeyEventHandled(handled);
                break;
            }
            case 0: {
                // Same pattern as the new-instance cases, but it completes a
                // RemoveReferenceCallback for the removeStrongReference channel.
                final RemoveReferenceCallback callback = (RemoveReferenceCallback) payload;
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final Object value = list.get(0);
                        Objects.requireNonNull(value);
                        final Object message = list.get(1);
                        Objects.requireNonNull(message);
                        final ChannelError error = new ChannelError((String) value, (String) message, (String) list.get(2));
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    else {
                        callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    }
                    break;
                }
                final ChannelError connectionError = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(connectionError))));
                break;
            }
        }
    }

    /**
     * Keeps only payload and fixes caseId at 5, so accept records the FrameState's type. The other
     * arguments are ignored.
     */
    public PigeonHandler(final PlaybackEventTime eventTime, final LoadEventData loadEventData, final FrameState payload, final IOException error, final boolean wasCanceled) {
        this.caseId = 5;
        this.payload = payload;
    }

    /**
     * General form in which the caller picks both caseId and payload.
     */
    public PigeonHandler(final int caseId, final Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * eventTime is ignored; only payload and caseId are kept.
     */
    public PigeonHandler(final PlaybackEventTime eventTime, final Object payload, final int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Fixes caseId at 6, so accept only null-checks its argument. eventTime and timestamp are
     * ignored.
     */
    public PigeonHandler(final PlaybackEventTime eventTime, final Object payload, final long timestamp) {
        this.caseId = 6;
        this.payload = payload;
    }
}
