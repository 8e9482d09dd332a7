package unnamed;

/** A multimap: each key of map holds a non-empty collection of values; size counts all values. */
public final class GroupedMap {
    public final FrozenMap map;
    public final int size;
    /** Made by its first reader. */
    public EntryCollection entries;

    public GroupedMap(FrozenMap map, int size) {
        this.map = map;
        this.size = size;
    }
}
