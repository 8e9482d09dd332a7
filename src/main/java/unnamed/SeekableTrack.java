/*
 * Describes a track's seekability, its seek points for a time in microseconds, and its duration;
 * isPaused defaults to false.
 */
package unnamed;

public interface SeekableTrack {
    default boolean isPaused() {
        return false;
    }

    boolean isSeekable();

    TrackFrame getSeekPoints(long timeUs);

    long getDurationUs();
}
