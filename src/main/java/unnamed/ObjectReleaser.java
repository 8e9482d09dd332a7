/*
 * A single callback that releases whatever object it is handed.
 */
package unnamed;

public interface ObjectReleaser {
    void release(Object target);
}
