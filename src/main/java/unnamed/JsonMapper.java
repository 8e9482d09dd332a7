/*
 * Two conversions to JSON forms, either of which may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonMapper {
    JSONObject toJson(Object value) throws JSONException;

    Object getJsonString(Object result) throws JSONException;
}
