package unnamed;

import android.content.Context;

/** The context that the ads code was started with. */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;
}
