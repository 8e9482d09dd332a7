package unnamed;

import java.util.LinkedHashMap;

/** A multimap builder's keys, in insertion order, each with the ListBuilder of its values. */
public final class MultimapStorage extends LinkedHashMap {
    public MultimapStorage(int expectedKeys) {
        super(expectedKeys);
    }
}
