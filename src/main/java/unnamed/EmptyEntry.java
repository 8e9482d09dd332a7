package unnamed;

/** A splice command that carries nothing (a null command, or a schedule). */
public final class EmptyEntry implements ParsedEntry {}
