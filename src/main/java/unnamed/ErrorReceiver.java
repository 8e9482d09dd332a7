package unnamed;

/** Receives the decoded reply to a message sent to the other side, reporting any error in it. */
public interface ErrorReceiver {
    void onError(Object reply);
}
