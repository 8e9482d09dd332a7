package unnamed;

/** Stand-in: a token holder; its caller fills the fields. */
public class TokenHolder {
    public Token token;
}
