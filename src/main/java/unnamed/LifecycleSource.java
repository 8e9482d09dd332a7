package unnamed;

/** What sends lifecycle events. */
public interface LifecycleSource {
}
