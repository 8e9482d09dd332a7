package unnamed;

/** Reports errors that no caller takes. */
public final class ErrorReporter {
    /** The one instance the ad service graph lists. */
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    /** Hands cause to the current thread's uncaught-exception handler. */
    public static void report(ChannelState target, Throwable cause) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, cause);
    }
}
