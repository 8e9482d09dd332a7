package unnamed;

/** Stand-in: the token of a TokenHolder. */
public class Token {
}
