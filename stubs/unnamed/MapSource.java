package unnamed;

/** Stand-in: marks a provider of a map of providers. */
public interface MapSource {
}
