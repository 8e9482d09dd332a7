package unnamed;

import android.os.Build;
import android.view.ContentInfo;

/** Hands content to a view's content receiver. */
public final class ViewContentUtils {
    /**
     * What the view did not take, or null when it took everything. From API 31 the view's own
     * receiver decides; below, no receiver exists and the content comes back untaken.
     */
    public static Object performReceiveContent(ReceiverView view, Object content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return view.performReceiveContent((ContentInfo) content);
        }
        return content;
    }
}
