package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A task on the hidden signal library: its method comes from the scheduler, its results go to the session. */
public abstract class AbstractNetworkTask {
    public final Method method;
    public final StatsSession session;

    /** The class and method names stay hidden; the scheduler looks them up as given; timeout and id go unused here. */
    public AbstractNetworkTask(TaskScheduler scheduler, String className, String methodName, TaskCallback callback, int timeoutMs, int id) {
        this.method = scheduler.getMethod(className, methodName);
        this.session = (StatsSession) callback;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
