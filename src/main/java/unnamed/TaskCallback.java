package unnamed;

/** What a network task writes its results to. */
public interface TaskCallback {
}
