/*
 * Unchecked exception that wraps a cause, with an optional message.
 */
package unnamed;

public final class ControllerException extends RuntimeException {

    public ControllerException(Throwable cause) {
        super(cause);
    }

    public ControllerException(String message, Throwable cause) {
        super(message, cause);
    }
}
