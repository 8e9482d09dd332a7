package unnamed;

/** A table or input that breaks its rules. */
public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
