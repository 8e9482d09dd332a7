package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Stand-in: the hidden signal library's loader; the caller fills methods under
 * "hidden class name/hidden method name"; nothing decodes the names.
 */
public final class TaskScheduler {
    public final HashMap<String, Method> methods = new HashMap<>();

    public Method getMethod(String className, String methodName) {
        return methods.get(className + "/" + methodName);
    }
}
