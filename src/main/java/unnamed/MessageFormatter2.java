package unnamed;

public final class MessageFormatter2 {
    /** The callers' strings stay hidden: returns the text it is given, unchanged. */
    public static String format(String text) {
        return text;
    }
}
