package unnamed;

/** Stand-in: the client port of a ComponentContext. */
public class ClientPort {
}
