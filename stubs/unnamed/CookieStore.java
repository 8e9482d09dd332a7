package unnamed;

/** Stand-in: ViewComponent's name for the value of the graph's set 19; see ReaderFactory. */
public interface CookieStore {
}
