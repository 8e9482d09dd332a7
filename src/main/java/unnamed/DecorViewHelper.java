package unnamed;

import android.view.View;

/** The decor view's helpers for the legacy system bar controller: its soft keyboard control. */
public final class DecorViewHelper {
    public final InsetsHelper imeHelper;

    public DecorViewHelper(View decorView) {
        this.imeHelper = new InsetsHelper(decorView);
    }
}
