/*
 * Fills an AccessibilityNodeInfo according to kind. Kinds 0 and 1 are reported as a spinner that
 * can open a popup. Any other kind is reported as a progress bar, with a range read from the text
 * values in NodeState.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityInfoSetter extends AccessibilityDelegate {

    /**
     * Picks the branch in onInitializeAccessibilityNodeInfo; only 0 and 1 differ from the default.
     */
    public final int kind;

    public AccessibilityInfoSetter(int kind) {
        super(12);
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, NodeState state) {
        switch (kind) {
            case 1:
            case 0:
                info.setClassName("android.widget.Spinner");
                info.setCanOpenPopup(true);
                return;
            default:
                info.setClassName("android.widget.ProgressBar");
                // No range info is set when there is no current value, so the bar carries only its
                // class name.
                if (state.currentValue != null) {
                    String minText = state.minValue;
                    float min;
                    // A missing or unparseable bound becomes an infinity, which leaves that side
                    // of the range open.
                    if (minText != null) {
                        try {
                            min = Float.parseFloat(minText);
                        } catch (NumberFormatException e) {
                            min = Float.NEGATIVE_INFINITY;
                        }
                    } else {
                        min = Float.NEGATIVE_INFINITY;
                    }
                    String maxText = state.maxValue;
                    float max;
                    if (maxText != null) {
                        try {
                            max = Float.parseFloat(maxText);
                        } catch (NumberFormatException e) {
                            max = Float.POSITIVE_INFINITY;
                        }
                    } else {
                        max = Float.POSITIVE_INFINITY;
                    }
                    try {
                        // For min "0", max "100" and current "40", the node gets a float range
                        // from 0 to 100 at 40.
                        float current = Float.parseFloat(state.currentValue);
                        info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, min, max, current));
                    } catch (NumberFormatException e) {
                        // Unparseable current value: indeterminate range where the platform supports it
                        if (Build.VERSION.SDK_INT >= 36) {
                            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(3, 0.0F, 0.0F, 0.0F));
                        } else {
                            // Below API 36 the fallback is a zero-width float range at 0.
                            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, 0.0F, 0.0F, 0.0F));
                        }
                    }
                }
                return;
        }
    }
}
