package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects elements in order for an unmodifiable list. */
public final class ListBuilder {
    public final ArrayList items = new ArrayList();

    public ListBuilder add(Object element) {
        this.items.add(element);
        return this;
    }

    /** The elements added so far, live. */
    public List contents() {
        return this.items;
    }

    public FrozenList build() {
        return FrozenLists.copyOf(this.items);
    }
}
