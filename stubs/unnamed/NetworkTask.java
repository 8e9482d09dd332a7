package unnamed;

/** Stand-in: AppDependencies' name for an ActionState. */
public interface NetworkTask {
}
