package unnamed;

/** Stand-in: marks what the ad service graph reads providers from. */
public interface ProviderSource {
}
