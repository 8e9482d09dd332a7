package unnamed;

/** Stand-in: a window state with its result wrapper, kind and flag. */
public final class WindowHolder {
    public final WindowState windowState;
    public final ResultWrapper resultWrapper;
    public final int kind;
    public final boolean flag;

    public WindowHolder(WindowState windowState, ResultWrapper resultWrapper, int kind, boolean flag) {
        this.windowState = windowState;
        this.resultWrapper = resultWrapper;
        this.kind = kind;
        this.flag = flag;
    }
}
