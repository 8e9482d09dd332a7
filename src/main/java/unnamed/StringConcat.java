package unnamed;

/** Joins parts into one string; a null part gives "null". */
public final class StringConcat {
    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
