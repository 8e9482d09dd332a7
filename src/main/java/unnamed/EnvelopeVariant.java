package unnamed;

/** Output prefix variants of KMS AEAD and KMS envelope keys. */
public enum EnvelopeVariant {
    WITH_PREFIX,
    NO_PREFIX
}
