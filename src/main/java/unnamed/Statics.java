package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in: the ad service graph's shared constants and null checks. An instance is also the
 * window's system bar controller: variant 1 (API 30 and up) drives the window's
 * WindowInsetsController, variant 0 the decor view's system UI flags through a DecorViewHelper.
 */
public class Statics implements Provider {
    public final Window window;
    public final Object controller;
    public final int variant;

    public Statics(Window window, DecorViewHelper viewHelper, int variant) {
        this.window = window;
        this.variant = variant;
        this.controller = variant == 1 ? window.getInsetsController() : viewHelper;
    }

    /** Lets a swipe show the hidden system bars for a while. */
    public void enableTransientBars() {
        if (variant == 1) {
            ((WindowInsetsController) controller).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
            addSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void addSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public void clearSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }

    /** The ad service graph's shared constants; as controllers they have no window. */
    public static final Statics INSTANCE = new Statics(null, null, 0), DEFAULT_FACTORY = new Statics(null, null, 0),
            DEFAULT_SOURCE = new Statics(null, null, 0), SHARED_SOURCE = new Statics(null, null, 0),
            CONTEXT_VALUE_FACTORY = new Statics(null, null, 0);

    /** As CONTEXT_VALUE_FACTORY reached from ViewComponent: a new ContextState. */
    @Override
    public Object get() {
        return new ContextState();
    }

    /** Refuses null with NullPointerException; else returns the value. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }
}
