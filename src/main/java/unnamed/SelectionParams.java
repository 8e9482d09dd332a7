package unnamed;

/** The parameters that track selection runs with. */
public final class SelectionParams {
}
