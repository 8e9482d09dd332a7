/*
 * Two availability checks for a named package; the second also takes a boolean.
 */
package unnamed;

import android.content.Context;

public interface ModuleVersions {
    int checkAvailability(Context context, String packageName);

    int checkAvailabilityOrDefault(Context context, String packageName, boolean defaultValue);
}
