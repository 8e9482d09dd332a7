package unnamed;

/** Stand-in: the result handle of a ContextHolder. */
public class ResultHandle {
}
