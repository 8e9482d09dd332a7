package unnamed;

import java.util.Map;

/** Stand-in (Flutter engine): a decoded method call, its name and its arguments (a map or null). */
public final class PlatformMethodCall {
    public final String method;
    public final Object arguments;

    public PlatformMethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null when there are no arguments. */
    public Object argument(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
