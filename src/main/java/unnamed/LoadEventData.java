package unnamed;

/** What is known about one load. */
public final class LoadEventData {
}
