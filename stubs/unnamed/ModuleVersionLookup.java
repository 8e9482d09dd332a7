package unnamed;

import android.content.Context;

/** Stand-in: no module is installed here, so every look-up finds version 0. */
public final class ModuleVersionLookup {
    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
