package unnamed;

/** The web view bridge's name for a ChannelError. */
public final class ChannelException extends ChannelError {
    public ChannelException(String code, String message, Object details) {
        super(code, message, details);
    }
}
