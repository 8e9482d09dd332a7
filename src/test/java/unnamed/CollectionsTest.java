/*
 * Exercises the collection helpers: a list view over the first slots of an array, a filtering
 * iterator fed either by a predicate or by set intersection, set wrappers that read through to a
 * delegate, and a map builder that rejects a repeated key on build.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CollectionsTest {
    @Test
    public void immutableObjectArrayIsAListOverItsLiveSlots() {
        // Only the first two slots are live, so "x" is never visible and get(2) fails even though
        // the array has three slots.
        ImmutableObjectArray list = new ImmutableObjectArray(new Object[] {"a", "b", "x"}, 2);
        assertEquals(Arrays.asList("a", "b"), list);
        assertEquals("b", list.get(1));
        assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
        String[] typed = (String[]) list.toArray(new String[0]);
        assertArrayEquals(new String[] {"a", "b"}, typed);
        Object[] big = {"1", "2", "3", "4"};
        // An array larger than the list is filled in place and returned as it is. The slot just
        // past the last element is set to null, and later slots, here "4", keep their values.
        assertSame(big, list.toArray(big));
        assertArrayEquals(new Object[] {"a", "b", null, "4"}, big);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // A null in a live slot makes get throw rather than return null.
        assertThrows(NullPointerException.class, () -> new ImmutableObjectArray(new Object[1], 1).get(0));
        assertTrue(ImmutableObjectArray.EMPTY.isEmpty());
    }

    @Test
    public void filteredIteratorByPredicate() {
        FilteredIterator it = new FilteredIterator(Arrays.asList(1, 2, 3, 4, 5).iterator(), e -> (Integer) e % 2 == 0);
        assertTrue(it.hasNext());
        // The second hasNext must not move past the match it already found, so next still returns
        // 2.
        assertTrue(it.hasNext());
        assertEquals(2, it.next());
        assertEquals(4, it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void filteredIteratorBySetMembershipKeepsFirstSetsOrder() {
        Set first = new LinkedHashSet(Arrays.asList("c", "a", "b"));
        // Walks the first set in its own order and keeps only members of the second, so "b" is
        // dropped and "z", absent from the first set, never appears.
        FilteredIterator it = new FilteredIterator(null, first, new HashSet(Arrays.asList("a", "c", "z")));
        List out = new ArrayList();
        it.forEachRemaining(out::add);
        assertEquals(Arrays.asList("c", "a"), out);
    }

    @Test
    public void filteredIteratorRefusesReentry() {
        FilteredIterator[] self = new FilteredIterator[1];
        // The predicate calls hasNext on the very iterator that is evaluating it, and that nested
        // call is refused.
        self[0] = new FilteredIterator(Arrays.asList(1).iterator(), e -> self[0].hasNext());
        assertThrows(IllegalStateException.class, self[0]::hasNext);
    }

    @Test
    public void setWrappersReadThroughWhatTheyWrap() {
        Set inner = new HashSet(Arrays.asList("a", "b"));
        ElementSetWrapper wrapper = new ElementSetWrapper(inner);
        BaseSetWrapper base = new BaseSetWrapper() {
            @Override
            public Set delegate() {
                return inner;
            }
        };
        assertEquals(inner, wrapper);
        assertEquals(inner, base);
        // Both wrappers are views, so the added element shows through them without any rebuild.
        inner.add("c");
        assertTrue(wrapper.contains("c"));
        assertEquals(3, base.size());
    }

    @Test
    public void mapBuilderRefusesADuplicateKey() {
        MapBuilder builder = new MapBuilder(2, 21).put("a", 1).put("b", 3).put("a", 2);
        // With build(true) the second put of "a" is a conflict, and the message names both entries
        // in put order.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> builder.build(true));
        assertTrue(e.getMessage(), e.getMessage().endsWith("a=1 and a=2"));
    }
}
