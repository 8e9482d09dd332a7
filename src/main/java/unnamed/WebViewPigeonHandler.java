/*
 * One class implements six interfaces and chooses its behavior from the kind number fixed at
 * construction, so each instance is built for particular branches. consume makes one Android or
 * WebView call (sending a Message, encoding a certificate, hiding a custom view, answering
 * geolocation or permission prompts, mapping or acting on SSL errors) and replies through the
 * callback with a success or failure list. onError turns a raw channel reply into a
 * ChannelException for ChannelErrorSink, naming the channel by kind. The other methods pick
 * response fields, build task providers, rank codecs by name and match four-code signatures, and
 * the static helpers throw formatted exceptions.
 */
package unnamed;

import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

public final class WebViewPigeonHandler implements ResultConsumer, FunctionalMapper, ValueTransformer, ArgumentProvider, CallbackReceiver, ErrorReceiver {
    /**
     * Chooses the branch in apply, createProviders, consume and onError, while rank and
     * matchesCodes never read it. One number means different things in each switch, e.g. kind 1
     * takes the first field in apply but falls to consume's default branch, which calls proceed on
     * an SslErrorHandler.
     */
    public final int kind;

    public WebViewPigeonHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Never returns normally; the void type lets callers use it as a statement. The message puts
     * in the index and value, e.g. index 2 gives 'Source subfield 2 is present but null: '
     * followed by the value's text.
     */
    public static void throwSubfieldNull(int subfieldIndex, Object value) { throw new IllegalStateException("Source subfield " + subfieldIndex + " is present but null: " + value); }
    /**
     * Never returns normally; the message holds the missing field, its source and the known
     * fields, each in its string form.
     */
    public static void throwFieldNotFound(Object fieldName, Object source, Object availableFields) { throw new RuntimeException("Field " + fieldName + " for " + source + " not found. Known fields are " + availableFields); }
    /**
     * Throws a checked IOException from a method with no throws clause: the exception is thrown,
     * caught at once and passed to rethrow, which throws the same object again, so callers get the
     * IOException itself.
     */
    public static void throwIoException(String message) { try { throw new IOException(message);
            } catch (Throwable throwable) { throw rethrow(throwable); } }
    /**
     * arg's text is appended right after message with no separator, so the caller supplies any
     * spacing, e.g. 'bad value: ' and 7 give 'bad value: 7'.
     */
    public static void throwIllegalArgument(String message, Object arg) { throw new IllegalArgumentException(new StringBuilder(message).append(arg).toString()); }
    /**
     * Kinds 1 and 2 return the first or second field of a ResponsePair. Kind 3 maps the items of a
     * ProcessedRequest's request with an IndexExtractor built from 7 and returns FrozenLists' copy
     * of the mapped list. Every other kind returns data itself after a cast to DirectFunction,
     * which throws ClassCastException for any other type.
     */
    @Override
    public Object apply(Object data) {
        switch(this.kind) {
            case 1:
                return ((ResponsePair) data).first;
            case 2:
                return ((ResponsePair) data).second;
            case 3:
                return FrozenLists.copyOf(ListMapper.mapAll(((ProcessedRequest) data).getRequest().items, new IndexExtractor(7)));
            default:
                return (DirectFunction) data;
        }
    }
    /**
     * Always returns a one-element array: kind 10 gets a ParameterizedTaskProvider made with
     * PigeonTypeTag.DEFAULT and 16, and every other kind gets a DefaultTaskProvider.
     */
    @Override
    public TaskProvider[] createProviders() {
        switch(kind) {
            case 10:
                return new TaskProvider[] { new ParameterizedTaskProvider(PigeonTypeTag.DEFAULT, 16) };
            default:
                return new TaskProvider[] { new DefaultTaskProvider() };
        }
    }
    /**
     * Scores a CodecInfo by name: 1 for names starting with 'OMX.google' or 'c2.android', -1 for
     * the exact name 'OMX.MTK.AUDIO.DECODER.RAW' on SDK levels below 26, and 0 otherwise. The
     * prefix test runs first, so a name that scores 1 is never lowered. For example,
     * 'c2.android.aac.decoder' scores 1 on any level, and the MTK name scores -1 on level 25 but 0
     * on level 26. A value that is not a CodecInfo throws ClassCastException.
     */
    @Override
    public int rank(Object codec) {
        String codecName = ((CodecInfo) codec).name;
        if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            return 1;
        }
        return (Build.VERSION.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }
    /**
     * Every case follows one pattern: check the argument list and each element it uses, cast them,
     * make one call inside try, then reply once with ResultWrapper.success or failure. The checks
     * and casts sit outside the try, so a null, short or wrongly typed argument list throws out of
     * consume and the callback gets no reply. A failure from the call is sent as a three-element
     * list built by the same catch block in every case.
     */
    @Override
    public void consume(Object obj, ResultCallback callback) {
        // The bare getClass() calls act as null checks on the incoming arguments.
        List<?> send;
        switch (this.kind) {
            case 12:
                obj.getClass();
                Object messageArg = ((List) obj).get(0);
                messageArg.getClass();
                Message message = (Message) messageArg;
                try {
                    message.sendToTarget();
                    // sendToTarget returns nothing to check, so success carries null.
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    // A ChannelException keeps its own code, message and details, so the receiving
                    // side sees its original error fields.
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        // Any other Throwable is described by its simple class name, its toString
                        // and a cause-plus-stack-trace string; e.g. new
                        // IllegalStateException("boom") gives 'IllegalStateException' and
                        // 'java.lang.IllegalStateException: boom' as the first two entries.
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                // The reply comes after the try, so each call that gets this far sends exactly one
                // of the two lists.
                callback.reply(send);
                break;
            case 13:
                obj.getClass();
                Object certificateArg = ((List) obj).get(0);
                certificateArg.getClass();
                Certificate certificate = (Certificate) certificateArg;
                try {
                    byte[] encoded;
                    try {
                        encoded = certificate.getEncoded();
                    }
                    catch (CertificateEncodingException caught) {
                        throw new RuntimeException(caught);
                    }
                    // Success carries the certificate's encoded bytes as a byte array.
                    send = ResultWrapper.success(encoded);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            case 14:
                obj.getClass();
                Object customViewArg = ((List) obj).get(0);
                customViewArg.getClass();
                WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) customViewArg;
                try {
                    // Tells the platform that the custom view is gone; success carries null.
                    customViewCallback.onCustomViewHidden();
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            case 16:
                obj.getClass();
                // Expects four elements in order: the geolocation callback, the origin string, the
                // allow flag and the retain flag. A shorter list throws IndexOutOfBoundsException
                // before the try.
                List args = (List) obj;
                Object first = args.get(0);
                first.getClass();
                GeolocationPermissions.Callback geolocationCallback = (GeolocationPermissions.Callback) first;
                Object second = args.get(1);
                second.getClass();
                String origin = (String) second;
                Object third = args.get(2);
                third.getClass();
                // Both flags are unboxed from Boolean, and the null check just above keeps
                // unboxing from failing. They are passed to invoke in the order origin, allow,
                // retain.
                boolean allow = (Boolean) third;
                Object fourth = args.get(3);
                fourth.getClass();
                boolean retain = (Boolean) fourth;
                try {
                    geolocationCallback.invoke(origin, allow, retain);
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            case 18:
                obj.getClass();
                List grantArgs = (List) obj;
                Object requestArg = grantArgs.get(0);
                requestArg.getClass();
                PermissionRequest request = (PermissionRequest) requestArg;
                Object resourcesArg = grantArgs.get(1);
                resourcesArg.getClass();
                // Expects the request at index 0 and the list of resource names to grant at index
                // 1.
                List resources = (List) resourcesArg;
                try {
                    // The resource list is copied into a String array; a non-String element throws
                    // ArrayStoreException inside the try and becomes a failure reply, and an empty
                    // list grants an empty array.
                    request.grant((String[]) resources.toArray(new String[0]));
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            case 19:
                obj.getClass();
                Object deniedRequestArg = ((List) obj).get(0);
                deniedRequestArg.getClass();
                PermissionRequest deniedRequest = (PermissionRequest) deniedRequestArg;
                try {
                    // Rejects every resource the request asked for; success carries null.
                    deniedRequest.deny();
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            case 20:
                obj.getClass();
                Object sslErrorArg = ((List) obj).get(0);
                sslErrorArg.getClass();
                SslError sslError = (SslError) sslErrorArg;
                try {
                    // The platform's primary error code is mapped by processType, and the reply
                    // carries the enum constant, e.g. code 3 gives UNTRUSTED.
                    send = ResultWrapper.success(this.processType(sslError.getPrimaryError()));
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            case 21:
                obj.getClass();
                Object cancelHandlerArg = ((List) obj).get(0);
                cancelHandlerArg.getClass();
                SslErrorHandler cancelHandler = (SslErrorHandler) cancelHandlerArg;
                try {
                    // Kind 21 is the only kind that cancels the load; success carries null.
                    cancelHandler.cancel();
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
            // Any kind not listed above, including 1, 10 or 22, ends here and calls proceed, so an
            // SslErrorHandler sent to an instance of any other kind lets the load go on.
            default:
                obj.getClass();
                Object proceedHandlerArg = ((List) obj).get(0);
                proceedHandlerArg.getClass();
                SslErrorHandler proceedHandler = (SslErrorHandler) proceedHandlerArg;
                try {
                    proceedHandler.proceed();
                    send = ResultWrapper.success(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelException) {
                        ChannelException error = (ChannelException) e;
                        send = ResultWrapper.failure(new Object[] { error.code, error.message, error.details });
                    } else {
                        send = ResultWrapper.failure(new String[] { e.getClass().getSimpleName(), e.toString(),
                                StringConcat.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e)) });
                    }
                }
                callback.reply(send);
                break;
        }
    }
    /**
     * Maps 0 through 5 to named kinds in the order of SslError's primary-error constants. Any
     * other value, such as -1 or 6, gives UNKNOWN instead of throwing.
     */
    private SslErrorKind processType(int number) {
        switch (number) {
            case 0:
                return SslErrorKind.NOT_YET_VALID;
            case 1:
                return SslErrorKind.EXPIRED;
            case 2:
                return SslErrorKind.ID_MISMATCH;
            case 3:
                return SslErrorKind.UNTRUSTED;
            case 4:
                return SslErrorKind.DATE_INVALID;
            case 5:
                return SslErrorKind.INVALID;
            default:
                return SslErrorKind.UNKNOWN;
        }
    }
    /**
     * True when code0 to code2 equal one of two fixed triplets, 67,79,77 or 77,76,76, and code3
     * equals that triplet's own fourth value, 77 or 84; mode 2 skips the code3 test. For example
     * (1,67,79,77,0) is false but (2,67,79,77,0) is true, and triplets are never mixed, so
     * (2,67,76,76,0) is false.
     */
    @Override
    public boolean matchesCodes(int mode, int code0, int code1, int code2, int code3) { return (code0 == 67 && code1 == 79 && code2 == 77 && (code3 == 77 || mode == 2)) || (code0 == 77 && code1 == 76 && code2 == 76 && (code3 == 84 || mode == 2)); }
    /**
     * Reads the raw reply of a channel call. A list of two or more elements is an error reply and
     * is sent to ChannelErrorSink as a ChannelException. A list of zero or one element counts as
     * success and nothing is reported. Anything that is not a list means the channel could not be
     * reached, and a 'channel-error' naming the channel is reported. The branches differ only in
     * the channel named in that message.
     */
    @Override
    public void onError(Object data) {
        ChannelException exception;
        switch(this.kind) {
            // Kinds map to channels as follows: 15 DownloadListener.onDownloadStart, 17
            // JavaScriptChannel.postMessage, 23 to 28 the WebChromeClient methods
            // onHideCustomView, onProgressChanged, onPermissionRequest, onShowCustomView,
            // onConsoleMessage and onGeolocationPermissionsShowPrompt, and every other kind
            // onGeolocationPermissionsHidePrompt.
            case 15:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    // In an error reply, the code and message must be non-null Strings, while
                    // details is taken from index 2 and is not checked for null.
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        // A successful Unit Result is built and dropped, so nothing reaches
                        // ChannelErrorSink in this branch.
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    // The details entry is empty, and the message quotes the fully qualified
                    // channel name so the failed call can be told apart from the others.
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 17:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 23:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onHideCustomView'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 24:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onProgressChanged'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 25:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onPermissionRequest'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 26:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowCustomView'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 27:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onConsoleMessage'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            case 28:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onGeolocationPermissionsShowPrompt'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
            // Every kind without its own case reports under onGeolocationPermissionsHidePrompt, so
            // an instance built with any other number names that channel in its errors.
            default:
                if (data instanceof List) {
                    List wrapped = (List) data;
                    if (wrapped.size() > 1) {
                        Object first = wrapped.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = wrapped.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) wrapped.get(2);
                        exception = new ChannelException(code, message, details);
                        ChannelErrorSink.report(exception);
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    exception = new ChannelException("channel-error", new StringBuilder("Unable to establish connection on channel: ").append("'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onGeolocationPermissionsHidePrompt'.").toString(), "");
                    ChannelErrorSink.report(exception);
                }
                break;
        }
    }
    /**
     * The second argument is ignored; the object is the same as one built by the one-argument
     * constructor with the same kind.
     */
    public WebViewPigeonHandler(int kind, Object unused) {
        this.kind = kind;
    }

    /**
     * Throws data unchanged. Because T is inferred at the call site, a checked Throwable passes
     * through without being declared. It never returns; the RuntimeException return type only lets
     * callers write throw rethrow(x), which ends their code path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable data) throws T{
      throw (T) data;
    }

}
