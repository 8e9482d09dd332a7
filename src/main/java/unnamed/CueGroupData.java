package unnamed;

/** A group of cues shown together. */
public final class CueGroupData {
}
