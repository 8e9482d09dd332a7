package unnamed;

/** When a playback event happened. */
public final class PlaybackEventTime {
}
