package unnamed;

/** Stand-in: a module the ad service graph's caller hands in. */
public class ContextHolder {
    public DeviceInfo deviceInfo;
    public Object resultWrapper, resultHandle, accountId, activityInfo, windowInfo, clientName;
    public OptionState optionState;
    public ContextInfo contextInfo;

    public OptionState optionState() {
        return optionState;
    }

    public ContextInfo contextInfo() {
        return contextInfo;
    }
}
