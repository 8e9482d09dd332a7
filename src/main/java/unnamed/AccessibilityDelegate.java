package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Fills a node's accessibility info from its state; type tells the delegates apart. */
public abstract class AccessibilityDelegate {
    public final int type;

    public AccessibilityDelegate(int type) {
        this.type = type;
    }

    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, NodeState state);
}
