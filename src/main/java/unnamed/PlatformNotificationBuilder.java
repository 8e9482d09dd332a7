/*
 * Copies a NotificationBuilder's fields onto a new platform Notification.Builder in a single
 * constructor pass. From API 26 the platform builder is made with the channel id, below that with
 * the context alone. The result is kept in platformBuilder and the source builder in owner, both
 * typed Object.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

/** Makes the platform Notification.Builder from what a NotificationBuilder holds. */
public final class PlatformNotificationBuilder {
    public final Object owner;
    public final Object platformBuilder;

    public PlatformNotificationBuilder(NotificationBuilder builder) {
        owner = builder;
        Notification notification = builder.notification;
        Notification.Builder platformBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(builder.context, builder.channelId) : new Notification.Builder(builder.context);
        // The time, small icon and icon level come from the builder's Notification, while title,
        // text, intent, color and flags come from the builder's own fields.
        platformBuilder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContentTitle(builder.contentTitle).setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent).setColor(builder.color)
                .setShowWhen(builder.showWhen).setLocalOnly(builder.localOnly);
        // Only a bitmap icon (type 1) is set.
        if (builder.largeIcon != null && builder.largeIcon.mType == 1) {
            platformBuilder.setLargeIcon((Bitmap) builder.largeIcon.mObj1);
        }
        if (builder.extras != null) {
            platformBuilder.addExtras(builder.extras);
        }
        this.platformBuilder = platformBuilder;
    }
}
