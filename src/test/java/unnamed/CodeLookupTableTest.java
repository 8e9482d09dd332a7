package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CodeLookupTableTest {
    @Test
    public void everyListedCodeMapsToItsKey() {
        HashMap table = CodeLookupTable.CODE_LOOKUP;
        assertEquals(82, table.size());
        assertEquals(CodeKey.CODE_42, table.get(-42L));
        assertEquals(CodeKey.CODE_42, table.get(-64L));
        assertEquals(CodeKey.CODE_71, table.get(-3L));
        assertEquals(CodeKey.CODE_72, table.get(-72L));
        assertNull(table.get(-83L));
    }

    @Test
    public void multimapKeepsKeysAndValuesInTheOrderPut() {
        ImmutableMapBuilder builder = new ImmutableMapBuilder(2);
        assertNull(builder.storage);
        builder.putAll("b", new Long[] {2L}).putAll("a", new Long[] {1L, 3L}).putAll("b", new Long[] {4L});
        MapEntryView view = new MapEntryView(builder.storage, 0);
        assertEquals(2, view.size());
        MapBuilder frozen = new MapBuilder(2);
        for (Object item : view) {
            Map.Entry entry = (Map.Entry) item;
            frozen.put(entry.getKey(), FrozenLists.copyOf(((ListBuilder) entry.getValue()).contents()));
        }
        GroupedMap multimap = new GroupedMap(frozen.build(true), 4);
        List pairs = new ArrayList();
        new EntryCollection(multimap).entryIterator().forEachRemaining(e -> pairs.add(e.toString()));
        assertEquals(Arrays.asList("b=2", "b=4", "a=1", "a=3"), pairs);
        assertFalse(new EntryCollection(GroupedMaps.EMPTY).entryIterator().hasNext());
    }
}
