package unnamed;

/** Lifecycle callbacks that keep every default no-op. */
public final class DefaultLifecycleCallbacks implements LifecycleCallbacks {
}
