package unnamed;

/** Stand-in: AppGraph's name for an ActionState. */
public interface Batch {
}
