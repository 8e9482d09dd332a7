package unnamed;

/** Stand-in: a reader factory over its inputs; also the value of the graph's set 19. */
public class ReaderFactory extends GraphNode implements Reader, CookieStore {
    public ReaderFactory(Object... inputs) {
        super(inputs);
    }
}
