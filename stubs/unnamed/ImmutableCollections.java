package unnamed;

import java.util.List;

/** Stand-in: the collection that every graph builder builds. */
public final class ImmutableCollections extends ValueSet {
    ImmutableCollections(List<Object> values) {
        super(values);
    }
}
