package unnamed;

/** The channel a task works for. */
public interface ChannelState {
}
