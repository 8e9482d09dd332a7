package unnamed;

/** Stand-in: the value of a ScopedFactory over a set and its modes. */
public class QueryState implements Qualifier {
}
