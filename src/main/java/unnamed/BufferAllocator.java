package unnamed;

import java.util.ArrayDeque;

/** Hands out DataBlocks of BLOCK_SIZE bytes and reuses the ones given back. */
public final class BufferAllocator {
    public static final int BLOCK_SIZE = 65536;

    private final ArrayDeque<DataBlock> free = new ArrayDeque<>();

    public DataBlock allocate() {
        DataBlock block = free.poll();
        return block != null ? block : new DataBlock(new byte[BLOCK_SIZE]);
    }

    public void release(DataBlock block) {
        free.push(block);
    }
}
