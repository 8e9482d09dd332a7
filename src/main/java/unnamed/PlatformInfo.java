package unnamed;

import android.os.Build;

/** Facts about the platform the app runs on. */
public final class PlatformInfo {
    /** The device's name. */
    public static final String value = Build.DEVICE;

    private PlatformInfo() {}
}
