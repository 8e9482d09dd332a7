package unnamed;

/** Stand-in: a state source that the caller hands to the graph. */
public class StateSource implements ValueSource {
}
