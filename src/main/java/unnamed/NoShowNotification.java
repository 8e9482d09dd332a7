package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

/** Makes the platform Notification.Builder from what a NotificationBuilder holds. */
public final class NoShowNotification {
    public final Object owner;
    public final Object notificationBuilder;

    public NoShowNotification(NotificationBuilder b) {
        owner = b;
        Notification n = b.notification;
        Notification.Builder p = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(b.context, b.channelId) : new Notification.Builder(b.context);
        p.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setContentTitle(b.contentTitle)
                .setContentText(b.contentText).setContentIntent(b.contentIntent).setColor(b.color)
                .setShowWhen(b.showWhen).setLocalOnly(b.localOnly);
        // Only a bitmap icon (type 1) is set.
        if (b.largeIcon != null && b.largeIcon.mType == 1) {
            p.setLargeIcon((Bitmap) b.largeIcon.mObj1);
        }
        if (b.extras != null) {
            p.addExtras(b.extras);
        }
        notificationBuilder = p;
    }
}
