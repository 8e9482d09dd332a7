/*
 * A read-only list over the first length slots of a backing array, which the constructor stores
 * without copying or checking. Because offset is always 0, the backing array and count feed the
 * parent's bulk operations directly.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends AbstractImmutableList {
   /**
    * Shared empty instance: with length 0, every get fails its index check.
    */
   public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
   public final transient Object[] elements;
   public final transient int length;

   public ImmutableObjectArray(Object[] elements, int length) {
      super(1);
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object get(int i) {
      MapParser.checkIndex(i, this.length);
      Object element = this.elements[i];
      // A null slot inside the range throws instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final int copyIntoArray(Object[] dst) {
      // dst must have room for length slots from index 0; the return is the number written, e.g. 3
      // for a three-element list.
      System.arraycopy(this.elements, 0, dst, 0, this.length);
      return this.length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int offset() {
      return 0;
   }

   @Override
   public final int elementCount() {
      return this.length;
   }
}
