package unnamed;

/** Stand-in: the builder that ValueSet.builder gives. */
public class ValueCollectionSource extends EntrySetBuilder {
}
