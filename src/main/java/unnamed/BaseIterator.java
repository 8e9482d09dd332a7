package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove; the kind passed in tags the subclass and changes nothing. */
public abstract class BaseIterator implements Iterator {
    public BaseIterator(int kind) {
    }
}
