package unnamed;

/** Stand-in: a provider the ad service graph's caller hands in. */
public interface QueueProvider extends Provider {
}
