package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The entries of map as a set, read through; the kind passed in changes nothing. */
public final class MapEntryView extends AbstractSet {
    public final Map map;

    public MapEntryView(Map map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return this.map.entrySet().iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
