/*
 * A single destroy call, with no arguments and no result.
 */
package unnamed;

public interface HostView {
    void destroy();
}
