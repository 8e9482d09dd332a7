package unnamed;

/** Stand-in: AppDependencies' name for an OwnerState. */
public interface LoggerWrapper {
}
