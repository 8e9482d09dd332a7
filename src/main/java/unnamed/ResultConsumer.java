package unnamed;

/** Handles one decoded host call from the other side and answers it through the callback. */
public interface ResultConsumer {
    void consume(Object message, ResultCallback reply);
}
