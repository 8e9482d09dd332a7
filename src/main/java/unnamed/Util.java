package unnamed;

/** Search helpers over sorted values. */
public final class Util {
    private Util() {}

    /**
     * The index of the greatest value not above {@code key} in the ascending {@code array} (the last
     * of equal values), or 0 when every value is above the key.
     */
    public static int floorIndex(LongArray array, long key) {
        int low = 0;
        int high = array.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array.get(mid) <= key) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // low is the first index whose value is above the key.
        return Math.max(0, low - 1);
    }
}
