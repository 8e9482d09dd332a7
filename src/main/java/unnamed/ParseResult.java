package unnamed;

/** What a parser found in one frame: its entries, possibly none. */
public final class ParseResult {
    public final TrackData[] entries;

    public ParseResult(TrackData[] entries) {
        this.entries = entries;
    }
}
