/*
 * Parameters of a KMS AEAD key: the key URI and its output prefix variant.
 */
package unnamed;

public final class KmsAeadParams extends BaseParams {
    public final String keyUri;
    public final EnvelopeVariant variant;

    public KmsAeadParams(String keyUri, EnvelopeVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
