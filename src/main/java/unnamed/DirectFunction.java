package unnamed;

/** A function that is handed on as it is. */
public interface DirectFunction {
}
