package unnamed;

import android.media.MediaCodec;

/** The encryption block pattern of a platform CryptoInfo. */
public final class PatternHolder {
    public final Object cryptoInfo;
    public final Object pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
