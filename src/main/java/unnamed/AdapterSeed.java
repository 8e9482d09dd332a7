package unnamed;

/** Argument of MultiRoleAdapter's tag-3 constructor, which never reads it. */
public final class AdapterSeed {
}
