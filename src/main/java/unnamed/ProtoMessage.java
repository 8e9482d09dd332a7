/*
 * Abstract base for messages that compute their size and write themselves to a ProtoWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {

    protected int memoizedSize;

    public abstract int computeSize(ProtoSchema schema);

    public abstract int getSerializedSize();

    public abstract void writeTo(ProtoWriter writer) throws IOException;
}
