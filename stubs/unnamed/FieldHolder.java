package unnamed;

/** Stand-in: a field state holder; its caller fills the fields. */
public class FieldHolder {
    public FieldState fieldState;
}
