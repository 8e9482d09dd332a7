/*
 * Turns parameters into their serialized form and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParamsSerializationFunction {
    SerializedParams serializeParams(BaseParams params) throws GeneralSecurityException;
}
