package unnamed;

/** Stand-in: a network state that the module provides. */
public class NetworkState {
}
