/*
 * Holds an AES-CTR-HMAC key: its parameters, the AES and HMAC key bytes, the output prefix and an
 * id requirement. AesCtrHmacPrimitives.create reads the two key byte fields and the prefix.
 */
package unnamed;

public final class AesCtrHmacKeyData extends BaseKey {
    public final AesCtrHmacParams parameters;
    public final SecretBytes aesKeyBytes;
    public final SecretBytes hmacKeyBytes;
    public final ImmutableBytes outputPrefix;
    public final Integer idRequirement;

    public AesCtrHmacKeyData(AesCtrHmacParams parameters, SecretBytes aesKeyBytes, SecretBytes hmacKeyBytes, ImmutableBytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
