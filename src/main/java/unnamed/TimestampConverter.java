package unnamed;

/** Converts a time in microseconds to another time base. */
public interface TimestampConverter {
    long scaleTimeUs(long timeUs);
}
