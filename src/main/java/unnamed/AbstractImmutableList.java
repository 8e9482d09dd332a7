package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An unmodifiable list read through get and size. Its elements live in internalArray() from
 * offset() for elementCount() slots; the kind passed in tags the subclass and changes nothing.
 */
public abstract class AbstractImmutableList extends AbstractList implements FrozenList, RandomAccess {
    public AbstractImmutableList(int kind) {
    }

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public abstract int copyIntoArray(Object[] dst);

    public abstract Object[] internalArray();

    public abstract int offset();

    public abstract int elementCount();

    @Override
    public Object[] toArray() {
        return Arrays.copyOfRange(internalArray(), offset(), offset() + elementCount());
    }

    @Override
    public Object[] toArray(Object[] a) {
        int size = size();
        if (a.length < size) {
            a = Arrays.copyOf(a, size);
        } else if (a.length > size) {
            a[size] = null;
        }
        copyIntoArray(a);
        return a;
    }
}
