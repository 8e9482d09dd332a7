package unnamed;

/** The function that builds the primitive of one key class. */
public class PrimitiveEntry {
    public final Class<?> keyType;
    public final PrimitiveFunction function;

    public PrimitiveEntry(Class<?> keyType, PrimitiveFunction function) {
        this.keyType = keyType;
        this.function = function;
    }
}
