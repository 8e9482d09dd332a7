package unnamed;

/** Stand-in: a matcher that a Tuple carries. */
public class Matcher {
}
