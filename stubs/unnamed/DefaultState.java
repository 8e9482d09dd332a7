package unnamed;

import android.content.Context;

/** Stand-in: the coordinator state that AppComponent2.createCoordinator builds. */
public final class DefaultState {
    public final TaskState taskState;
    public final Context context;
    public final ContextHolderState contextHolderState;
    public final int mode;
    public final WindowHolder windowHolder;
    public final ServiceState serviceState;
    public final ListState listState;
    public final ActionState actionState;
    public final FieldState fieldState;
    public final WindowState windowState;

    public DefaultState(TaskState taskState, Context context, ContextHolderState contextHolderState,
            int mode, WindowHolder windowHolder, ServiceState serviceState, ListState listState,
            ActionState actionState, FieldState fieldState, WindowState windowState) {
        this.taskState = taskState;
        this.context = context;
        this.contextHolderState = contextHolderState;
        this.mode = mode;
        this.windowHolder = windowHolder;
        this.serviceState = serviceState;
        this.listState = listState;
        this.actionState = actionState;
        this.fieldState = fieldState;
        this.windowState = windowState;
    }
}
