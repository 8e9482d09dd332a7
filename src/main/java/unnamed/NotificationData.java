/*
 * Final fields for a received notification, each set once by the constructor from its matching
 * argument.
 */
package unnamed;

import android.os.Bundle;

/** The fields of a received notification; extras hold strings. */
public final class NotificationData {
    public final String tag;
    public final long timestampMillis;
    /**
     * The caller's own Bundle is kept, not copied, so later changes to it show here.
     */
    public final Bundle extras;
    public final String title;
    public final String body;
    public final String imageUrl;
    public final String actionLabel;

    public NotificationData(String tag, long timestampMillis, Bundle extras, String title, String body, String imageUrl, String actionLabel) {
        this.tag = tag;
        this.timestampMillis = timestampMillis;
        this.extras = extras;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.actionLabel = actionLabel;
    }
}
