package unnamed;

/** Makes the track candidates of one track group. */
public interface TrackInfoFactory {
    FrozenList createSamples(int rendererIndex, TrackGroupInfo group, int[] support);
}
