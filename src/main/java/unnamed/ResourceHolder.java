/*
 * Something with a release step that takes and returns nothing.
 */
package unnamed;

public interface ResourceHolder {
    void release();
}
