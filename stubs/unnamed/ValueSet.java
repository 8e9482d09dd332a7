package unnamed;

import java.util.List;

/** Stand-in: a built set of values, as ValueSet.builder makes it. */
public class ValueSet extends EntrySet {
    ValueSet(List<Object> values) {
        super(values);
    }

    /** The size is only a hint. */
    public static Builder builder(int size) {
        return new Builder();
    }
}
