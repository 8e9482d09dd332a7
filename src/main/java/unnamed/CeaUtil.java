package unnamed;

import android.media.MediaCodec;
import android.util.Log;

/** Reads CEA-608/708 caption data out of SEI messages. */
public final class CeaUtil {
    /**
     * Reads each SEI message of cursor. The caption data of an ATSC (GA94) or DirecTV message
     * goes to every output as one key-frame sample at timeUs; other messages are skipped.
     */
    public static void consume(long timeUs, ByteCursor cursor, TrackOutput[] outputs) {
        // The last byte is the RBSP trailing bits.
        while (cursor.limit - cursor.position > 1) {
            int type = readNon255Terminated(cursor);
            int size = readNon255Terminated(cursor);
            int next = cursor.position + size;
            if (size == -1 || size > cursor.limit - cursor.position) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                next = cursor.limit;
            } else if (type == 4 && size >= 8) {
                int country = cursor.readUnsignedByte();
                int provider = cursor.readUnsignedShort();
                int userId = provider == 0x31 ? cursor.readInt() : 0;
                int dataType = cursor.readUnsignedByte();
                if (provider == 0x2F) {
                    cursor.skipBytes(1);
                }
                boolean captions = country == 0xB5 && (provider == 0x31 || provider == 0x2F) && dataType == 3;
                if (provider == 0x31) {
                    captions &= userId == 0x47413934;
                }
                if (captions) {
                    consumeCcData(timeUs, cursor, outputs);
                }
            }
            cursor.setPosition(next);
        }
    }

    private static void consumeCcData(long timeUs, ByteCursor cursor, TrackOutput[] outputs) {
        int first = cursor.readUnsignedByte();
        if ((first & 0x40) == 0) {
            return;
        }
        cursor.skipBytes(1);
        // Three bytes per caption packet.
        int length = (first & 0x1F) * 3;
        int start = cursor.position;
        for (TrackOutput output : outputs) {
            cursor.setPosition(start);
            output.sampleData(cursor, length);
            if (timeUs != ClockState.TIME_UNSET) {
                output.sampleMetadata(timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME, length, 0);
            }
        }
    }

    private static int readNon255Terminated(ByteCursor cursor) {
        int value = 0;
        int b;
        do {
            if (cursor.limit == cursor.position) {
                return -1;
            }
            b = cursor.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
