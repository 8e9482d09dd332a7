package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes fields in the protocol-buffer wire format: a varint tag (number << 3 | wire type), then
 * a varint (type 0) or a varint length and the bytes (type 2). As in proto3, a field holding its
 * default (0, "" or no bytes) is not written; a message field is written even when empty.
 */
public final class ProtoWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** value is an Integer (uint32 or enum), a String, ProtoBytes or a GeneratedProto. */
    public void writeField(int number, Object value) {
        if (value instanceof Integer) {
            int v = (Integer) value;
            if (v != 0) {
                writeVarint(number << 3);
                writeVarint(v & 0xFFFFFFFFL);
            }
            return;
        }
        byte[] data = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
                : value instanceof ProtoBytes ? ((ProtoBytes) value).toByteArray() : ((GeneratedProto) value).toByteString().toByteArray();
        if (data.length > 0 || value instanceof GeneratedProto) {
            writeVarint(number << 3 | 2);
            writeVarint(data.length);
            out.write(data, 0, data.length);
        }
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public ProtoBytes toByteString() {
        return new ProtoBytes(out.toByteArray());
    }
}
