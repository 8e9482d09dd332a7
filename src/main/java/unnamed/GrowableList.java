/*
 * An ArrayList whose capacity is set up front. getUnmodifiableView returns a new ListWrapper
 * around this list on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The modifiable LazyMutableList. */
public final class GrowableList extends ArrayList implements LazyMutableList {
    public GrowableList(int capacity) {
        super(capacity);
    }

    @Override
    public List getUnmodifiableView() {
        return new ListWrapper(this);
    }
}
