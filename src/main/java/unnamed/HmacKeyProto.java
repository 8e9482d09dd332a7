/*
 * Setters file their values by field number through GeneratedProto.set, so params is always
 * written before key_value, and a repeated call replaces the value.
 */
package unnamed;

/** The HmacKey message: params = 2, key_value = 3. */
public final class HmacKeyProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyProto());
    }

    public void setParams(HmacParamsProto params) {
        set(2, params);
    }

    public void setKeyValue(ProtoBytes keyValue) {
        set(3, keyValue);
    }
}
