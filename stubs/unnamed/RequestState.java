package unnamed;

/** Stand-in: the value that ClockSource gives. */
public class RequestState implements Client {
}
