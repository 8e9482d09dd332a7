package unnamed;

public final class DekParamsValidator {
    /**
     * Returns the serializer of the DEK parameters; only AES-CTR-HMAC and AES-EAX parameters are
     * supported as DEKs, others throw IllegalArgumentException.
     */
    public static ParamsSerializerEntry validate(BaseParams dekParams) {
        for (ParamsSerializerEntry entry : new ParamsSerializerEntry[] {AesCtrHmacSerialization.PARAMS_SERIALIZER, AesEaxSerialization.PARAMS_SERIALIZER}) {
            if (entry.type.isInstance(dekParams)) {
                return entry;
            }
        }
        throw new IllegalArgumentException("Unsupported DEK parameters: " + dekParams);
    }
}
