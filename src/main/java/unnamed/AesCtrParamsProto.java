/*
 * Builds the AES-CTR parameter message, whose only setter stores the IV size through
 * GeneratedProto.set.
 */
package unnamed;

/** The AesCtrParams message: iv_size = 1. */
public final class AesCtrParamsProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesCtrParamsProto());
    }

    public void setIvSize(int ivSize) {
        set(1, ivSize);
    }
}
