package unnamed;

/** Stand-in: the server port of a ComponentContext. */
public class ServerPort {
}
