package unnamed;

/** Reads caption data from SEI messages into its track outputs. */
public final class CaptionReader {
    public final TrackOutput[] trackOutputs;

    public CaptionReader(TrackOutput[] trackOutputs) {
        this.trackOutputs = trackOutputs;
    }
}
