package unnamed;

/** StringBuilder helpers. */
public final class StringBuilders {
    private StringBuilders() {}

    /** Appends the parts and returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        ChannelErrorSink.appendAll(builder, parts);
        return builder.toString();
    }
}
