package unnamed;

import java.util.List;

/** A request after processing; it keeps the request it came from. */
public final class ProcessedRequest {
    public final Request request;

    public ProcessedRequest(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    /** A request: its items, in order. */
    public static final class Request {
        public final List items;

        public Request(List items) {
            this.items = items;
        }
    }
}
