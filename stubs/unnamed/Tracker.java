package unnamed;

/** Stand-in: a tracker that the component or its context gives. */
public class Tracker {
}
