/*
 * Builds the AES-EAX parameter message, whose only setter stores the IV size through
 * GeneratedProto.set.
 */
package unnamed;

/** The AesEaxParams message: iv_size = 1. */
public final class AesEaxParamsProto extends GeneratedProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new AesEaxParamsProto());
    }

    public void setIvSize(int ivSize) {
        set(1, ivSize);
    }
}
