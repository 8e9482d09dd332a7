package unnamed;

/** A parameters parser, registered under its identifier. */
public final class ParamsParserEntry {
    public final String identifier;

    public ParamsParserEntry(String identifier) {
        this.identifier = identifier;
    }
}
