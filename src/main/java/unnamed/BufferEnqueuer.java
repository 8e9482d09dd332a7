/*
 * The four lifecycle calls start, stop, release and reset the enqueuer. queueSecureBuffer takes
 * crypto settings second and flags last, unlike queueBuffer.
 */
package unnamed;

import android.os.Bundle;

/** Hands filled input buffers to a codec. */
public interface BufferEnqueuer {
    void onStart();

    void onStop();

    void onRelease();

    void onReset();

    void queueBuffer(int index, int size, int flags, long presentationTimeUs);

    void queueSecureBuffer(int index, CryptoSettings cryptoSettings, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);
}
