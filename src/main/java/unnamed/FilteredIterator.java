/*
 * Lazily yields the elements of a source iterator that pass a filter, which is either an
 * ElementPredicate or membership in a Set. hasNext searches ahead for the next match and parks it
 * in pending. next hands that element out and resets the state, so the following hasNext searches
 * again. The state field makes repeated hasNext calls cheap and stops all searching once the
 * source runs dry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteredIterator extends BaseIterator {
    public Object pending;
    // 1 = element ready, 2 = not yet computed, 3 = exhausted, 4 = computing
    public int state = 2;
    // 0 = filter by predicate, 1 = filter by set membership
    public int filterKind;
    public Iterator source;
    public Object filter;

    /**
     * Walks set and keeps only the elements also contained in allowed, which gives their
     * intersection in set's iteration order.
     */
    public FilteredIterator(SetSource setSource, Set set, Set allowed) {
        this();
        this.filterKind = 1;
        this.filter = allowed;
        this.source = set.iterator();
    }

    @Override
    public final boolean hasNext() {
        // State 4 exists only mid-search, so this catches a predicate or contains call that
        // re-enters this same iterator.
        Checks.checkState(this.state != 4);
        int currentState = this.state;
        if (currentState == 1) {
            return true;
        }
        if (currentState == 3) {
            return false;
        }
        this.state = 4;
        Object found = null;
        Object filter = this.filter;
        Iterator it = this.source;
        switch (this.filterKind) {
            case 0:
                while (true) {
                    if (!it.hasNext()) {
                        this.state = 3;
                        break;
                    }
                    ElementPredicate elementPredicate = (ElementPredicate) filter;
                    Object next = it.next();
                    if (elementPredicate.matches(next)) {
                        found = next;
                        break;
                    }
                }
                break;
            default:
                while (true) {
                    if (!it.hasNext()) {
                        this.state = 3;
                        break;
                    }
                    Set set = (Set) filter;
                    Object next = it.next();
                    if (set.contains(next)) {
                        found = next;
                        break;
                    }
                }
                break;
        }
        // pending stays null when the source ran out, and state 3 then makes every later call
        // return false without touching the source.
        this.pending = found;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the next hasNext search for a fresh match rather than returning
            // the same element again.
            this.state = 2;
            Object element = this.pending;
            this.pending = null;
            return element;
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }

    public FilteredIterator(Iterator it, ElementPredicate elementPredicate) {
        this();
        this.filterKind = 0;
        this.source = it;
        this.filter = elementPredicate;
    }

    public FilteredIterator() {
        super(3);
    }
}
