/*
 * Turns a BaseKey into a SerializedKey, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializationFunction {
    SerializedKey serializeKey(BaseKey key) throws GeneralSecurityException;
}
