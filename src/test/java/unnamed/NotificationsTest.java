/*
 * Tests a notification builder and a notification value class under Robolectric. Builder fields
 * are set directly, and a style attached with setStyle gets a back-reference and applies itself to
 * the platform builder during build. Large icons are scaled only below SDK 27. Notification2 is
 * built from an envelope holding notification data, an action and a description, and its equality
 * and hash are checked.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    static class Style extends SetProviderBase {
        Style() {
            super(null);
        }

        /**
         * Sets the sub text on the platform builder, which build must carry into the extras.
         */
        @Override
        public void apply(PlatformNotificationBuilder b) {
            ((Notification.Builder) b.platformBuilder).setSubText("styled");
        }
    }

    @Test
    public void buildAppliesStyleAndCarriesFields() {
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationBuilder nb = new NotificationBuilder(ctx, "chan");
        nb.contentTitle = "T";
        nb.contentText = "X";
        nb.color = 0xff00ff00;
        nb.contentIntent = PendingIntent.getActivity(ctx, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        nb.setLargeIcon(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Style style = new Style();
        nb.setStyle(style);
        // setStyle links the style back to this builder.
        assertSame(nb, style.builder);
        Notification n = nb.build();
        assertEquals("chan", n.getChannelId());
        // build keeps the when time of the builder's own notification.
        assertEquals(nb.notification.when, n.when);
        assertEquals("T", n.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("X", n.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("styled", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
        // The style's class name is recorded under the compat template key.
        assertEquals(Style.class.getName(), n.extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE"));
        assertEquals(0xff00ff00, n.color);
        assertSame(nb.contentIntent, n.contentIntent);
        assertNotNull(n.getLargeIcon());
    }

    @Test
    public void largeIconScalesOnlyBelowApi27() {
        NotificationBuilder nb = new NotificationBuilder(RuntimeEnvironment.getApplication(), "c");
        Bitmap big = Bitmap.createBitmap(641, 480, Bitmap.Config.ARGB_8888);
        nb.setLargeIcon(big);
        // At the default test SDK the bitmap is kept unscaled in an icon of type 1.
        assertEquals(1, nb.largeIcon.mType);
        assertSame(big, nb.largeIcon.mObj1);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is global, so it is forced to 26 to reach the scaling branch and restored in
        // finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            nb.setLargeIcon(big);
            Bitmap scaled = (Bitmap) nb.largeIcon.mObj1;
            // 320dp limits at mdpi; 480 * 320/641 = 239.6 rounds up.
            assertEquals(320, scaled.getWidth());
            assertEquals(240, scaled.getHeight());
            // A bitmap within the 320 limit is kept as the same object.
            Bitmap small = Bitmap.createBitmap(320, 10, Bitmap.Config.ARGB_8888);
            nb.setLargeIcon(small);
            assertSame(small, nb.largeIcon.mObj1);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void limitCharSequenceCapsAt5120() {
        // Longer text is cut to 5120 characters, text of exactly that length comes back as the
        // same object, and null passes through.
        assertEquals(5120, NotificationBuilder.limitCharSequence("a".repeat(6000)).length());
        String exact = "b".repeat(5120);
        assertSame(exact, NotificationBuilder.limitCharSequence(exact));
        assertNull(NotificationBuilder.limitCharSequence(null));
    }

    static NotificationEnvelope envelope(String text, String extra, ActionRecord action) {
        Bundle b = new Bundle();
        b.putString("k", extra);
        return new NotificationEnvelope(new NotificationData("tag", 7L, b, "ti", "bo", "img", "lab"), action, text);
    }

    @Test
    public void notification2FromEnvelopeAndEquality() {
        // Tag, time, extras, action and label come from the envelope's data, while the description
        // comes from the text argument.
        Notification2 a = new Notification2(envelope("t", "v", new ActionRecord("open")));
        assertEquals("tag", a.tag);
        assertEquals(7L, a.timestampMillis);
        assertEquals("t", a.description);
        assertEquals("v", a.extras.get("k"));
        assertEquals("open", a.action.id);
        assertEquals("lab", a.actionLabel);
        Notification2 same = new Notification2(envelope("t", "v", new ActionRecord("open")));
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, new Notification2(envelope("u", "v", new ActionRecord("open"))));
        // A different extra value breaks equality but keeps the hash, so extras take part in
        // equals but not in hashCode.
        Notification2 otherExtra = new Notification2(envelope("t", "w", new ActionRecord("open")));
        assertNotEquals(a, otherExtra);
        assertEquals(a.hashCode(), otherExtra.hashCode());
        // A null action record stays null.
        assertNull(new Notification2(envelope("t", "v", null)).action);
        NotificationData bare = new NotificationData("tag", 7L, null, null, null, null, null);
        // A null bundle gives empty extras, not null.
        assertTrue(new Notification2(new NotificationEnvelope(bare, null, "t")).extras.isEmpty());
    }
}
