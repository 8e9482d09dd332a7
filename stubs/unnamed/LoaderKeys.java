package unnamed;

/** Stand-in: the keys that TaskHolders carry. */
public interface LoaderKeys {
    LoaderKey DEFAULT = new LoaderKey(), OPTIONAL = new LoaderKey();
}
