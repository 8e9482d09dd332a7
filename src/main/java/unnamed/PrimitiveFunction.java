/*
 * Builds an untyped primitive object from a BaseKey.
 */
package unnamed;

public interface PrimitiveFunction {
    Object createPrimitive(BaseKey key);
}
