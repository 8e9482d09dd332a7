package unnamed;

import java.util.HashMap;

/** Current flag values, each starting at its default. */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final HashMap<ConfigFlags, Object> values = new HashMap<>();

    public FlagStore() {
        values.put(ConfigFlags.LOG_REQUEST_DETAILS, Boolean.FALSE);
    }
}
