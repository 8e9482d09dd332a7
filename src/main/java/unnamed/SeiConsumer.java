package unnamed;

/** Receives one SEI payload with its presentation time. */
public interface SeiConsumer {
    void onFrame(long timeUs, ByteCursor cursor);
}
