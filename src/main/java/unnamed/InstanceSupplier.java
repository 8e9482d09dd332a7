/*
 * Supplies an object each time get is called.
 */
package unnamed;

public interface InstanceSupplier {
    Object get();
}
