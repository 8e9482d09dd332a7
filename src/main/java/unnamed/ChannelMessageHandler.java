package unnamed;

/** Handles one decoded message from the other side and answers it through the callback. */
public interface ChannelMessageHandler {
    void handleCall(Object message, ResultCallback reply);
}
