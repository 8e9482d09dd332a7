package unnamed;

import android.content.Context;

/** Stand-in: the controller that AppDependencies.buildController builds. */
public final class Controller {
    public final ClientWrapper clientWrapper;
    public final Context context;
    public final Repository repository;
    public final Handle handle;
    public final JobGroup jobGroup;
    public final NetworkTask networkTask;
    public final ActionFactory actionFactory;
    public final TaskResult taskResult;
    public final WindowInfo windowInfo;
    public final DeviceLink deviceLink;
    public final WebEngine webEngine;
    public final Widget widget;

    public Controller(ClientWrapper clientWrapper, Context context, Repository repository,
            Handle handle, JobGroup jobGroup, NetworkTask networkTask, ActionFactory actionFactory,
            TaskResult taskResult, WindowInfo windowInfo, DeviceLink deviceLink, WebEngine webEngine,
            Widget widget) {
        this.clientWrapper = clientWrapper;
        this.context = context;
        this.repository = repository;
        this.handle = handle;
        this.jobGroup = jobGroup;
        this.networkTask = networkTask;
        this.actionFactory = actionFactory;
        this.taskResult = taskResult;
        this.windowInfo = windowInfo;
        this.deviceLink = deviceLink;
        this.webEngine = webEngine;
        this.widget = widget;
    }
}
