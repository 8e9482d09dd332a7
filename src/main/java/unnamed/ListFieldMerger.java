package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldOperations {
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static List getMutableListWithCapacity(int extraCapacity, long j, Object obj) {
        List list = (List) UnsafeFieldAccessor.accessor.getObject(j, obj);
        if (list.isEmpty()) {
            List growableList = list instanceof LazyMutableList ? new GrowableList(extraCapacity) : ((list instanceof ProtoList) && (list instanceof MutableProtoList)) ? ((MutableProtoList) list).mutableCopyWithCapacity(extraCapacity) : new ArrayList(extraCapacity);
            UnsafeFieldAccessor.putObject(j, obj, growableList);
            return growableList;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            UnsafeFieldAccessor.putObject(j, obj, arrayList);
            return arrayList;
        } else if (list instanceof ListWrapper) {
            ListWrapper listWrapper = (ListWrapper) list;
            GrowableList growableList = new GrowableList(listWrapper.delegate.size() + extraCapacity);
            growableList.addAll(listWrapper);
            UnsafeFieldAccessor.putObject(j, obj, growableList);
            return growableList;
        } else if (!(list instanceof ProtoList) || !(list instanceof MutableProtoList)) {
            return list;
        } else {
            MutableProtoList protoList = (MutableProtoList) list;
            if (((ProtoListBase) protoList).isMutable) {
                return list;
            }
            List copy = protoList.mutableCopyWithCapacity(list.size() + extraCapacity);
            UnsafeFieldAccessor.putObject(j, obj, copy);
            return copy;
        }
    }

    @Override
    public final List getMutableList(long j, Object obj) {
        return getMutableListWithCapacity(10, j, obj);
    }

    @Override
    public final void makeUnmodifiable(long j, Object obj) {
        List list = (List) UnsafeFieldAccessor.accessor.getObject(j, obj);
        List immutable;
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
        UnsafeFieldAccessor.putObject(j, obj, immutable);
    }

    @Override
    public final void mergeField(long j, Object obj, Object source) {
        List list = (List) UnsafeFieldAccessor.accessor.getObject(j, source);
        List mutableListWithCapacity = getMutableListWithCapacity(list.size(), j, obj);
        int size = mutableListWithCapacity.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            mutableListWithCapacity.addAll(list);
        }
        if (size > 0) {
            list = mutableListWithCapacity;
        }
        UnsafeFieldAccessor.putObject(j, obj, list);
    }
}
