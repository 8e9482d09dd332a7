package unnamed;

/** What a {@link SeekableTrack} finds for a time. */
public interface TrackFrame {}
