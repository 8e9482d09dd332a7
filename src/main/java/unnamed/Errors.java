package unnamed;

public final class Errors {
    /** Rethrows error as it is, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void propagate(Throwable error) throws T {
        throw (T) error;
    }
}
