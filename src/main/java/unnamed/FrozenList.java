package unnamed;

import java.util.List;

/** A list that cannot be changed. */
public interface FrozenList extends List {
}
