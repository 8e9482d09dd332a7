/*
 * Holds one shared empty GroupedMap, with no keys and a size of zero.
 */
package unnamed;

import java.util.Collections;

public final class GroupedMaps {
    public static final GroupedMap EMPTY = new GroupedMap(new FrozenMap(Collections.emptyMap()), 0);
}
