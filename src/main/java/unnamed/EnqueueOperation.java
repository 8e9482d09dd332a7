package unnamed;

/** Its class tags a FutureCompleter while an enqueue waits to be submitted. */
public final class EnqueueOperation {
}
