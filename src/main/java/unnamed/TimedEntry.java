package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A splice command by kind: 0 private (first = identifier, second = pts adjustment), 1 insert
 * (first = splice pts, second = its playback time in us, components), 2 time signal (first = pts,
 * second = its playback time in us). An unset time is ClockState.TIME_UNSET.
 */
public final class TimedEntry implements ParsedEntry {
    public final int kind;
    public final long first;
    public final long second;
    public final List components;

    public TimedEntry(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.components = Collections.emptyList();
    }

    public TimedEntry(long spliceTime, long playbackTimeUs, List components) {
        this.kind = 1;
        this.first = spliceTime;
        this.second = playbackTimeUs;
        this.components = components;
    }

    /**
     * Reads a splice_time(): a flag byte whose top bit says a 33-bit pts follows (its high bit in
     * the flag byte's low bit, then 32 bits). Returns that pts plus the adjustment, modulo 2^33,
     * or ClockState.TIME_UNSET when no time is given.
     */
    public static long readTimestamp(long ptsAdjustment, ByteCursor cursor) {
        int flags = cursor.readUnsignedByte();
        if ((flags & 0x80) == 0) {
            return ClockState.TIME_UNSET;
        }
        long pts = (long) (flags & 1) << 32 | cursor.readUnsignedInt();
        return (pts + ptsAdjustment) & 0x1FFFFFFFFL;
    }
}
