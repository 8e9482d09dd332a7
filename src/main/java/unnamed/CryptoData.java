package unnamed;

/** The key, mode and block pattern that a track's samples are encrypted with. */
public final class CryptoData {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptBlocks;
    public final int skipBlocks;

    public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptBlocks, int skipBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptBlocks = encryptBlocks;
        this.skipBlocks = skipBlocks;
    }
}
