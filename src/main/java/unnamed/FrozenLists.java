package unnamed;

import java.util.Collection;

/** Makes unmodifiable lists. */
public final class FrozenLists {
    public static ListBuilder builder() {
        return new ListBuilder();
    }

    /** An unmodifiable copy of c, in c's order; an empty c gives ImmutableObjectArray.EMPTY. */
    public static AbstractImmutableList copyOf(Collection c) {
        Object[] elements = c.toArray();
        return elements.length == 0 ? ImmutableObjectArray.EMPTY : new ImmutableObjectArray(elements, elements.length);
    }
}
