/*
 * A named handler that takes a JSON object together with a script name.
 */
package unnamed;

import org.json.JSONObject;

public interface JsMessageListener {
    String getName();

    void execute(JSONObject data, String scriptName);
}
