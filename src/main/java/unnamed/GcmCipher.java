package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/** AES-GCM over the platform's cipher: its key, output prefix and the cipher's provider. */
public class GcmCipher {
    public final byte[] key;
    public final byte[] outputPrefix;
    public final Provider provider;

    public GcmCipher(byte[] key, byte[] outputPrefix, Provider provider) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.provider = provider;
    }

    /** The platform's AES-GCM cipher; throws GeneralSecurityException, undeclared, when it has none. */
    public static Cipher getCipher() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            Errors.propagate(e);
            return null;
        }
    }
}
