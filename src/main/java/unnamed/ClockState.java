package unnamed;

/**
 * Turns a stream's 90 kHz timestamps into playback times in microseconds: the first sample time
 * fixes the offset that maps it to firstSampleTimeUs, and later timestamps take the wrap of the
 * 33-bit clock nearest the last sample.
 */
public final class ClockState {
    public static final long TIME_UNSET = -9223372036854775807L;
    private static final long WRAP = 0x200000000L;

    public final long firstSampleTimeUs;
    public long timestampOffset = TIME_UNSET;
    public long lastSampleTimeUs = TIME_UNSET;

    public ClockState(long firstSampleTimeUs) {
        this.firstSampleTimeUs = firstSampleTimeUs;
    }

    /** The playback time of a sample time; TIME_UNSET stays unset. */
    public synchronized long applyOffset(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (timestampOffset == TIME_UNSET) {
            timestampOffset = firstSampleTimeUs - timeUs;
        }
        lastSampleTimeUs = timeUs;
        return timeUs + timestampOffset;
    }

    /** The playback time of a 90 kHz timestamp; TIME_UNSET stays unset. */
    public synchronized long adjustTimestamp(long pts) {
        if (pts == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleTimeUs != TIME_UNSET) {
            long lastPts = lastSampleTimeUs * 90000 / 1000000;
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts + WRAP * (wraps - 1);
            long above = pts + WRAP * wraps;
            pts = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        return applyOffset(pts * 1000000 / 90000);
    }
}
