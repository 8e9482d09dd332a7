/*
 * Keeps sample bytes in a singly linked chain of BufferNodes, each backed by a DataBlock from a
 * BufferAllocator and covering an absolute byte range from startPosition up to endPosition.
 * reserveSpace gives the tail storage and a successor node. readSample copies one sample out by
 * absolute offset, handling an optional encryption header and an optional size-prefixed data
 * block. trimBefore returns fully passed blocks to the allocator and moves readNode up to head if
 * it would fall behind.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleQueue {
    public final BufferAllocator allocator;
    public BufferNode head;
    /**
     * Absolute count of bytes written so far; reserveSpace measures the tail's free space against
     * it.
     */
    public long totalBytesWritten;
    public BufferNode readNode;
    public final ParsableByteArray scratch;
    public BufferNode tail;

    /**
     * Starts with one node at position 0 that is head, read node and tail at once, and it gets
     * storage on the first reserveSpace.
     */
    public SampleQueue(BufferAllocator allocator) {
        this.allocator = allocator;
        this.scratch = new ParsableByteArray(32);
        BufferNode bufferNode = new BufferNode(0L);
        this.head = bufferNode;
        this.readNode = bufferNode;
        this.tail = bufferNode;
    }

    /**
     * Copies length bytes from absolute offset into buffer. It first skips nodes that end at or
     * before offset, then crosses node boundaries as needed. It returns the node holding the next
     * unread byte, so a follow-up copy can start there.
     */
    public static BufferNode copyToBuffer(BufferNode bufferNode, long offset, ByteBuffer buffer, int length) {
        BufferNode node = bufferNode;
        while (offset >= node.endPosition) {
            node = (BufferNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            // Copies at most what is left in the current node, and offset − startPosition turns
            // the absolute offset into an index inside the block.
            int min = Math.min(remaining, (int) (node.endPosition - offset));
            DataBlock dataBlock = (DataBlock) node.allocation;
            buffer.put(dataBlock.data, (int) (offset - node.startPosition), min);
            remaining -= min;
            offset += (long) min;
            // Landing exactly on a boundary steps to the next node, so the returned node starts at
            // or contains the next offset.
            if (offset == node.endPosition) {
                node = (BufferNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as copyToBuffer but into an array. With nodes [0,100) and [100,200), offset 90 and
     * length 30, 10 bytes from index 90 go to target[0..9], then 20 from index 0 of the next node
     * go to target[10..29].
     */
    public static BufferNode copyToArray(BufferNode bufferNode, long offset, byte[] target, int length) {
        BufferNode node = bufferNode;
        while (offset >= node.endPosition) {
            node = (BufferNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (node.endPosition - offset));
            DataBlock dataBlock = (DataBlock) node.allocation;
            System.arraycopy(dataBlock.data, (int) (offset - node.startPosition), target, length - remaining, min);
            remaining -= min;
            offset += (long) min;
            if (offset == node.endPosition) {
                node = (BufferNode) node.next;
            }
        }
        return node;
    }

    /** Reads the encryption header (if flagged), the supplemental block (if flagged) and the sample data. */
    public static BufferNode readSample(BufferNode bufferNode, SampleHolder sampleHolder, SampleReadState sampleReadState, ParsableByteArray parsableByteArray) {
        // The encryption header is one signal byte, an IV and an optional subsample table, and
        // offset is moved past each part as it is copied.
        if (sampleHolder.hasFlag(1073741824)) {
            long offset = sampleReadState.offset;
            int subsampleCount = 1;
            parsableByteArray.reset(1);
            BufferNode afterSignal = copyToArray(bufferNode, offset, parsableByteArray.data, 1);
            offset++;
            byte signalByte = parsableByteArray.data[0];
            // The top bit marks a subsample table and the low 7 bits give the IV length, e.g. 0x88
            // means a table follows and the IV is 8 bytes.
            boolean hasSubsamples = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoSettings cryptoSettings = sampleHolder.cryptoInfo;
            // The IV array is kept at 16 bytes and zeroed first, so a shorter IV leaves zeros at
            // its end.
            if (cryptoSettings.iv == null) {
                cryptoSettings.iv = new byte[16];
            } else {
                Arrays.fill(cryptoSettings.iv, (byte) 0);
            }
            bufferNode = copyToArray(afterSignal, offset, cryptoSettings.iv, ivSize);
            offset += (long) ivSize;
            if (hasSubsamples) {
                parsableByteArray.reset(2);
                bufferNode = copyToArray(bufferNode, offset, parsableByteArray.data, 2);
                offset += 2;
                subsampleCount = parsableByteArray.readUnsignedShort();
            }
            // Size arrays are reused when long enough, so they may be longer than subsampleCount;
            // numSubSamples says how many entries are valid.
            int[] clearDataSizes = cryptoSettings.numBytesOfClearData;
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoSettings.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each table entry takes 6 bytes, a 2-byte clear size then a 4-byte encrypted
                // size, so 3 subsamples take 18 bytes.
                int subsampleBytes = subsampleCount * 6;
                parsableByteArray.reset(subsampleBytes);
                bufferNode = copyToArray(bufferNode, offset, parsableByteArray.data, subsampleBytes);
                offset += (long) subsampleBytes;
                parsableByteArray.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = parsableByteArray.readUnsignedShort();
                    encryptedDataSizes[i] = parsableByteArray.readInt();
                }
            } else {
                // Without a table the rest of the sample is one encrypted subsample, e.g. size
                // 1000 after a 1-byte signal and an 8-byte IV leaves 991.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = sampleReadState.size - ((int) (offset - sampleReadState.offset));
            }
            CryptoData cryptoData = (CryptoData) sampleReadState.cryptoData;
            byte[] key = cryptoData.encryptionKey;
            byte[] iv = cryptoSettings.iv;
            int mode = cryptoData.cryptoMode;
            int encryptBlocks = cryptoData.encryptBlocks;
            int skipBlocks = cryptoData.skipBlocks;
            // The same values go into the holder's own fields and into the MediaCodec.CryptoInfo,
            // and the block pattern is set on it as well.
            cryptoSettings.numSubSamples = subsampleCount;
            cryptoSettings.numBytesOfClearData = clearDataSizes;
            cryptoSettings.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoSettings.key = key;
            cryptoSettings.iv = iv;
            cryptoSettings.mode = mode;
            cryptoSettings.encryptBlocks = encryptBlocks;
            cryptoSettings.skipBlocks = skipBlocks;
            MediaCodec.CryptoInfo cryptoInfo = cryptoSettings.frameworkInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            PatternHolder patternHolder = (PatternHolder) cryptoSettings.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptBlocks, skipBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Moves the read state past the header bytes, so the steps below see only the rest of
            // the sample.
            long startOffset = sampleReadState.offset;
            int bytesRead = (int) (offset - startOffset);
            sampleReadState.offset = startOffset + ((long) bytesRead);
            sampleReadState.size -= bytesRead;
        }
        // A 4-byte size prefix splits the rest into sample data of that size and extra data that
        // fills the remainder.
        if (sampleHolder.hasFlag(268435456)) {
            parsableByteArray.reset(4);
            BufferNode afterSize = copyToArray(bufferNode, sampleReadState.offset, parsableByteArray.data, 4);
            int sampleDataSize = parsableByteArray.readInt();
            sampleReadState.offset += 4;
            sampleReadState.size -= 4;
            sampleHolder.ensureCapacity(sampleDataSize);
            BufferNode afterData = copyToBuffer(afterSize, sampleReadState.offset, sampleHolder.data, sampleDataSize);
            sampleReadState.offset += sampleDataSize;
            sampleReadState.size -= sampleDataSize;
            // extraData is reallocated only when it is missing or too small; otherwise it is
            // cleared and reused.
            if (sampleHolder.extraData == null || sampleHolder.extraData.capacity() < sampleReadState.size) {
                sampleHolder.extraData = ByteBuffer.allocate(sampleReadState.size);
            } else {
                sampleHolder.extraData.clear();
            }
            return copyToBuffer(afterData, sampleReadState.offset, sampleHolder.extraData, sampleReadState.size);
        }
        // In the plain case the whole remaining size goes into data.
        sampleHolder.ensureCapacity(sampleReadState.size);
        return copyToBuffer(bufferNode, sampleReadState.offset, sampleHolder.data, sampleReadState.size);
    }

    /**
     * -1 means nothing to trim. Each node ending at or before position has its block released and
     * is unlinked, e.g. with nodes [0,100) and [100,200), position 150 frees the first node and
     * makes [100,200) the head.
     */
    public final void trimBefore(long position) {
        if (position != -1) {
            while (position >= this.head.endPosition) {
                this.allocator.release((DataBlock) this.head.allocation);
                BufferNode bufferNode = this.head;
                bufferNode.allocation = null;
                BufferNode next = (BufferNode) bufferNode.next;
                bufferNode.next = null;
                this.head = next;
            }
            // Keeps readNode from pointing at a node that was just released.
            if (this.readNode.startPosition < this.head.startPosition) {
                this.readNode = this.head;
            }
        }
    }

    /**
     * Gives the tail a block and a successor node on first use, then returns how much of length
     * fits in the tail, e.g. length 1000, tail ending at 4096 and 3600 bytes written give 496.
     */
    public final int reserveSpace(int length) {
        BufferNode bufferNode = this.tail;
        if (bufferNode.allocation == null) {
            DataBlock dataBlock = this.allocator.allocate();
            BufferNode nextNode = new BufferNode(this.tail.endPosition);
            bufferNode.allocation = dataBlock;
            bufferNode.next = nextNode;
        }
        return Math.min(length, (int) (this.tail.endPosition - this.totalBytesWritten));
    }
}
