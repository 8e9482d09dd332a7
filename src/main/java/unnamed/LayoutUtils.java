package unnamed;

import android.view.WindowManager;

/** Window layout helpers. */
public final class LayoutUtils {
    /** Lets the window extend into the display cutout on the short edges (API 28 and up). */
    public static void applyFullscreenFlags(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
