package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** The key-value pairs of a GroupedMap, one per value. */
public final class EntryCollection {
    public final GroupedMap multimap;

    public EntryCollection(GroupedMap multimap) {
        this.multimap = multimap;
    }

    /** Keys in the map's order, each key's values in their order; the entries cannot be set. */
    public Iterator entryIterator() {
        ArrayList entries = new ArrayList(this.multimap.size);
        for (Object item : this.multimap.map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            for (Object value : (Collection) entry.getValue()) {
                entries.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
            }
        }
        return entries.iterator();
    }
}
