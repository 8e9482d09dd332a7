package unnamed;

/** Stand-in: a channel source that the caller hands to the graph. */
public class ChannelSource {
}
