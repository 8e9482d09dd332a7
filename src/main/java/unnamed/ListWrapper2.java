package unnamed;

import java.util.List;

/** Makes unmodifiable lists. */
public final class ListWrapper2 {
    public static ListBuilder builder() {
        return new ListBuilder();
    }

    /** An unmodifiable copy of list. */
    public static FrozenList unwrapList(List list) {
        return FrozenLists.copyOf(list);
    }
}
