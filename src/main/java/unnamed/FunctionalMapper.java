package unnamed;

/** A function of one value. */
public interface FunctionalMapper {
    Object apply(Object value);
}
