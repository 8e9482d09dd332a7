package unnamed;

/** What a message and its builder share; the callers need nothing from it beyond the type. */
public interface MessageAccess {
}
