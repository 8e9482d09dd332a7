package unnamed;

/** Stand-in: an environment source that the caller hands to the graph. */
public class EnvironmentSource implements ValueSource {
}
