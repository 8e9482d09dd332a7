package unnamed;

/** The set whose elements a FilteredIterator walks. */
public interface SetSource {
}
