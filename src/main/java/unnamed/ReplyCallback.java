package unnamed;

/** Receives the decoded reply to a message sent to the other side. */
public interface ReplyCallback {
    void handleReply(Object reply);
}
