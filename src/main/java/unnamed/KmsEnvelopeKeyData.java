/*
 * A key made of KMS envelope parameters and an idRequirement, boxed so it may be null.
 */
package unnamed;

public final class KmsEnvelopeKeyData extends BaseKey {
    public final KmsEnvelopeParams parameters;
    public final Integer idRequirement;

    public KmsEnvelopeKeyData(KmsEnvelopeParams parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }
}
