/*
 * Joins four parts through StringConcat, so a null part reads "null".
 */
package unnamed;

/** Text helpers. */
public final class TextUtil {
    public static String join(String a, Object b, String c, String d) {
        return StringConcat.concat(a, b, c, d);
    }
}
