package unnamed;

/** A PrimitiveEntry of a legacy key type. */
public final class LegacyPrimitiveEntry extends PrimitiveEntry {
    public LegacyPrimitiveEntry(Class<?> keyType, PrimitiveFunction function) {
        super(keyType, function);
    }
}
