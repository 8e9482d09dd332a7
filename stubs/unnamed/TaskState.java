package unnamed;

/** Stand-in: the task state that AppComponent2.createCoordinator builds. */
public final class TaskState {
    public final ResultWrapper resultWrapper;
    public final ResultHandle resultHandle;
    public final CryptoSettings cryptoSettings;
    public final SettingsSource settingsSource;
    public final CryptoPatternHolder cryptoPatternHolder;
    public final AccountRecord accountRecord;
    public final RequestState requestState;
    public final ResolverState resolverState;
    public final ReaderFactory readerFactory;
    public final SessionState sessionState;
    public final AppLocaleSource appLocaleSource;

    public TaskState(ResultWrapper resultWrapper, ResultHandle resultHandle,
            CryptoSettings cryptoSettings, SettingsSource settingsSource,
            CryptoPatternHolder cryptoPatternHolder, AccountRecord accountRecord,
            RequestState requestState, ResolverState resolverState, ReaderFactory readerFactory,
            SessionState sessionState, AppLocaleSource appLocaleSource) {
        this.resultWrapper = resultWrapper;
        this.resultHandle = resultHandle;
        this.cryptoSettings = cryptoSettings;
        this.settingsSource = settingsSource;
        this.cryptoPatternHolder = cryptoPatternHolder;
        this.accountRecord = accountRecord;
        this.requestState = requestState;
        this.resolverState = resolverState;
        this.readerFactory = readerFactory;
        this.sessionState = sessionState;
        this.appLocaleSource = appLocaleSource;
    }
}
