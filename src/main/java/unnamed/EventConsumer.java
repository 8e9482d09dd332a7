package unnamed;

/** Takes one event target (an accumulator or a listener) and hands it the event. */
public interface EventConsumer {
    void accept(Object target);
}
