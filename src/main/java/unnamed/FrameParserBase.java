package unnamed;

import java.nio.ByteBuffer;

/** Parses one frame of data, held in a ByteBuffer backed by an array, into a ParseResult. */
public abstract class FrameParserBase {
    public final int kind;

    protected FrameParserBase(int kind) {
        this.kind = kind;
    }

    public abstract ParseResult parseFrame(ParseInput input, ByteBuffer data);
}
