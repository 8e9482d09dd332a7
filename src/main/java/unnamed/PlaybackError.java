package unnamed;

/** An error that stopped playback. */
public final class PlaybackError {
}
