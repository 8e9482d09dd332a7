package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Window helpers. */
public final class WindowUtils {
    /**
     * Whether the window's content is laid out inside the system bars (true) or behind them
     * (false, for fullscreen).
     */
    public static void setSystemUiVisible(Window window, boolean fitsSystemBars) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fitsSystemBars);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fitsSystemBars ? visibility & ~flags : visibility | flags);
    }
}
