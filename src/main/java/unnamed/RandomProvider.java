/*
 * Returns the Random that randomPool's get yields, and throws a NullPointerException if it yields
 * null.
 */
package unnamed;

import java.util.Objects;
import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final IndexedThreadLocal randomPool = new IndexedThreadLocal(4);

    @Override
    public final Random getRandom() {
        Object random = this.randomPool.get();
        Objects.requireNonNull(random);
        return (Random) random;
    }
}
