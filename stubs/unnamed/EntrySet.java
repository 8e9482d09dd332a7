package unnamed;

import java.util.List;

/** Stand-in: a built set of the graph's values, kept in the order added. */
public class EntrySet {
    public final List<Object> values;

    EntrySet(List<Object> values) {
        this.values = values;
    }

    /** The size is only a hint. */
    public static EntrySetBuilder withExpectedSize(int size) {
        return new EntrySetBuilder();
    }
}
