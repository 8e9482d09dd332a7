package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientServices {
    public static final ClientServices INSTANCE = new ClientServices();
    /** The utility calls, which this object itself holds. */
    public final ClientServices utils = this;

    /** Each header name maps to the array of its values; the status line's null name is left out. */
    public JSONObject headersToJson(Map<String, List<String>> headers) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null) {
                json.put(header.getKey(), new JSONArray(header.getValue()));
            }
        }
        return json;
    }
}
