/*
 * Tests a merger that reads and writes a message's list field through an Unsafe field offset. The
 * static block resolves the offset of Message.items once, and every merger call passes that offset
 * together with the message. The Ints stub mimics a primitive list whose isMutable flag comes from
 * ProtoListBase. The mutable helper checks that getMutableList both returns its list and stores it
 * back into the field.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ListFieldMergerTest {
    static class Message {
        List items;

        Message(List items) {
            this.items = items;
        }
    }

    /** A protocol-buffer list of primitive values. */
    static class Ints extends ProtoListBase implements ProtoList {
        /**
         * Backing store. get, size and add delegate to it, so the inherited isMutable flag is the
         * stub's only other state.
         */
        final ArrayList<Object> values = new ArrayList<>();

        Ints(Object... v) {
            values.addAll(Arrays.asList(v));
        }

        public Object get(int i) {
            return values.get(i);
        }

        public int size() {
            return values.size();
        }

        public void add(int i, Object v) {
            values.add(i, v);
        }

        /**
         * Ignores the capacity and copies the current values into a new Ints. The thawed-list
         * assertions depend on getting a distinct instance with equal contents.
         */
        public List mutableCopyWithCapacity(int capacity) {
            return new Ints(values.toArray());
        }
    }

    static final long OFFSET;
    static {
        try {
            // Offset taken from the merger's own Unsafe instance. A missing field fails class
            // loading as an AssertionError.
            OFFSET = UnsafeFieldAccessor.accessor.unsafe.objectFieldOffset(Message.class.getDeclaredField("items"));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
    final ListFieldMerger merger = new ListFieldMerger();

    List mutable(List field) {
        Message m = new Message(field);
        List list = merger.getMutableList(OFFSET, m);
        // assertSame proves the merger wrote its result back through the offset and did not only
        // return it.
        assertSame(list, m.items);
        return list;
    }

    @Test
    public void getMutableListReplacesOnlyWhatCannotGrow() {
        // An empty immutable list becomes an ArrayList, and an existing GrowableList keeps its
        // class.
        assertEquals(ArrayList.class, mutable(Collections.emptyList()).getClass());
        assertEquals(GrowableList.class, mutable(new GrowableList(1)).getClass());
        // An empty Ints is replaced by another list even though it is mutable, while the
        // one-element mutable Ints below comes back as the same instance.
        Ints emptyInts = new Ints();
        assertNotSame(emptyInts, mutable(emptyInts));
        // An unmodifiable one-element list is copied into an ArrayList that keeps "a" and accepts
        // further adds.
        List copy = mutable(Collections.unmodifiableList(Arrays.asList("a")));
        assertEquals(ArrayList.class, copy.getClass());
        copy.add("b");
        assertEquals(Arrays.asList("a", "b"), copy);
        GrowableList lazy = new GrowableList(1);
        lazy.add("x");
        // A ListWrapper around a GrowableList yields a GrowableList again with the wrapped
        // contents, not an ArrayList copy.
        List unwrapped = mutable(new ListWrapper(lazy));
        assertEquals(GrowableList.class, unwrapped.getClass());
        assertEquals(Arrays.asList("x"), unwrapped);
        Ints ints = new Ints(1);
        assertSame(ints, mutable(ints));
        // Clearing isMutable makes the same instance count as frozen, so the merger swaps in a
        // distinct copy holding [1].
        ints.isMutable = false;
        List thawed = mutable(ints);
        assertNotSame(ints, thawed);
        assertEquals(Arrays.asList(1), thawed);
        // A plain ArrayList can already grow and is returned untouched.
        ArrayList plain = new ArrayList(Arrays.asList(1));
        assertSame(plain, mutable(plain));
    }

    @Test
    public void makeUnmodifiableByListKind() {
        GrowableList lazy = new GrowableList(1);
        Message m = new Message(lazy);
        // A GrowableList is wrapped in a ListWrapper whose delegate is that same list.
        merger.makeUnmodifiable(OFFSET, m);
        assertSame(lazy, ((ListWrapper) m.items).delegate);
        List frozen = Collections.unmodifiableList(new ArrayList());
        m.items = frozen;
        // A list that is already unmodifiable is left in the field as the same object.
        merger.makeUnmodifiable(OFFSET, m);
        assertSame(frozen, m.items);
        Ints ints = new Ints(1);
        m.items = ints;
        // Ints is frozen in place by clearing isMutable instead of being wrapped.
        merger.makeUnmodifiable(OFFSET, m);
        assertSame(ints, m.items);
        assertFalse(ints.isMutable);
        m.items = new ArrayList(Arrays.asList(1));
        // A plain ArrayList is replaced by a view that rejects add but still shows [1].
        merger.makeUnmodifiable(OFFSET, m);
        assertThrows(UnsupportedOperationException.class, () -> m.items.add(2));
        assertEquals(Arrays.asList(1), m.items);
    }

    @Test
    public void mergeFieldAppendsOrTakesSourceList() {
        Message m = new Message(new ArrayList(Arrays.asList(1)));
        // Non-empty target: source elements are appended after the existing ones, giving 1, 2, 3.
        merger.mergeField(OFFSET, m, new Message(Arrays.asList(2, 3)));
        assertEquals(Arrays.asList(1, 2, 3), m.items);
        List source = Arrays.asList(4);
        Message empty = new Message(new ArrayList());
        // Empty target: the source list object itself is stored, so both messages share one list
        // afterwards.
        merger.mergeField(OFFSET, empty, new Message(source));
        assertSame(source, empty.items);
    }
}
