package unnamed;

import java.util.LinkedHashMap;

/** Stand-in: makes the graph's maps as MapFactory does. */
public final class MapUtil {
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return MapFactory.newLinkedHashMap(expectedSize);
    }
}
