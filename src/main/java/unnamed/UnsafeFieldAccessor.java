/*
 * Reads and writes object fields by raw offset through one sun.misc.Unsafe, fetched by reflection
 * when the class first loads.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes object fields by their sun.misc.Unsafe offsets (Unsafe.objectFieldOffset). */
public final class UnsafeFieldAccessor {
    public static final UnsafeFieldAccessor accessor = new UnsafeFieldAccessor();
    final Unsafe unsafe;

    private UnsafeFieldAccessor() {
        try {
            // The singleton lives in Unsafe's private static field theUnsafe; any reflective
            // failure surfaces as IllegalStateException during class initialization.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        accessor.unsafe.putObject(target, offset, value);
    }
}
