package unnamed;

/** A key parser, registered under its identifier. */
public final class KeyParserEntry {
    public final String identifier;

    public KeyParserEntry(String identifier) {
        this.identifier = identifier;
    }
}
