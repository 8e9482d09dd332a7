package unnamed;

import java.util.Arrays;

/** A list of primitive longs that grows as values are added. */
public final class LongArray {
    public long[] values;
    public int size;

    /** Starts with {@code size} zero values and room for {@code capacity}. */
    public LongArray(int capacity, int size) {
        values = new long[Math.max(capacity, size)];
        this.size = size;
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }

    public void addAll(long[] newValues) {
        if (size + newValues.length > values.length) {
            values = Arrays.copyOf(values, Math.max(values.length * 2, size + newValues.length));
        }
        System.arraycopy(newValues, 0, values, size, newValues.length);
        size += newValues.length;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
