package unnamed;

/** Helpers for building messages; report logs an error that came back over the channel. */
public final class ChannelErrorSink {
    private ChannelErrorSink() {}

    /** Logs the error under tag "ChannelError" as "code: message (details)". */
    public static void report(ChannelError error) {
        android.util.Log.e("ChannelError", error.code + ": " + error.message + " (" + error.details + ")", error);
    }

    public static int sumLengths(int... lengths) {
        int sum = 0;
        for (int length : lengths) {
            sum += length;
        }
        return sum;
    }

    /** Appends each part; a null part appends "null". */
    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }
}
