package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A set that reads through to the set delegate() returns; removal through its iterator writes through. */
public abstract class AbstractSetBase extends AbstractSet {
    public abstract Set delegate();

    @Override
    public Iterator iterator() {
        return delegate().iterator();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean contains(Object o) {
        return delegate().contains(o);
    }
}
