/*
 * Keeps a key together with the two values that collided under it, and turns them into the
 * IllegalArgumentException that reports the duplicate.
 */
package unnamed;

public final class KeyValueTriple {
    public final Object key;
    public final Object leftValue;
    public final Object rightValue;

    public KeyValueTriple(Object key, Object leftValue, Object rightValue) {
        this.key = key;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    /**
     * The exception is returned rather than thrown. Key k with values 1 and 2 gives "Multiple
     * entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        return new IllegalArgumentException(
            "Multiple entries with same key: " + String.valueOf(key) + "=" + this.leftValue + " and " + key + "=" + this.rightValue);
    }
}
