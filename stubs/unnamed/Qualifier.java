package unnamed;

/** Stand-in: another graph's name for a QueryState. */
public interface Qualifier {
}
