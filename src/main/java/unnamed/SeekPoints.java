package unnamed;

/** The seek points at or before a time ({@code first}) and after it ({@code second}). */
public final class SeekPoints implements TrackFrame {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
