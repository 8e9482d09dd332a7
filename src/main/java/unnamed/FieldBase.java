package unnamed;

/** A value kept with an int. */
public abstract class FieldBase {
    public final int kind;

    protected FieldBase(int kind) {
        this.kind = kind;
    }
}
