/*
 * Lifecycle hooks with empty default bodies, so implementers override only the events they need;
 * DEFAULT holds one shared instance.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onDestroy() {
    }

    default void onEvent(LifecycleSource source) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    public static final DefaultLifecycleCallbacks DEFAULT = new DefaultLifecycleCallbacks();
}
