package unnamed;

/** Stand-in: a client source that the caller hands to the graph. */
public class ClientSource {
}
