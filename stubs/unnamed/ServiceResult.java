package unnamed;

import android.content.Context;

/** Stand-in: the result that AppGraph.createController builds. */
public final class ServiceResult {
    public final Connection connection;
    public final Context context;
    public final Locator locator;
    public final Pool pool;
    public final Registry registry;
    public final Lookup lookup;
    public final Holder holder;
    public final Batch batch;
    public final Token token;
    public final Timer timer;

    public ServiceResult(Connection connection, Context context, Locator locator, Pool pool,
            Registry registry, Lookup lookup, Holder holder, Batch batch, Token token, Timer timer) {
        this.connection = connection;
        this.context = context;
        this.locator = locator;
        this.pool = pool;
        this.registry = registry;
        this.lookup = lookup;
        this.holder = holder;
        this.batch = batch;
        this.token = token;
        this.timer = timer;
    }
}
