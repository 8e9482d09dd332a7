package unnamed;

/** The times of a frame handed to a FrameParserBase: its time and its subsample offset. */
public final class ParseInput {
    public long timeUs;
    public long offsetUs;
}
