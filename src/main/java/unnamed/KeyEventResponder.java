package unnamed;

/** Told whether the other side handled a key event. */
public interface KeyEventResponder {
    void onKeyEventHandled(boolean handled);
}
