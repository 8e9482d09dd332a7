package unnamed;

/** Stand-in: the matchers that Tuples carry. */
public interface Matchers {
    Matcher PRIMARY = new Matcher(), SECONDARY = new Matcher();
}
