/*
 * A key that pairs its KmsAeadParams with an ID requirement; being an Integer, the requirement may
 * be null.
 */
package unnamed;

public final class KmsAeadKeyData extends BaseKey {
    public final KmsAeadParams parameters;
    public final Integer idRequirement;

    public KmsAeadKeyData(KmsAeadParams parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }
}
