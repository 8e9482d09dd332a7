package unnamed;

/** One provider of the tasks that a factory makes. */
public interface TaskProvider {
}
