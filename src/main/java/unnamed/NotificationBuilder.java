/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * build wraps this object in a PlatformNotificationBuilder, lets any attached style apply itself
 * to that wrapper, builds the platform notification, and then writes the style's compat template
 * name into the result's extras. setStyle links the style and this builder to each other, so each
 * side can reach the other. setLargeIcon shrinks oversized bitmaps on older releases before
 * storing them as an icon.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.seeai.seeai_app.R;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationBuilder {
    public String channelId;
    public final Context context;
    public final Notification notification;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public int color;
    public boolean showWhen;
    public final boolean groupAlertBehavior;
    public final ArrayList actions = new ArrayList();
    public final ArrayList people = new ArrayList();
    public final ArrayList extraInfo = new ArrayList();
    public final boolean localOnly = true;
    public final ArrayList bundles = new ArrayList();
    public IconCompat largeIcon = null;
    public SetProviderBase style;
    public Bundle extras;

    /**
     * Stamps the notification with the creation time and sets the audio stream type to -1, the
     * platform's default-stream value.
     */
    public NotificationBuilder(Context context, String channelId) {
        Notification notification = new Notification();
        this.showWhen = false;
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.color = 0;
        this.groupAlertBehavior = true;
    }

    /**
     * Caps text at 5120 characters: a 6000-character string comes back as its first 5120, while
     * null or shorter input is returned unchanged.
     */
    public static CharSequence limitCharSequence(CharSequence charSequence) {
        return (charSequence != null && charSequence.length() > 5120) ? charSequence.subSequence(0, 5120) : charSequence;
    }

    public final Notification build() {
        Notification hiddenNotification;
        // The wrapper keeps this builder as owner, and the style reads its settings through the
        // wrapper, so the style must be applied before the platform build.
        PlatformNotificationBuilder builder = new PlatformNotificationBuilder(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) builder.owner;
        SetProviderBase setProviderBase = notificationBuilder.style;
        if (setProviderBase != null) {
            setProviderBase.apply(builder);
        }
        Notification.Builder platformBuilder = (Notification.Builder) builder.platformBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hiddenNotification = platformBuilder.build();
        } else {
            hiddenNotification = platformBuilder.build();
        }
        if (setProviderBase != null) {
            notificationBuilder.style.getClass();
        }
        // The template name lets the built notification be matched to its style later; it is
        // skipped when the notification has no extras bundle.
        if (setProviderBase != null) {
            Bundle bundle = hiddenNotification.extras;
            if (bundle != null) {
                bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", setProviderBase.getCompatTemplate());
            }
        }
        return hiddenNotification;
    }

    public final void setLargeIcon(Bitmap bmp) {
        // Below API 27 the bitmap is scaled down to fit the compat size limits; newer releases
        // keep the bitmap as given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = this.context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bmp.getWidth() > maxWidth || bmp.getHeight() > maxHeight) {
                // Takes the smaller ratio so both sides fit while keeping the aspect ratio:
                // 400x200 against a 200x200 limit gives 0.5 and a 200x100 result. Math.max(1, ...)
                // keeps a zero side from dividing by zero.
                double min = Math.min((double) maxWidth / Math.max(1, bmp.getWidth()), (double) maxHeight / Math.max(1, bmp.getHeight()));
                bmp = Bitmap.createScaledBitmap(bmp, (int) Math.ceil(bmp.getWidth() * min), (int) Math.ceil(bmp.getHeight() * min), true);
            }
        }
        Objects.requireNonNull(bmp);
        // Icon type 1 holds a bitmap
        IconCompat compat = new IconCompat(1);
        compat.mObj1 = bmp;
        this.largeIcon = compat;
    }

    /**
     * The nested call returns at once because style is already set. Setting the same style again
     * does nothing.
     */
    public final void setStyle(SetProviderBase setProviderBase) {
        if (this.style != setProviderBase) {
            this.style = setProviderBase;
            if ((NotificationBuilder) setProviderBase.builder != this) {
                setProviderBase.builder = this;
                setStyle(setProviderBase);
            }
        }
    }
}
