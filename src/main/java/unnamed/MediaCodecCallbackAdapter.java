/*
 * Forwards queued input buffers and parameter bundles to an Android MediaCodec, while the start,
 * stop, release and reset hooks do nothing. The same field can instead hold an IOException; then
 * the instance acts as a failure event, and onFailure passes that exception to an ErrorListener.
 * Codec calls work only when the field holds a MediaCodec, and onFailure works only when it holds
 * an IOException, because each casts the field.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

import java.io.IOException;

public final class MediaCodecCallbackAdapter implements ListenerEvent, BufferEnqueuer {

    // Holds the MediaCodec, or the IOException when this instance is delivered as a failure event.
    public Object codec;

    public MediaCodecCallbackAdapter(Object codec) {
        this.codec = codec;
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onRelease() {}

    @Override
    public void queueSecureBuffer(int index, CryptoSettings cryptoSettings, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = cryptoSettings.frameworkInfo;
        ((MediaCodec) this.codec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void onReset() {}

    @Override
    public void setParameters(Bundle parameters) {
        MediaCodec mediaCodec = (MediaCodec) this.codec;
        mediaCodec.setParameters(parameters);
    }

    @Override
    public void queueBuffer(int index, int size, int flags, long presentationTimeUs) {
        MediaCodec mediaCodec = (MediaCodec) this.codec;
        mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void onFailure(Object listener) {
        IOException exception = (IOException) this.codec;
        ((ErrorListener) listener).onIoError(exception);
    }

    /**
     * Leaves codec null until it is assigned, so every forwarding method needs the field set
     * first.
     */
    public MediaCodecCallbackAdapter() {}
}
