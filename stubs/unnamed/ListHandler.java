package unnamed;

/** Stand-in: ViewComponent's name for the value of the graph's set 3; see CryptoSettings. */
public interface ListHandler {
}
