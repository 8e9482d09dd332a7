package unnamed;

/** Receives sample data and then the metadata of each sample. */
public interface TrackOutput {
    /** Reads length bytes from data. */
    void sampleData(ByteCursor data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
