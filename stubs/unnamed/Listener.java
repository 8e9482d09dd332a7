package unnamed;

/** Stand-in: AppGraph's name for a PairState. */
public interface Listener {
}
