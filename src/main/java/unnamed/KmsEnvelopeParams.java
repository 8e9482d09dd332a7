package unnamed;

/** A key-encryption key by URI and the parameters of the data-encryption keys it wraps. */
public final class KmsEnvelopeParams extends BaseParams {
    public final String kekUri;
    public final BaseParams dekParams;
    public final EnvelopeVariant variant;

    public KmsEnvelopeParams(String kekUri, BaseParams dekParams, EnvelopeVariant variant) {
        this.kekUri = kekUri;
        this.dekParams = dekParams;
        this.variant = variant;
    }
}
