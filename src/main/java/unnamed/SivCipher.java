package unnamed;

import java.security.Provider;

/** AES-GCM-SIV, holding the same as GcmCipher. */
public final class SivCipher extends GcmCipher {
    public SivCipher(byte[] key, byte[] outputPrefix, Provider provider) {
        super(key, outputPrefix, provider);
    }
}
