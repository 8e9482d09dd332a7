package unnamed;

/** Stand-in: marks the ad service graph's ready-made providers (cached, instance, map). */
public interface BaseProvider {
}
