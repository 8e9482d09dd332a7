package unnamed;

/** Stand-in (Flutter engine): the reply callback of one channel message; takes the decoded reply. */
public interface ResultCallback {
    void reply(Object reply);
}
