package unnamed;

/** Stand-in: an event record that the module provides. */
public class EventRecord {
}
