package unnamed;

/** Stand-in: the field state of a FieldHolder. */
public class FieldState {
}
