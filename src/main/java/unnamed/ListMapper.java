package unnamed;

/** Argument checks and list mapping. */
public final class ListMapper {
    private ListMapper() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** A new list of function applied to each item, in order. */
    public static java.util.List mapAll(java.util.List items, FunctionalMapper function) {
        java.util.ArrayList mapped = new java.util.ArrayList(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }
}
