package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** A message that keeps its set fields by number and writes them in that order. */
public abstract class GeneratedProto extends ProtoMessage implements Cloneable {
    private TreeMap<Integer, Object> fields = new TreeMap<>();

    final void set(int number, Object value) {
        fields.put(number, value);
    }

    /** A copy whose fields change apart from this one's. */
    final GeneratedProto copy() {
        try {
            GeneratedProto copy = (GeneratedProto) clone();
            copy.fields = new TreeMap<>(fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int computeSize(ProtoSchema schema) {
        return getSerializedSize();
    }

    @Override
    public int getSerializedSize() {
        return toByteString().toByteArray().length;
    }

    @Override
    public void writeTo(ProtoWriter writer) {
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            writer.writeField(field.getKey(), field.getValue());
        }
    }

    public ProtoBytes toByteString() {
        ProtoWriter writer = new ProtoWriter();
        writeTo(writer);
        return writer.toByteString();
    }
}
