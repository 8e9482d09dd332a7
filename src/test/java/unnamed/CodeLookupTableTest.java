/*
 * Checks the size of CodeLookupTable.CODE_LOOKUP and some sample lookups: distinct codes such as
 * -42 and -64 can share one key, and an unlisted code gives null.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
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
}
