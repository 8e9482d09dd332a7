package unnamed;

/** An event delivered to a listener. */
public interface ListenerEvent {
    void onFailure(Object listener);
}
