/*
 * A start call and a stop call, neither taking arguments nor returning a result.
 */
package unnamed;

public interface Controllable {
    void start();

    void stop();
}
