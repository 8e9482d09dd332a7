package unnamed;

/** A change of the player's playback state. */
public final class PlaybackInfoUpdate {
    public final PlaybackInfo info;

    public PlaybackInfoUpdate(PlaybackInfo info) {
        this.info = info;
    }
}
