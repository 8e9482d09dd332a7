package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Fills a node's accessibility info from its state; the type given goes unused. */
public abstract class AccessibilityDelegate {
    public AccessibilityDelegate(int type) {
    }

    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, NodeState state);
}
