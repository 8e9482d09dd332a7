package unnamed;

/** Stand-in: the context info that a ContextHolder gives. */
public class ContextInfo {
}
