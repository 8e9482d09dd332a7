package androidx.core.graphics.drawable;

/**
 * Stand-in: androidx.core's IconCompat with the members the app calls, because the real one keeps its
 * constructor and mObj1 package-private, while NotificationBuilder (package unnamed) uses both.
 */
public class IconCompat {
    /** The icon's kind; 1 holds a bitmap in mObj1. */
    public final int mType;
    public Object mObj1;

    public IconCompat(int type) {
        mType = type;
    }
}
