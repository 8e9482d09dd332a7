package unnamed;

/** Where a session comes from. */
public interface SessionSource {
}
