package unnamed;

/** Stand-in: AppGraph's name for an OwnerState. */
public interface Sink {
}
