package unnamed;

import android.view.Window;

/** The system bar controller for API 26 to 29. */
public final class InsetsControllerApi26 extends Statics {
    public InsetsControllerApi26(Window window, DecorViewHelper viewHelper, int variant) {
        super(window, viewHelper, variant);
    }
}
