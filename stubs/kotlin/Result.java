package kotlin;

/**
 * Stand-in for Kotlin's kotlin.Result: a small replacement holding the members that the app's
 * files call under their JVM names (constructor_impl, box_impl, Failure). A value is either the
 * success value itself or a Failure holding the exception.
 */
public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
