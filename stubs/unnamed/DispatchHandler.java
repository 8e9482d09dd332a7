package unnamed;

/** Stand-in: the value of ScopedFactory 1. */
public class DispatchHandler {
}
