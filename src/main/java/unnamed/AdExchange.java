/*
 * Groups one ad request, the signals JSON sent alongside it and the response it received into a
 * single immutable record; the nested Request and Response classes only hold their values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** An ad request and the response it got. */
public final class AdExchange {
    public final Request request;
    public final JSONObject signals;
    public final Response response;

    public AdExchange(Request request, JSONObject signals, Response response) {
        this.request = request;
        this.signals = signals;
        this.response = response;
    }

    public static final class Request {
        public final String requestUrl;
        public final String postBody;
        public final String baseUrl;
        /**
         * Flags travel with the request as a JSON object, kept apart from the postBody string.
         */
        public final JSONObject flags;

        public Request(String requestUrl, String postBody, String baseUrl, JSONObject flags) {
            this.requestUrl = requestUrl;
            this.postBody = postBody;
            this.baseUrl = baseUrl;
            this.flags = flags;
        }
    }

    public static final class Response {
        public final String body;
        /**
         * Maps each header name to its values; ClientServices.headersToJson turns such a map into
         * JSON and drops the status line's null key.
         */
        public final Map<String, List<String>> headers;
        public final int responseCode;
        public final long latency;

        public Response(String body, Map<String, List<String>> headers, int responseCode, long latency) {
            this.body = body;
            this.headers = headers;
            this.responseCode = responseCode;
            this.latency = latency;
        }
    }
}
