package unnamed;

/** A splice command parsed by MetadataFrameParser. */
public interface ParsedEntry extends TrackData {}
