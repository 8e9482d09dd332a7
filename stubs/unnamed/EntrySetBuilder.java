package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in: collects values in the order added, sets' elements one by one. */
public class EntrySetBuilder {
    final List<Object> values = new ArrayList<>();

    public void add(Object value) {
        values.add(value);
    }

    public void addAll(Iterable<?> values) {
        for (Object value : values) {
            add(value);
        }
    }

    public ImmutableCollections build() {
        return new ImmutableCollections(Collections.unmodifiableList(new ArrayList<>(values)));
    }
}
