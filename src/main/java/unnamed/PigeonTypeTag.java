package unnamed;

/** Type tags for task providers. */
public enum PigeonTypeTag {
    DEFAULT
}
