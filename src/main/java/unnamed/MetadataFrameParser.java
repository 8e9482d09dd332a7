/*
 * Parses one binary section per call from a ByteBuffer into at most one TrackData entry. A
 * BitCursor decodes the fixed header fields. A ByteCursor over the same bytes, placed just past
 * that header, then reads the body selected by the command type. Timestamps from the body are
 * mapped through a ClockState that is kept across calls and rebuilt whenever the input's offset
 * differs from the clock's stored offset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetadataFrameParser extends FrameParserBase {

    /**
     * Both cursors are reused across calls and reset onto each new buffer in parseFrame.
     */
    public final ByteCursor byteCursor = new ByteCursor();
    public final BitCursor bitCursor = new BitCursor();
    public ClockState clock;

    public MetadataFrameParser() {
        super(0);
    }

    @Override
    public final ParseResult parseFrame(ParseInput scanResult, ByteBuffer byteBuffer) {
        ByteCursor byteCursor = this.byteCursor;
        BitCursor bitCursor = this.bitCursor;
        ClockState clockState = this.clock;
        boolean offsetMatches = false;
        // The cached clock is reused only when its timestampOffset equals this input's offsetUs,
        // and that field is read while holding the clock's monitor.
        if (clockState != null) {
            long offsetUs = scanResult.offsetUs;
            long timestampOffset;
            synchronized (clockState) {
                timestampOffset = clockState.timestampOffset;
            }
            offsetMatches = offsetUs == timestampOffset;
        }
        // Otherwise a new clock starts at timeUs and applyOffset receives timeUs − offsetUs, e.g.
        // 5000 − 2000 = 3000.
        if (!offsetMatches) {
            clockState = new ClockState(scanResult.timeUs);
            this.clock = clockState;
            clockState.applyOffset(scanResult.timeUs - scanResult.offsetUs);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        byteCursor.reset(limit, array);
        bitCursor.reset(limit, array);
        // Skips 39 header bits, then builds a 33-bit value from one high bit and 32 low bits, e.g.
        // 1 and 0x10 give (1 << 32) | 16 = 4294967312. The mask keeps a 32-bit read with its top
        // bit set from sign-extending into the high bit.
        bitCursor.skipBits(39);
        long timeAdjustment = ((long) bitCursor.readBits(1)) << 32 | bitCursor.readBits(32) & 0xFFFFFFFFL;
        bitCursor.skipBits(20);
        int sectionLength = bitCursor.readBits(12);
        int commandType = bitCursor.readBits(8);
        // 39 + 33 + 20 + 12 + 8 bits make 112 bits, which is 14 bytes, so this skip puts the byte
        // cursor just after the command type.
        byteCursor.skipBytes(14);
        ParsedEntry entry;
        switch (commandType) {
            // Type 0 has no body.
            case 0:
                entry = new EmptyEntry();
                break;
            // Type 4 has a count, then for each record an id, a cancel bit and, unless cancelled,
            // flags followed by optional fields. Every field is read so the cursor stays aligned
            // with the next record, and the case yields an EmptyEntry.
            case 4: {
                int count = byteCursor.readUnsignedByte();
                ArrayList arrayList = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    byteCursor.readUnsignedInt();
                    boolean cancelled = (byteCursor.readUnsignedByte() & 128) != 0;
                    ArrayList components = new ArrayList();
                    if (!cancelled) {
                        int flags = byteCursor.readUnsignedByte();
                        // Bit 64 means one program-wide value follows; otherwise a component count
                        // and per-component values follow. Bit 32 adds a duration field.
                        boolean programFlag = (flags & 64) != 0;
                        boolean durationFlag = (flags & 32) != 0;
                        if (programFlag) {
                            byteCursor.readUnsignedInt();
                        }
                        if (!programFlag) {
                            int componentCount = byteCursor.readUnsignedByte();
                            components = new ArrayList(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                byteCursor.readUnsignedByte();
                                byteCursor.readUnsignedInt();
                                components.add(new ComponentEntry(24));
                            }
                        }
                        if (durationFlag) {
                            byteCursor.readUnsignedByte();
                            byteCursor.readUnsignedInt();
                        }
                        byteCursor.readUnsignedShort();
                        byteCursor.readUnsignedByte();
                        byteCursor.readUnsignedByte();
                    }
                    DescriptorEntry descriptorEntry = new DescriptorEntry(25);
                    Collections.unmodifiableList(components);
                    arrayList.add(descriptorEntry);
                }
                entry = new EmptyEntry();
                Collections.unmodifiableList(arrayList);
                break;
            }
            // Type 5 has the layout of a single type-4 record, but its timestamps are decoded and
            // mapped through the clock.
            case 5: {
                byteCursor.readUnsignedInt();
                boolean cancelled = (byteCursor.readUnsignedByte() & 128) != 0;
                List list = Collections.emptyList();
                long time;
                if (!cancelled) {
                    int flags = byteCursor.readUnsignedByte();
                    boolean programFlag = (flags & 64) != 0;
                    boolean durationFlag = (flags & 32) != 0;
                    boolean immediateFlag = (flags & 16) != 0;
                    // A timestamp is read only when the program bit is set and bit 16 is clear;
                    // otherwise time is TIME_UNSET.
                    time = (programFlag && !immediateFlag) ? TimedEntry.readTimestamp(timeAdjustment, byteCursor) : ClockState.TIME_UNSET;
                    if (!programFlag) {
                        int componentCount = byteCursor.readUnsignedByte();
                        ArrayList arrayList = new ArrayList(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            byteCursor.readUnsignedByte();
                            long componentTime = !immediateFlag ? TimedEntry.readTimestamp(timeAdjustment, byteCursor) : ClockState.TIME_UNSET;
                            // clockState is never null here, because the block above either kept a
                            // matching clock or created a new one.
                            clockState.adjustTimestamp(componentTime);
                            arrayList.add(new DescriptorEntry(24));
                        }
                        list = arrayList;
                    }
                    if (durationFlag) {
                        byteCursor.readUnsignedByte();
                        byteCursor.readUnsignedInt();
                    }
                    byteCursor.readUnsignedShort();
                    byteCursor.readUnsignedByte();
                    byteCursor.readUnsignedByte();
                } else {
                    time = ClockState.TIME_UNSET;
                }
                long adjusted = clockState.adjustTimestamp(time);
                entry = new TimedEntry(time, adjusted, list);
                break;
            }
            // Type 6 holds just a timestamp, read relative to timeAdjustment.
            case 6: {
                long time = TimedEntry.readTimestamp(timeAdjustment, byteCursor);
                long adjusted = clockState.adjustTimestamp(time);
                entry = new TimedEntry(2, time, adjusted);
                break;
            }
            // Type 255 has a 4-byte identifier followed by sectionLength − 4 payload bytes. 18 is
            // the 14 header bytes plus the identifier, so sectionLength 20 needs 16 payload bytes
            // and a limit of at least 34.
            case 255: {
                long identifier = byteCursor.readUnsignedInt();
                int length = sectionLength - 4;
                if (length < 0 || length > limit - 18) {
                    entry = null;
                    break;
                }
                byteCursor.readBytes(new byte[length], 0, length);
                entry = new TimedEntry(0, identifier, timeAdjustment);
                break;
            }
            default:
                entry = null;
                break;
        }
        // Unknown command types and bad lengths give an empty TrackData array, not an error.
        if (entry == null) {
            return new ParseResult(new TrackData[0]);
        }
        return new ParseResult(new TrackData[]{entry});
    }
}
