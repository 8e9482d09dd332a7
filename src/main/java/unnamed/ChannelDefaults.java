package unnamed;

/** Defaults shared by the channel replies. */
public final class ChannelDefaults {
    public static int flag;
}
