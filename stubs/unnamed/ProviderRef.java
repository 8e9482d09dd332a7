package unnamed;

/** Stand-in: a source of the ad service graph's values. */
public interface ProviderRef {
    Object get();
}
