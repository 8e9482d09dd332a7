package unnamed;

/**
 * One link in a SampleQueue's chain: the queue bytes from startPosition up to endPosition (one
 * block), stored in its DataBlock ({@code allocation}) once it has one.
 */
public final class BufferNode {
    public final long startPosition;
    public final long endPosition;
    public Object allocation;
    public Object next;

    public BufferNode(long startPosition) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + BufferAllocator.BLOCK_SIZE;
    }
}
