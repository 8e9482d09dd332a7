package unnamed;

import java.util.List;

/** A protocol-buffer list field. */
public interface MutableProtoList extends List {
    /** A modifiable copy with room for capacity elements. */
    List mutableCopyWithCapacity(int capacity);
}
