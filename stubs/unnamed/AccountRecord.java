package unnamed;

/** Stand-in: the account record that AppComponent2.createCoordinator builds. */
public final class AccountRecord {
    public final ResultHandle resultHandle;
    public final String accountId;
    public final NodeState nodeState;
    public final OptionState optionState;
    public final String accountName;

    public AccountRecord(ResultHandle resultHandle, String accountId, NodeState nodeState,
            OptionState optionState, String accountName) {
        this.resultHandle = resultHandle;
        this.accountId = accountId;
        this.nodeState = nodeState;
        this.optionState = optionState;
        this.accountName = accountName;
    }
}
