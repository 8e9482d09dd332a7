package unnamed;

/** Parameters of a key type, without key material. */
public abstract class BaseParams {
}
