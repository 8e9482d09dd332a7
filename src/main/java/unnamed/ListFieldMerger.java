/*
 * Manages repeated list fields stored at raw offsets inside message objects, reading and writing
 * them through UnsafeFieldAccessor. getMutableListWithCapacity swaps a list that cannot be
 * appended to for a growable one and writes it back into the field. makeUnmodifiable freezes the
 * field's list. mergeField appends one message's list onto another's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldOperations {
    /**
     * This is the class of the wrapper Collections.unmodifiableList returns for a random-access
     * list, and lists of this class are treated as read-only below.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static List getMutableListWithCapacity(int extraCapacity, long offset, Object message) {
        List list = (List) UnsafeFieldAccessor.accessor.getObject(offset, message);
        // An empty field is replaced by a new list of the matching kind, sized to extraCapacity,
        // e.g. 10 when called from getMutableList.
        if (list.isEmpty()) {
            List growableList = list instanceof LazyMutableList ? new GrowableList(extraCapacity) : ((list instanceof ProtoList) && (list instanceof MutableProtoList)) ? ((MutableProtoList) list).mutableCopyWithCapacity(extraCapacity) : new ArrayList(extraCapacity);
            UnsafeFieldAccessor.putObject(offset, message, growableList);
            return growableList;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // A read-only wrapper is copied into an ArrayList with room for extraCapacity more
            // elements.
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            UnsafeFieldAccessor.putObject(offset, message, arrayList);
            return arrayList;
        } else if (list instanceof ListWrapper) {
            ListWrapper listWrapper = (ListWrapper) list;
            GrowableList growableList = new GrowableList(listWrapper.delegate.size() + extraCapacity);
            growableList.addAll(listWrapper);
            UnsafeFieldAccessor.putObject(offset, message, growableList);
            return growableList;
        } else if (!(list instanceof ProtoList) || !(list instanceof MutableProtoList)) {
            return list;
        } else {
            MutableProtoList protoList = (MutableProtoList) list;
            // A proto list still flagged mutable is used in place, and a frozen one is replaced by
            // a mutable copy.
            if (((ProtoListBase) protoList).isMutable) {
                return list;
            }
            List copy = protoList.mutableCopyWithCapacity(list.size() + extraCapacity);
            UnsafeFieldAccessor.putObject(offset, message, copy);
            return copy;
        }
    }

    @Override
    public final List getMutableList(long offset, Object message) {
        return getMutableListWithCapacity(10, offset, message);
    }

    @Override
    public final void makeUnmodifiable(long offset, Object message) {
        List list = (List) UnsafeFieldAccessor.accessor.getObject(offset, message);
        List immutable;
        // Lazy lists give their own read-only view and proto lists are frozen in place by clearing
        // isMutable. Any other list is wrapped with Collections.unmodifiableList, and an already
        // wrapped list is left alone.
        if (list instanceof LazyMutableList) {
            immutable = ((LazyMutableList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof ProtoList) && (list instanceof MutableProtoList)) {
                ProtoListBase protoListBase = (ProtoListBase) list;
                if (protoListBase.isMutable) {
                    protoListBase.isMutable = false;
                }
                return;
            }
            immutable = Collections.unmodifiableList(list);
        }
        UnsafeFieldAccessor.putObject(offset, message, immutable);
    }

    @Override
    public final void mergeField(long offset, Object message, Object source) {
        List list = (List) UnsafeFieldAccessor.accessor.getObject(offset, source);
        List target = getMutableListWithCapacity(list.size(), offset, message);
        int targetSize = target.size();
        int sourceSize = list.size();
        // If the target holds 3 and the source 2, the target ends with 5 and stays in the field.
        // If the target was empty, the field is pointed at the source's list object itself and no
        // elements are copied.
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(list);
        }
        if (targetSize > 0) {
            list = target;
        }
        UnsafeFieldAccessor.putObject(offset, message, list);
    }
}
