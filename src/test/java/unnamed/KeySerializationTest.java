/*
 * Checks how key and parameter objects become serialized records through the MultiRoleAdapter
 * constants. The checks cover each record's type URL, key material kind, output prefix kind, id
 * requirement and encoded bytes, and which inputs are refused and with which exception. Other
 * tests check that a proto builder copies its message before the first write after build. They
 * also check that createPrimitive hands the key bytes, the output prefix and, for GCM and GCM-SIV
 * keys, the platform provider to the primitive, and switches to a fallback AEAD when no provider
 * is installed.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import javax.crypto.Cipher;
import org.junit.Test;

public class KeySerializationTest {
    /**
     * Common prefix to which assertKey and assertParams append the expected type name.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    static final AesEaxParams EAX = new AesEaxParams(16, 16, KeyVariant.WITH_PREFIX);
    static final AesCtrHmacParams CTR = new AesCtrHmacParams(16, 32, 16, 10, HashKind.SHA256, KeyVariant.CRUNCHY);

    /** Hex digits, or any other text as its UTF-8 bytes after a quote. */
    static byte[] b(String... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String part : parts) {
            // A leading quote marks literal text, so b("0a01", "'k") yields the bytes 0x0a, 0x01,
            // 0x6b.
            if (part.startsWith("'")) {
                out.writeBytes(part.substring(1).getBytes(StandardCharsets.UTF_8));
            } else {
                // Takes two hex digits per byte, so a part of odd length makes substring throw on
                // its last digit.
                for (int i = 0; i < part.length(); i += 2) out.write(Integer.parseInt(part.substring(i, i + 2), 16));
            }
        }
        return out.toByteArray();
    }

    static SecretBytes secret(String hex) {
        return new SecretBytes(new ImmutableBytes(b(hex)));
    }

    static void assertKey(SerializedKey key, String type, KeyMaterialKind kind, PrefixKind prefix, Integer id, byte[] value) {
        assertEquals(URL + type, key.typeUrl);
        assertEquals(kind, key.materialKind);
        assertEquals(prefix, key.outputPrefix);
        assertEquals(id, key.idRequirement);
        assertArrayEquals(value, key.value.toByteArray());
    }

    static void assertParams(SerializedParams params, String type, PrefixKind prefix, byte[] value) {
        assertEquals(URL + type, params.typeUrl);
        assertEquals(prefix, params.outputPrefix);
        assertArrayEquals(value, params.value.toByteArray());
    }

    @Test
    public void kmsAeadKeyAndParams() throws Exception {
        KmsAeadParams params = new KmsAeadParams("k", EnvelopeVariant.WITH_PREFIX);
        // KmsAeadKey{params(2): KmsAeadKeyFormat{key_uri(1): "k"}}
        assertKey(MultiRoleAdapter.TAG_21.serializeKey(new KmsAeadKeyData(params, 7)), "KmsAeadKey", KeyMaterialKind.REMOTE, PrefixKind.WITH_PREFIX, 7, b("12030a01", "'k"));
        assertParams(MultiRoleAdapter.TAG_22.serializeParams(params), "KmsAeadKey", PrefixKind.WITH_PREFIX, b("0a01", "'k"));
        // Only the variant differs from the params serialized above, so this isolates the
        // null-variant check.
        assertThrows(GeneralSecurityException.class, () -> MultiRoleAdapter.TAG_22.serializeParams(new KmsAeadParams("k", null)));
    }

    @Test
    public void kmsEnvelopeKeyAndParamsCarryDekTemplate() throws Exception {
        KmsEnvelopeParams params = new KmsEnvelopeParams("u", new AesEaxParams(16, 16, KeyVariant.NO_PREFIX), EnvelopeVariant.NO_PREFIX);
        // KmsEnvelopeAeadKeyFormat{kek_uri(1), dek_template(2): KeyTemplate{type_url(1), value(2), output_prefix_type(3): RAW}}
        byte[] format = b("0a01", "'u", "123c0a30", "'" + URL + "AesEaxKey", "12060a0208101010", "1803");
        // Every byte of format is below 0x80, so turning it into a String and back through UTF-8
        // reproduces it exactly. A null id gives a null idRequirement.
        assertKey(MultiRoleAdapter.TAG_23.serializeKey(new KmsEnvelopeKeyData(params, null)), "KmsEnvelopeAeadKey", KeyMaterialKind.REMOTE, PrefixKind.NO_PREFIX, null, b("1241", "'" + new String(format, StandardCharsets.UTF_8)));
        assertParams(MultiRoleAdapter.TAG_24.serializeParams(params), "KmsEnvelopeAeadKey", PrefixKind.NO_PREFIX, format);
        assertEquals(PrefixKind.WITH_PREFIX, MultiRoleAdapter.TAG_24.serializeParams(new KmsEnvelopeParams("u", EAX, EnvelopeVariant.WITH_PREFIX)).outputPrefix);
        KmsEnvelopeParams noVariant = new KmsEnvelopeParams("u", EAX, null);
        // A null envelope variant is refused for both the key and the params, even though the DEK
        // template itself is valid.
        assertThrows(GeneralSecurityException.class, () -> MultiRoleAdapter.TAG_23.serializeKey(new KmsEnvelopeKeyData(noVariant, null)));
        assertThrows(GeneralSecurityException.class, () -> MultiRoleAdapter.TAG_24.serializeParams(noVariant));
        // A DEK template that is itself envelope params fails with IllegalArgumentException, a
        // different exception from the missing-variant case.
        assertThrows(IllegalArgumentException.class, () -> MultiRoleAdapter.TAG_24.serializeParams(new KmsEnvelopeParams("u", params, EnvelopeVariant.NO_PREFIX)));
    }

    @Test
    public void aesCtrHmacAndEaxKeysAndParams() throws Exception {
        // AesCtrHmacAeadKey{aes_ctr_key(2): {params(2): {iv_size(1)}, key_value(3)}, hmac_key(3): {params(2): {hash(1), tag_size(2)}, key_value(3)}}
        AesCtrHmacKeyData key = new AesCtrHmacKeyData(CTR, secret("0102"), secret("03"), new ImmutableBytes(b("0000000009")), 9);
        assertKey(MultiRoleAdapter.TAG_26.serializeKey(key), "AesCtrHmacAeadKey", KeyMaterialKind.SYMMETRIC, PrefixKind.CRUNCHY, 9, b("1208120208101a020102", "1a091204080310", "0a1a0103"));
        // AesCtrHmacAeadKeyFormat{aes_ctr_key_format(1): {params(1), key_size(2)}, hmac_key_format(2): {params(1), key_size(2)}}
        assertParams(MultiRoleAdapter.TAG_27.serializeParams(CTR), "AesCtrHmacAeadKey", PrefixKind.CRUNCHY, b("0a060a0208101010", "12080a040803100a1020"));
        // AesEaxKey{params(2): {iv_size(1)}, key_value(3)}; AesEaxKeyFormat{params(1), key_size(2)}
        assertKey(MultiRoleAdapter.TAG_28.serializeKey(new AesEaxKeyData(EAX, secret("0102"), 5)), "AesEaxKey", KeyMaterialKind.SYMMETRIC, PrefixKind.WITH_PREFIX, 5, b("120208101a020102"));
        assertParams(MultiRoleAdapter.TAG_29.serializeParams(EAX), "AesEaxKey", PrefixKind.WITH_PREFIX, b("0a0208101010"));
        // EAX params with a null variant are refused in the same way as the KMS params.
        assertThrows(GeneralSecurityException.class, () -> MultiRoleAdapter.TAG_29.serializeParams(new AesEaxParams(16, 16, null)));
    }

    @Test
    public void builderCopiesBuiltMessageBeforeNextWrite() {
        ProtoBuilder builder = AesEaxParamsProto.newBuilder();
        // ensureMutable runs before each direct write to builder.instance. After a build it has to
        // copy the message, otherwise the second setIvSize would also change first.
        builder.ensureMutable();
        ((AesEaxParamsProto) builder.instance).setIvSize(12);
        AesEaxParamsProto first = (AesEaxParamsProto) builder.build();
        builder.ensureMutable();
        ((AesEaxParamsProto) builder.instance).setIvSize(16);
        // first still encodes an iv size of 12 (0x0c), while the next build gives 16 (0x10).
        assertArrayEquals(b("080c"), first.toByteString().toByteArray());
        assertArrayEquals(b("0810"), builder.build().toByteString().toByteArray());
    }

    @Test
    public void createPrimitiveHoldsKeyAndPrefix() throws Exception {
        ImmutableBytes prefix = new ImmutableBytes(b("0100000005"));
        AesCtrHmacPrimitives ctr = (AesCtrHmacPrimitives) MultiRoleAdapter.TAG_17.createPrimitive(new AesCtrHmacKeyData(CTR, secret("0102"), secret("03"), prefix, 5));
        assertArrayEquals(b("0102"), ctr.aesKey);
        assertArrayEquals(b("03"), ctr.hmacKey);
        assertArrayEquals(b("0100000005"), ctr.outputPrefix);
        FallbackAead raw = (FallbackAead) MultiRoleAdapter.TAG_18.createPrimitive(new RawAeadKeyData(secret("04"), prefix));
        assertArrayEquals(b("04"), raw.key);
        assertArrayEquals(b("0100000005"), raw.outputPrefix);
        // The provider that serves AES/GCM/NoPadding here is the one the GCM and GCM-SIV
        // primitives are expected to hold.
        Provider provider = Cipher.getInstance("AES/GCM/NoPadding").getProvider();
        GcmCipher gcm = (GcmCipher) MultiRoleAdapter.TAG_19.createPrimitive(new GcmKeyData(secret("05"), prefix));
        // Compares the exact class, so a subclass or a fallback type would fail here even where
        // the cast above succeeds.
        assertEquals(GcmCipher.class, gcm.getClass());
        assertArrayEquals(b("05"), gcm.key);
        assertArrayEquals(b("0100000005"), gcm.outputPrefix);
        assertSame(provider, gcm.provider);
        SivCipher siv = (SivCipher) MultiRoleAdapter.TAG_25.createPrimitive(new SivKeyData(secret("06"), prefix));
        assertArrayEquals(b("06"), siv.key);
        assertSame(provider, siv.provider);

        // Without a platform AES-GCM cipher, GCM and GCM-SIV keys get the fallback AEAD.
        Provider[] all = Security.getProviders();
        // Removes every installed provider so that the cipher lookup inside createPrimitive finds
        // none.
        for (Provider p : all) {
            Security.removeProvider(p.getName());
        }
        try {
            FallbackAead gcmFallback = (FallbackAead) MultiRoleAdapter.TAG_19.createPrimitive(new GcmKeyData(secret("05"), prefix));
            // Kind 2 is expected for GCM keys and kind 3 for GCM-SIV keys, and the key and prefix
            // are still copied through.
            assertEquals(2, gcmFallback.kind);
            assertArrayEquals(b("05"), gcmFallback.key);
            assertArrayEquals(b("0100000005"), gcmFallback.outputPrefix);
            assertEquals(3, ((FallbackAead) MultiRoleAdapter.TAG_25.createPrimitive(new SivKeyData(secret("06"), prefix))).kind);
        } finally {
            // Restores the providers in their original order, since addProvider appends each one
            // at the end. Without this, every later test in the same JVM would run with no
            // providers.
            for (Provider p : all) {
                Security.addProvider(p);
            }
        }
    }

    @Test
    public void envelopePrimitiveValidatesDekThenThrows() {
        // A CTR-HMAC DEK gets past validation, and the call then throws NullPointerException.
        assertThrows(NullPointerException.class, () -> MultiRoleAdapter.TAG_20.createPrimitive(new KmsEnvelopeKeyData(new KmsEnvelopeParams("u", CTR, EnvelopeVariant.NO_PREFIX), null)));
        KmsEnvelopeParams badDek = new KmsEnvelopeParams("u", new KmsAeadParams("k", EnvelopeVariant.NO_PREFIX), EnvelopeVariant.NO_PREFIX);
        // A KMS AEAD DEK is refused with IllegalArgumentException instead, so the DEK check runs
        // before the step that throws above.
        assertThrows(IllegalArgumentException.class, () -> MultiRoleAdapter.TAG_20.createPrimitive(new KmsEnvelopeKeyData(badDek, null)));
    }
}
