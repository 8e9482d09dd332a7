package unnamed;

/** Playback parameters (speed and pitch) as handed to listeners. */
public final class PlaybackParams {
}
