package unnamed;

import android.content.Context;

/**
 * The context that the ads code was started with. The ad SDK's own start sets it; nothing in this
 * app makes that call, so it stays null until its caller sets it.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;
}
