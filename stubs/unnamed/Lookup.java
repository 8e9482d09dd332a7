package unnamed;

/** Stand-in: AppGraph's name for a TaskResult. */
public interface Lookup {
}
