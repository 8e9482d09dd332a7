package unnamed;

/** Output prefix variants of AES-CTR-HMAC and AES-EAX keys. */
public enum KeyVariant {
    WITH_PREFIX,
    CRUNCHY,
    NO_PREFIX
}
