package unnamed;

import java.util.AbstractList;

/** A protocol-buffer list that is modifiable until isMutable is cleared. */
public abstract class ProtoListBase extends AbstractList implements MutableProtoList {
    public boolean isMutable = true;
}
