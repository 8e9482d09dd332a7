/*
 * Adds no members; it only gives AbstractSetBase an abstract subtype to extend.
 */
package unnamed;

public abstract class BaseSetWrapper extends AbstractSetBase {
}
