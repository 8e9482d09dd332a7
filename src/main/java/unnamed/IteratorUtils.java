/*
 * Always throws a NoSuchElementException that carries no message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorUtils {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
