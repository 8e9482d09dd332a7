/*
 * Seeks within a track by mapping playback times to byte offsets of chunks. The constructor copies
 * parallel offset and time arrays. getSeekPoints returns the entry that Util.floorIndex selects
 * for a time, plus the next entry when the time does not match exactly.
 */
package unnamed;

public final class ChunkSeekMap implements SeekableTrack {

    public long durationUs;
    public final LongArray offsets;
    public final LongArray timesUs;

    public ChunkSeekMap(long duration, long[] offsetValues, long[] timeValues) {
        // Offsets and times are parallel arrays: index i of one belongs with index i of the other.
        ListMapper.checkArgument(offsetValues.length == timeValues.length);
        int length = timeValues.length;
        // For times {1000, 2000} and offsets {500, 900}, the tables become {0, 1000, 2000} and {0,
        // 500, 900}.
        if (length > 0 && timeValues[0] > 0) {
            // Prepend a zero entry when the first chunk starts after time zero
            int capacity = length + 1;
            offsets = new LongArray(capacity, 0);
            timesUs = new LongArray(capacity, 0);
            offsets.add(0L);
            timesUs.add(0L);
        } else {
            offsets = new LongArray(length, 0);
            timesUs = new LongArray(length, 0);
        }
        offsets.addAll(offsetValues);
        timesUs.addAll(timeValues);
        durationUs = duration;
    }

    @Override
    public final boolean isSeekable() {
        return timesUs.size > 0;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        LongArray times = timesUs;
        if (times.size == 0) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        } else {
            int index = Util.floorIndex(times, timeUs);
            long floorTimeUs = times.get(index);
            SeekPoint point = new SeekPoint(floorTimeUs, offsets.get(index));
            // An exact hit, or a hit on the last entry, returns the same point twice.
            if (floorTimeUs != timeUs) {
                if (index != times.size - 1) {
                    index++;
                    SeekPoint nextPoint = new SeekPoint(times.get(index), offsets.get(index));
                    return new SeekPoints(point, nextPoint);
                }
            }
            return new SeekPoints(point, point);
        }
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
