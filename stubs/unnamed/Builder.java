package unnamed;

/** Stand-in: the builder that ImmutableCollections.builder gives. */
public final class Builder extends ValueCollectionSource {
}
