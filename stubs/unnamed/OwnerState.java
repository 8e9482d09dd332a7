package unnamed;

/** Stand-in: the value of ClientFactory 12. */
public class OwnerState implements LoggerWrapper, Sink {
}
