package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the platform node that accessibility actions run on. */
public final class AccessibilityHelper {
    public final AccessibilityNodeInfo manager;

    public AccessibilityHelper(AccessibilityNodeInfo manager) {
        this.manager = manager;
    }
}
