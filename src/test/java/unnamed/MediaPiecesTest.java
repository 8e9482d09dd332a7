/*
 * Exercises several media pieces under Robolectric: a seek map built from byte offsets and times,
 * a block-backed sample queue and its encrypted-sample reader, a metadata section parser with its
 * 33-bit clock, a GEOB frame, and a MediaCodec callback adapter. The RecordingCodec shadow
 * intercepts two MediaCodec methods so tests can see the exact arguments that reach the native
 * side. Queue tests rely on one write order: reserve one byte, store it in the tail node's block,
 * then advance totalBytesWritten and, at a node's end, the tail.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaPiecesTest.RecordingCodec.class)
public class MediaPiecesTest {
    /**
     * Padding is sized in multiples of this block so sample bytes can be placed across node
     * boundaries.
     */
    static final int BLOCK_SIZE = BufferAllocator.BLOCK_SIZE;
    static final long UNSET = ClockState.TIME_UNSET;

    /** Records what reaches the codec's native side. */
    @Implements(MediaCodec.class)
    public static class RecordingCodec extends ShadowMediaCodec {
        /**
         * Arguments of the latest intercepted call. It is static so the test can read it after the
         * adapter calls the codec, and each call overwrites it.
         */
        static Object[] last;

        @Implementation
        protected void native_queueSecureInputBuffer(int index, int offset, MediaCodec.CryptoInfo info, long timeUs, int flags) {
            // Stores index, offset, crypto info, time and flags in that order, matching the array
            // asserted in the codec test.
            last = new Object[] {index, offset, info, timeUs, flags};
        }

        @Implementation
        protected void setParameters(String[] keys, Object[] values) {
            // Keeps only the first key and value, so tests pass a single parameter.
            last = new Object[] {keys[0], values[0]};
        }
    }

    static void assertPoint(SeekPoint point, long timeUs, long position) {
        assertEquals(timeUs, point.timeUs);
        assertEquals(position, point.position);
    }

    @Test
    public void chunkSeekMapFindsPointsAroundTime() {
        // Offsets 100 and 200 are at times 500 and 900, and the map adds a (0, 0) point ahead of
        // them.
        ChunkSeekMap map = new ChunkSeekMap(1000, new long[] {100, 200}, new long[] {500, 900});
        assertTrue(map.isSeekable());
        assertEquals(1000, map.getDurationUs());
        // Between entries the point at or before the time and the next one are returned: 700 gives
        // (500, 100) and (900, 200).
        SeekPoints between = map.getSeekPoints(700);
        assertPoint(between.first, 500, 100);
        assertPoint(between.second, 900, 200);
        SeekPoints early = map.getSeekPoints(100); // the prepended zero entry
        assertPoint(early.first, 0, 0);
        assertPoint(early.second, 500, 100);
        // An exact hit, and any time past the last entry, returns one point object as both first
        // and second.
        SeekPoints exact = map.getSeekPoints(900);
        assertPoint(exact.first, 900, 200);
        assertSame(exact.first, exact.second);
        SeekPoints late = map.getSeekPoints(5000);
        assertPoint(late.first, 900, 200);
        assertSame(late.first, late.second);
    }

    @Test
    public void chunkSeekMapEmptyOrStartingAtZero() {
        // With no entries the map is not seekable, and every lookup answers with the shared START
        // point.
        ChunkSeekMap empty = new ChunkSeekMap(0, new long[0], new long[0]);
        assertFalse(empty.isSeekable());
        assertSame(SeekPoint.START, empty.getSeekPoints(10).first);
        assertSame(SeekPoint.START, empty.getSeekPoints(10).second);
        // When the first time is already 0, no extra point is added, so the size stays 2 and time
        // 0 maps to offset 7.
        ChunkSeekMap map = new ChunkSeekMap(9, new long[] {7, 8}, new long[] {0, 5});
        assertEquals(2, map.timesUs.size);
        assertPoint(map.getSeekPoints(0).second, 0, 7);
        // Offset and time arrays of unequal length are rejected.
        assertThrows(IllegalArgumentException.class, () -> new ChunkSeekMap(1, new long[1], new long[2]));
    }

    /** Appends bytes the way a writer fills the queue: reserve, copy, advance the tail. */
    static void write(SampleQueue queue, int... bytes) {
        // One byte per iteration. reserveSpace(1) must grant exactly one byte, and the byte lands
        // at its position relative to the tail node's start.
        for (int b : bytes) {
            assertEquals(1, queue.reserveSpace(1));
            BufferNode tail = queue.tail;
            ((DataBlock) tail.allocation).data[(int) (queue.totalBytesWritten - tail.startPosition)] = (byte) b;
            // Moving the tail only at the node's end keeps later writes in the same block until it
            // is full, so the next reserve allocates a new node.
            if (++queue.totalBytesWritten == tail.endPosition) {
                queue.tail = (BufferNode) tail.next;
            }
        }
    }

    static SampleQueue queueAfterPadding(int padding) {
        // Padding bytes are zeros, so the sample under test starts at offset padding.
        SampleQueue queue = new SampleQueue(new BufferAllocator());
        write(queue, new int[padding]);
        return queue;
    }

    @Test
    public void readSampleWithSubsamplesAndSupplementalDataAcrossNodes() {
        // The sample starts 10 bytes before the first node ends, so its header, subsample table
        // and payload straddle two nodes.
        SampleQueue queue = queueAfterPadding(BLOCK_SIZE - 10);
        // Layout read back below: signal byte 0x88 (top bit means a subsample table follows, low
        // bits give 8 IV bytes), 8 IV bytes, subsample count 2, pairs of 16-bit clear and 32-bit
        // encrypted counts (3, 4) and (5, 256), a 4-byte main size of 2, two main bytes and three
        // supplemental bytes. That totals 32, the state.size used.
        write(queue, 0x88, 1, 2, 3, 4, 5, 6, 7, 8, 0, 2, 0, 3, 0, 0, 0, 4, 0, 5, 0, 0, 1, 0,
            0, 0, 0, 2, 0x61, 0x62, 0x71, 0x72, 0x73);
        SampleHolder holder = new SampleHolder();
        // As the assertions show, 0x40000000 selects the encrypted path and 0x10000000 splits off
        // supplemental data into extraData.
        holder.flags = 0x40000000 | 0x10000000;
        SampleReadState state = new SampleReadState();
        state.offset = BLOCK_SIZE - 10;
        state.size = 32;
        byte[] key = {9};
        // Mode 1, the key, and a pattern of 1 encrypted block to 9 skipped, all passed through
        // into the framework CryptoInfo.
        state.cryptoData = new CryptoData(1, key, 1, 9);
        BufferNode node = SampleQueue.readSample(queue.head, holder, state, queue.scratch);
        assertSame(queue.head.next, node);
        CryptoSettings crypto = holder.cryptoInfo;
        // The eight IV bytes go into a 16-byte array, and the rest stays zero.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 0, 0, 0, 0, 0, 0, 0, 0}, crypto.iv);
        assertEquals(2, crypto.numSubSamples);
        assertArrayEquals(new int[] {3, 5}, crypto.numBytesOfClearData);
        assertArrayEquals(new int[] {4, 256}, crypto.numBytesOfEncryptedData);
        MediaCodec.CryptoInfo info = crypto.frameworkInfo;
        assertEquals(2, info.numSubSamples);
        assertSame(crypto.iv, info.iv);
        assertSame(key, info.key);
        assertEquals(1, info.mode);
        assertEquals(1, info.getPattern().getEncryptBlocks());
        assertEquals(9, info.getPattern().getSkipBlocks());
        assertArrayEquals(new byte[] {0x61, 0x62}, Arrays.copyOf(holder.data.array(), holder.data.position()));
        assertEquals(ByteBuffer.wrap(new byte[] {0x71, 0x72, 0x73}), holder.extraData.flip());
        // BLOCK_SIZE - 10 plus the 29 bytes before the 3 supplemental ones gives BLOCK_SIZE + 19.
        assertEquals(BLOCK_SIZE + 19, state.offset); // the last copy leaves offset and size
        assertEquals(3, state.size);
    }

    @Test
    public void readSampleWholeSampleEncryptedClearsOldIv() {
        // Three padding bytes, then 0x04: four IV bytes and no table. The single subsample
        // therefore has 0 clear bytes and the 3 remaining bytes encrypted.
        SampleQueue queue = queueAfterPadding(3);
        write(queue, 0x04, 1, 2, 3, 4, 0x51, 0x52, 0x53);
        SampleHolder holder = new SampleHolder();
        holder.flags = 0x40000000;
        // A stale IV of sevens is present beforehand, and the assertion below requires the bytes
        // beyond the 4 read to be zeroed.
        holder.cryptoInfo.iv = new byte[16];
        Arrays.fill(holder.cryptoInfo.iv, (byte) 7);
        // Data already holds 0x50 at position 1, so the sample bytes are appended after it and the
        // backing array ends up four bytes long.
        holder.data = ByteBuffer.allocate(1).put((byte) 0x50);
        SampleReadState state = new SampleReadState();
        state.offset = 3;
        state.size = 8;
        state.cryptoData = new CryptoData(2, null, 0, 0);
        SampleQueue.readSample(queue.head, holder, state, queue.scratch);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, holder.cryptoInfo.iv);
        assertEquals(1, holder.cryptoInfo.numSubSamples);
        assertArrayEquals(new int[] {0}, holder.cryptoInfo.numBytesOfClearData);
        assertArrayEquals(new int[] {3}, holder.cryptoInfo.numBytesOfEncryptedData);
        assertArrayEquals(new byte[] {0x50, 0x51, 0x52, 0x53}, holder.data.array());
        // Without the supplemental flag, extraData stays null.
        assertNull(holder.extraData);
    }

    @Test
    public void trimBeforeReturnsWholeNodesAndReserveSpaceStopsAtNodeEnd() {
        // BLOCK_SIZE + 5 bytes fill the first node and 5 bytes of the second, so reserving a whole
        // block grants only the BLOCK_SIZE - 5 bytes left in that node.
        SampleQueue queue = queueAfterPadding(BLOCK_SIZE + 5);
        BufferNode first = queue.head;
        Object second = first.next;
        DataBlock firstBlock = (DataBlock) first.allocation;
        assertEquals(BLOCK_SIZE - 5, queue.reserveSpace(BLOCK_SIZE));
        // Negative and mid-node positions release nothing. A node goes only when the position
        // reaches its end, which BLOCK_SIZE does for the first node.
        queue.trimBefore(-1);
        queue.trimBefore(BLOCK_SIZE - 1);
        assertSame(first, queue.head);
        queue.trimBefore(BLOCK_SIZE);
        assertSame(second, queue.head);
        // readNode is moved to the new head together with it.
        assertSame(queue.head, queue.readNode);
        // The released node is cleared of its block and link.
        assertNull(first.allocation);
        assertNull(first.next);
        // The released block returns to the allocator and is handed out by the next allocate,
        // while the following allocate gives a different block.
        assertSame(firstBlock, queue.allocator.allocate());
        assertNotSame(firstBlock, queue.allocator.allocate());
    }

    /**
     * Builds 14 header bytes plus the body. Byte 4 holds the adjustment's bits from 32 up, bytes
     * 5-8 its low 32 bits big-endian, bytes 11-12 the 16-bit command length and byte 13 the
     * command type.
     */
    static ParseResult parse(MetadataFrameParser parser, long offsetUs, long adjustment, int length, int type, int... body) {
        byte[] section = new byte[14 + body.length];
        section[4] = (byte) (adjustment >>> 32);
        for (int i = 0; i < 4; i++) {
            section[5 + i] = (byte) (adjustment >>> (24 - 8 * i));
        }
        section[11] = (byte) (length >> 8);
        section[12] = (byte) length;
        section[13] = (byte) type;
        for (int i = 0; i < body.length; i++) {
            section[14 + i] = (byte) body[i];
        }
        ParseInput input = new ParseInput();
        // Fixed input time of 1,000,000 µs, from which the clock's last sample time is derived.
        input.timeUs = 1_000_000;
        input.offsetUs = offsetUs;
        return parser.parseFrame(input, ByteBuffer.wrap(section));
    }

    static TimedEntry only(ParseResult result) {
        assertEquals(1, result.entries.length);
        return (TimedEntry) result.entries[0];
    }

    @Test
    public void parseTimeSignal() {
        // pts 90000 plus an adjustment whose bit 31 is set, read as 33 unsigned bits.
        TimedEntry entry = only(parse(new MetadataFrameParser(), 0, 0x80000000L, 5, 6, 0x80, 0, 1, 0x5F, 0x90));
        // Type 6 gives kind 2. Adding the 0x80000000 adjustment to 0x15F90 gives 0x80015F90, and
        // second converts those 90 kHz ticks to microseconds.
        assertEquals(2, entry.kind);
        assertEquals(0x80015F90L, entry.first);
        assertEquals(0x80015F90L * 1_000_000 / 90_000, entry.second);
    }

    @Test
    public void parseOtherCommands() {
        MetadataFrameParser parser = new MetadataFrameParser();
        // Type 0 and type 4 commands each produce one EmptyEntry.
        assertTrue(parse(parser, 0, 0, 0, 0).entries[0] instanceof EmptyEntry);
        assertTrue(parse(parser, 0, 0, 0, 4, 1, 0, 0, 0, 1, 0, 0x20, 2, 1, 0, 0, 0, 0, 2, 0, 0, 0, 0,
            0x80, 0, 0, 0, 9, 0, 0, 0, 0).entries[0] instanceof EmptyEntry);
        // Insert: program splice at pts 9000 with a duration, then one by components.
        TimedEntry program = only(parse(parser, 0, 0, 0, 5, 0, 0, 0, 1, 0, 0x60, 0x80, 0, 0, 0x23, 0x28,
            0x80, 0, 0, 0, 0, 0, 1, 0, 0));
        // Kind 1 with the time 0x2328 = 9000 ticks as first, and 100,000 µs from the body as
        // second.
        assertEquals(1, program.kind);
        assertEquals(9000, program.first);
        assertEquals(100_000, program.second);
        assertEquals(0, program.components.size());
        TimedEntry byComponents = only(parse(parser, 0, 0, 0, 5, 0, 0, 0, 1, 0, 0, 2, 1, 0, 2, 0x80, 0, 0, 0, 1,
            0, 1, 0, 0));
        // Without a program time both times are UNSET, and the two components are listed.
        assertEquals(UNSET, byComponents.first);
        assertEquals(UNSET, byComponents.second);
        assertEquals(2, byComponents.components.size());
        // The 0x80 byte after the event id yields an entry whose second is UNSET.
        TimedEntry cancelled = only(parse(parser, 0, 0, 0, 5, 0, 0, 0, 1, 0x80));
        assertEquals(UNSET, cancelled.second);
        // Type 255 with length 6: first is the 4-byte identifier read as unsigned, and second is
        // the raw adjustment, not converted to time.
        TimedEntry priv = only(parse(parser, 0, 0x100000005L, 6, 255, 0x43, 0x55, 0x45, 0x49, 7, 8));
        assertEquals(0, priv.kind);
        assertEquals(0x43554549L, priv.first);
        assertEquals(0x100000005L, priv.second);
        // Private commands of length 3 (shorter than the identifier) or 7 (longer than the 6 body
        // bytes) give no entries, and neither does unknown type 7.
        assertEquals(0, parse(parser, 0, 0, 3, 255, 0, 0, 0, 1).entries.length);
        assertEquals(0, parse(parser, 0, 0, 7, 255, 0, 0, 0, 1, 2, 3).entries.length);
        assertEquals(0, parse(parser, 0, 0, 0, 7).entries.length);
        // A limit of 10 is below the 14-byte header, so reading runs out of bounds.
        ByteBuffer tooShort = ByteBuffer.wrap(new byte[20], 0, 10);
        assertThrows(IndexOutOfBoundsException.class, () -> parser.parseFrame(new ParseInput(), tooShort));
    }

    @Test
    public void parserKeepsClockWhileOffsetUnchanged() {
        MetadataFrameParser parser = new MetadataFrameParser();
        // The first call builds the clock from offset 500, with last sample time 1,000,000 - 500 =
        // 999,500.
        parse(parser, 500, 0, 0, 0);
        ClockState clock = parser.clock;
        assertEquals(500, clock.timestampOffset);
        assertEquals(999_500, clock.lastSampleTimeUs);
        parse(parser, 500, 0, 0, 0);
        assertSame(clock, parser.clock);
        // The same offset keeps the clock object, and a new offset replaces it.
        parse(parser, 700, 0, 0, 0);
        assertNotSame(clock, parser.clock);
        assertEquals(700, parser.clock.timestampOffset);
    }

    @Test
    public void clockTakesNearestWrap() {
        ClockState clock = new ClockState(0);
        // 100e9 µs is 9e9 ticks at 90 kHz, just past 2^33 (about 8.59e9), and with offset 0 this
        // first value yields 0.
        assertEquals(0, clock.applyOffset(100_000_000_000L)); // 9e9 ticks: past one 2^33 wrap
        // The raw value is the wrapped form of 9e9 - 90,000 ticks, one second before the last
        // value. Taking the nearest wrap gives -1,000,000 µs instead of a time near the next wrap.
        assertEquals(-1_000_000, clock.adjustTimestamp(9_000_000_000L - 0x200000000L - 90_000));
    }

    @Test
    public void geobFrameEqualsHashAndText() {
        // Equal fields, including a null mime type and equal byte contents, give equal frames with
        // equal hashes, and mime type or data each break equality.
        GeobFrame frame = new GeobFrame(null, "f", "d", new byte[] {1});
        GeobFrame same = new GeobFrame(null, "f", "d", new byte[] {1});
        assertEquals(frame, same);
        assertEquals(frame.hashCode(), same.hashCode());
        assertNotEquals(frame, new GeobFrame("m", "f", "d", new byte[] {1}));
        assertNotEquals(frame, new GeobFrame(null, "f", "d", new byte[] {2}));
        assertNotEquals(frame, "GEOB");
        assertEquals("GEOB: mimeType=null, filename=f, description=d", frame.toString());
        assertEquals("GEOB", frame.id);
    }

    @Test
    public void codecAdapterQueuesBuffersAndDeliversIoError() throws IOException {
        // A decoder that copies input to output, so the output size equals the 3 bytes queued.
        ShadowMediaCodec.addDecoder("audio/x-test", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/x-test");
        codec.configure(MediaFormat.createAudioFormat("audio/x-test", 8000, 1), null, null, 0);
        codec.start();
        MediaCodecCallbackAdapter adapter = new MediaCodecCallbackAdapter(codec);
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[3]);
        // Index, size 3, the key-frame flag and time 42 reach the dequeued output unchanged, after
        // one format-change result.
        adapter.queueBuffer(index, 3, MediaCodec.BUFFER_FLAG_KEY_FRAME, 42);
        MediaCodec.BufferInfo output = new MediaCodec.BufferInfo();
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, codec.dequeueOutputBuffer(output, 0));
        assertTrue(codec.dequeueOutputBuffer(output, 0) >= 0);
        assertEquals(42, output.presentationTimeUs);
        assertEquals(MediaCodec.BUFFER_FLAG_KEY_FRAME, output.flags);
        assertEquals(3, output.size);
        CryptoSettings crypto = new CryptoSettings();
        // Secure queueing reaches the native call with offset 0 and the settings' own framework
        // CryptoInfo, and time 77 arrives as a long.
        adapter.queueSecureBuffer(2, crypto, 77, 4);
        assertArrayEquals(new Object[] {2, 0, crypto.frameworkInfo, 77L, 4}, RecordingCodec.last);
        Bundle parameters = new Bundle();
        parameters.putInt("drop-input-frames", 1);
        // The bundle's entry is passed on as parallel key and value arrays.
        adapter.setParameters(parameters);
        assertArrayEquals(new Object[] {"drop-input-frames", 1}, RecordingCodec.last);
        IOException error = new IOException();
        IOException[] got = new IOException[1];
        // An adapter built from an IOException hands that exact instance to the listener in
        // onFailure.
        new MediaCodecCallbackAdapter(error).onFailure((ErrorListener) e -> got[0] = e);
        assertSame(error, got[0]);
    }
}
