package unnamed;

/** Stand-in: the crypto pattern of a ConfigHolder. */
public class CryptoPatternHolder {
}
