/*
 * Holds an AES-EAX key: its parameters, its key bytes and an id requirement, which is an Integer
 * and so can also be null.
 */
package unnamed;

public final class AesEaxKeyData extends BaseKey {
    public final AesEaxParams parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    public AesEaxKeyData(AesEaxParams parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
