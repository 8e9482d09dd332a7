/*
 * Holds one frame tagged "GEOB" (the id passed to the parent) that carries a MIME type, a
 * filename, a description and a raw byte payload. Equality and hashing compare all four fields by
 * value, with the payload compared by array content. toString prints the id and the three text
 * fields but leaves out the payload.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends MetadataFrame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means only another GeobFrame can be equal, never an arbitrary
        // MetadataFrame.
        boolean sameClass = obj != null && GeobFrame.class == obj.getClass();
        if (!sameClass) {
            return false;
        }
        GeobFrame other = (GeobFrame) obj;
        // Only mimeType may be null here: filename and description are dereferenced directly, so
        // both must be non-null for equals and hashCode to work.
        return Objects.equals(this.mimeType, other.mimeType) &&
               this.filename.equals(other.filename) &&
               this.description.equals(other.description) &&
               Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        String mimeType = this.mimeType;
        // A null MIME type hashes as 0 before the 0x20F seed is added. The other fields are then
        // folded in with multiplier 31, in the same order equals compares them, so equal frames
        // hash alike.
        int result = (mimeType != null ? mimeType.hashCode() : 0) + 0x20F;
        result = result * 0x1F + this.filename.hashCode();
        result = result * 0x1F + this.description.hashCode();
        return result * 0x1F + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String mimeType = this.mimeType;
        String filename = this.filename;
        String description = this.description;
        // The builder is presized from the id and field lengths plus the label lengths;
        // String.valueOf makes a null MIME type count as the four characters of "null".
        StringBuilder builder = new StringBuilder(
            ChannelErrorSink.sumLengths(id.length(), 11, String.valueOf(mimeType)
                .length(), 11) + filename.length() + 14 + description.length()
        );
        ChannelErrorSink.appendAll(builder, id, ": mimeType=", mimeType, ", filename=");
        // The data bytes are never appended, so large payloads do not appear in logs.
        return StringBuilders.appendAndBuild(builder, filename, ", description=", description);
    }
}
