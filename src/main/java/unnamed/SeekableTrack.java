package unnamed;

public interface SeekableTrack {
    /**
     * Defaults to false, so tracks that never pause need not override it.
     */
    default boolean isPaused() {
        return false;
    }

    boolean hasNext();

    TrackFrame getFrameAt(long position);

    long getPosition();
}
