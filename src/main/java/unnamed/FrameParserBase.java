package unnamed;

import java.nio.ByteBuffer;

/** Parses one frame of data, held in a ByteBuffer backed by an array, into a ParseResult. */
public abstract class FrameParserBase {
    /** The kind passed in changes nothing. */
    protected FrameParserBase(int kind) {
    }

    public abstract ParseResult parseFrame(ParseInput input, ByteBuffer data);
}
