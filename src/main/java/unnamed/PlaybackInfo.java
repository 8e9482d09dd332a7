package unnamed;

/** The player's playback state, as far as its readers use it. */
public final class PlaybackInfo {
    public final PlaybackParams playbackParams;

    public PlaybackInfo(PlaybackParams playbackParams) {
        this.playbackParams = playbackParams;
    }
}
