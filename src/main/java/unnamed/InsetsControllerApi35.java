package unnamed;

import android.view.Window;

/** The system bar controller for API 35 and up. */
public final class InsetsControllerApi35 extends Statics {
    public InsetsControllerApi35(Window window, DecorViewHelper viewHelper, int variant) {
        super(window, viewHelper, variant);
    }
}
