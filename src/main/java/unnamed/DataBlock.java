package unnamed;

/** One block of memory handed out by a BufferAllocator. */
public final class DataBlock {
    public final byte[] data;

    public DataBlock(byte[] data) {
        this.data = data;
    }
}
