/*
 * A read-only list that reads through to delegate; AbstractList's mutators throw
 * UnsupportedOperationException, and it serves as its own unmodifiable view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** An unmodifiable view of a LazyMutableList. */
public final class ListWrapper extends AbstractList implements LazyMutableList, RandomAccess {
    public final List delegate;

    public ListWrapper(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List getUnmodifiableView() {
        // Already unmodifiable, so no new wrapper is made.
        return this;
    }
}
