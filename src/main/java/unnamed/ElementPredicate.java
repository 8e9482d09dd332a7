/*
 * Tests one element and answers true when it matches.
 */
package unnamed;

public interface ElementPredicate {
    boolean matches(Object element);
}
