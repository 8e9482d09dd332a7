package unnamed;

/** The token a client sends with each credential call. */
public final class ClientToken {
    public final String value;

    public ClientToken(String value) {
        this.value = value;
    }
}
