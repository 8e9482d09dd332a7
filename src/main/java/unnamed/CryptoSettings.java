package unnamed;

import android.media.MediaCodec;

/**
 * How a sample is encrypted: key, IV, mode, block pattern and subsample sizes, mirrored into the
 * platform {@link MediaCodec.CryptoInfo} that a codec takes.
 */
public final class CryptoSettings implements UserInfo, ConnectionInfo, ListHandler {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int encryptBlocks;
    public int skipBlocks;
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
    public final Object patternHolder = new PatternHolder(frameworkInfo);
}
