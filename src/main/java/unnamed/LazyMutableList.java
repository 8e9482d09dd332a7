package unnamed;

import java.util.List;

/** A list field kind whose unmodifiable form it makes itself. */
public interface LazyMutableList extends List {
    List getUnmodifiableView();
}
