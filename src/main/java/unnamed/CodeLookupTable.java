/*
 * Builds, once when the class initialises, a reverse lookup from negative Long codes to CodeKey
 * constants. Each key is given one or two codes through an ImmutableMapBuilder, and the builder's
 * storage is then frozen into a GroupedMap, leaving out keys whose value list is empty. The
 * flattened key–value entries are walked twice. The first pass rejects any code outside -82 to -1,
 * and the second fills a HashMap from code to key, rejecting a code claimed by two keys. Either
 * failure throws ValidationException from the static block, so the class fails to initialise and
 * no partial table is published.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class CodeLookupTable {
    /**
     * Maps each Long code to the one CodeKey that lists it; assigned only after both validation
     * passes finish without throwing.
     */
    public static final HashMap CODE_LOOKUP;

    static {
        // Each putAll below files its Longs under the given key; totalSize later counts how many
        // of those values survive into the frozen map.
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(28);
        int totalSize = 0;
        // The first sixteen keys carry two codes, e.g. CODE_42 gets -42 and -64; the second codes
        // must not equal any other key's code, or the duplicate check below throws.
        immutableMapBuilder.putAll(CodeKey.CODE_42, new Long[]{-42L, -64L});
        immutableMapBuilder.putAll(CodeKey.CODE_6, new Long[]{-6L, -53L});
        immutableMapBuilder.putAll(CodeKey.CODE_41, new Long[]{-41L, -31L});
        immutableMapBuilder.putAll(CodeKey.CODE_40, new Long[]{-40L, -28L});
        immutableMapBuilder.putAll(CodeKey.CODE_29, new Long[]{-29L, -37L});
        immutableMapBuilder.putAll(CodeKey.CODE_80, new Long[]{-80L, -32L});
        immutableMapBuilder.putAll(CodeKey.CODE_17, new Long[]{-17L, -36L});
        immutableMapBuilder.putAll(CodeKey.CODE_82, new Long[]{-82L, -35L});
        immutableMapBuilder.putAll(CodeKey.CODE_63, new Long[]{-63L, -52L});
        immutableMapBuilder.putAll(CodeKey.CODE_23, new Long[]{-23L, -11L});
        immutableMapBuilder.putAll(CodeKey.CODE_69, new Long[]{-69L, -68L});
        immutableMapBuilder.putAll(CodeKey.CODE_62, new Long[]{-62L, -55L});
        immutableMapBuilder.putAll(CodeKey.CODE_78, new Long[]{-78L, -25L});
        immutableMapBuilder.putAll(CodeKey.CODE_71, new Long[]{-71L, -3L});
        immutableMapBuilder.putAll(CodeKey.CODE_18, new Long[]{-18L, -4L});
        immutableMapBuilder.putAll(CodeKey.CODE_67, new Long[]{-67L, -19L});
        // From here on each key carries a single code, the negative of the number in its name.
        immutableMapBuilder.putAll(CodeKey.CODE_58, new Long[]{-58L});
        immutableMapBuilder.putAll(CodeKey.CODE_2, new Long[]{-2L});
        immutableMapBuilder.putAll(CodeKey.CODE_34, new Long[]{-34L});
        immutableMapBuilder.putAll(CodeKey.CODE_30, new Long[]{-30L});
        immutableMapBuilder.putAll(CodeKey.CODE_56, new Long[]{-56L});
        immutableMapBuilder.putAll(CodeKey.CODE_57, new Long[]{-57L});
        immutableMapBuilder.putAll(CodeKey.CODE_66, new Long[]{-66L});
        immutableMapBuilder.putAll(CodeKey.CODE_60, new Long[]{-60L});
        immutableMapBuilder.putAll(CodeKey.CODE_27, new Long[]{-27L});
        immutableMapBuilder.putAll(CodeKey.CODE_26, new Long[]{-26L});
        immutableMapBuilder.putAll(CodeKey.CODE_74, new Long[]{-74L});
        immutableMapBuilder.putAll(CodeKey.CODE_77, new Long[]{-77L});
        immutableMapBuilder.putAll(CodeKey.CODE_38, new Long[]{-38L});
        immutableMapBuilder.putAll(CodeKey.CODE_79, new Long[]{-79L});
        immutableMapBuilder.putAll(CodeKey.CODE_7, new Long[]{-7L});
        immutableMapBuilder.putAll(CodeKey.CODE_51, new Long[]{-51L});
        immutableMapBuilder.putAll(CodeKey.CODE_9, new Long[]{-9L});
        immutableMapBuilder.putAll(CodeKey.CODE_47, new Long[]{-47L});
        immutableMapBuilder.putAll(CodeKey.CODE_70, new Long[]{-70L});
        immutableMapBuilder.putAll(CodeKey.CODE_14, new Long[]{-14L});
        immutableMapBuilder.putAll(CodeKey.CODE_5, new Long[]{-5L});
        immutableMapBuilder.putAll(CodeKey.CODE_39, new Long[]{-39L});
        immutableMapBuilder.putAll(CodeKey.CODE_8, new Long[]{-8L});
        immutableMapBuilder.putAll(CodeKey.CODE_54, new Long[]{-54L});
        immutableMapBuilder.putAll(CodeKey.CODE_15, new Long[]{-15L});
        immutableMapBuilder.putAll(CodeKey.CODE_12, new Long[]{-12L});
        immutableMapBuilder.putAll(CodeKey.CODE_21, new Long[]{-21L});
        immutableMapBuilder.putAll(CodeKey.CODE_43, new Long[]{-43L});
        immutableMapBuilder.putAll(CodeKey.CODE_20, new Long[]{-20L});
        immutableMapBuilder.putAll(CodeKey.CODE_81, new Long[]{-81L});
        immutableMapBuilder.putAll(CodeKey.CODE_46, new Long[]{-46L});
        immutableMapBuilder.putAll(CodeKey.CODE_61, new Long[]{-61L});
        immutableMapBuilder.putAll(CodeKey.CODE_44, new Long[]{-44L});
        immutableMapBuilder.putAll(CodeKey.CODE_59, new Long[]{-59L});
        immutableMapBuilder.putAll(CodeKey.CODE_49, new Long[]{-49L});
        immutableMapBuilder.putAll(CodeKey.CODE_75, new Long[]{-75L});
        immutableMapBuilder.putAll(CodeKey.CODE_24, new Long[]{-24L});
        immutableMapBuilder.putAll(CodeKey.CODE_13, new Long[]{-13L});
        immutableMapBuilder.putAll(CodeKey.CODE_1, new Long[]{-1L});
        immutableMapBuilder.putAll(CodeKey.CODE_33, new Long[]{-33L});
        immutableMapBuilder.putAll(CodeKey.CODE_45, new Long[]{-45L});
        immutableMapBuilder.putAll(CodeKey.CODE_50, new Long[]{-50L});
        immutableMapBuilder.putAll(CodeKey.CODE_65, new Long[]{-65L});
        immutableMapBuilder.putAll(CodeKey.CODE_16, new Long[]{-16L});
        immutableMapBuilder.putAll(CodeKey.CODE_73, new Long[]{-73L});
        immutableMapBuilder.putAll(CodeKey.CODE_10, new Long[]{-10L});
        immutableMapBuilder.putAll(CodeKey.CODE_48, new Long[]{-48L});
        immutableMapBuilder.putAll(CodeKey.CODE_22, new Long[]{-22L});
        immutableMapBuilder.putAll(CodeKey.CODE_76, new Long[]{-76L});
        immutableMapBuilder.putAll(CodeKey.CODE_72, new Long[]{-72L});

        // A builder that never received an entry has no storage, which yields the shared empty
        // GroupedMap.
        MultimapStorage storage = immutableMapBuilder.storage;
        GroupedMap multimap;
        if (storage == null) {
            multimap = GroupedMaps.EMPTY;
        } else {
            // Views the storage as entries of key to ListBuilder; an empty view also falls back to
            // the empty GroupedMap.
            MapEntryView entryView = new MapEntryView(storage, 0);
            if (entryView.isEmpty()) {
                multimap = GroupedMaps.EMPTY;
            } else {
                int size = entryView.map.size();
                MapBuilder mapBuilder = new MapBuilder(size, 21);
                for (Object item : entryView) {
                    Map.Entry entry = (Map.Entry) item;
                    Object key = entry.getKey();
                    // Freezes each key's collected values into an immutable list; an empty list is
                    // skipped and adds nothing to totalSize.
                    AbstractCollection collection = FrozenLists.copyOf(((ListBuilder) entry.getValue()).contents());
                    if (!collection.isEmpty()) {
                        mapBuilder.put(key, collection);
                        totalSize += collection.size();
                    }
                }
                // totalSize is the number of key–value pairs, e.g. 16 keys × 2 + 50 keys × 1 = 82
                // for the table above, and it is handed to GroupedMap with the frozen map.
                FrozenMap frozenMap = mapBuilder.build(true);
                multimap = new GroupedMap(frozenMap, totalSize);
            }
        }

        // The entries view is created on first use and cached on the multimap, so the second pass
        // below reuses the same object.
        EntryCollection entries = multimap.entries;
        if (entries == null) {
            entries = new EntryCollection(multimap);
            multimap.entries = entries;
        }
        Iterator iterator = entries.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Every code must lie in -82..-1: -42 passes, while 0 or -83 throws with the offending
            // value appended to the message.
            if ((Long) entry.getValue() > -1L || (Long) entry.getValue() < -82L) {
                String value = String.valueOf(entry.getValue());
                throw new ValidationException(MessageFormatter2.format("").concat(value));
            }
        }

        // Inverts the multimap so each code points back to the CodeKey it was listed under.
        HashMap hashMap = new HashMap();
        EntryCollection entries2 = multimap.entries;
        if (entries2 == null) {
            entries2 = new EntryCollection(multimap);
            multimap.entries = entries2;
        }
        Iterator iterator2 = entries2.entryIterator();
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            CodeKey codeKey = (CodeKey) entry.getKey();
            Long value = (Long) entry.getValue();
            long longValue = value;
            // The first key to list a code takes the slot; a second key with the same code goes to
            // the error path and does not overwrite it.
            if (!hashMap.containsKey(value)) {
                hashMap.put(value, codeKey);
                continue;
            }
            String existing = String.valueOf(hashMap.get(value));
            String keyText = String.valueOf(codeKey);
            // This is only a starting size, and StringBuilder grows if the parts turn out longer.
            int capacity = existing.length() + (String.valueOf(longValue).length() + 27) + 5 + keyText.length();
            StringBuilder builder = new StringBuilder(capacity);
            String prefix = MessageFormatter2.format("");
            String middle = MessageFormatter2.format("");
            String separator = MessageFormatter2.format("");
            // The message carries the repeated code, then the CodeKey already holding it, then the
            // key that tried to claim it.
            String message = builder.append(prefix).append(longValue).append(middle).append(existing).append(separator).append(keyText).toString();
            throw new ValidationException(message);
        }
        // If the block throws before this line, the field is never assigned and the class stays
        // uninitialised.
        CODE_LOOKUP = hashMap;
    }
}
