/*
 * Checks two accessibility helpers under Robolectric. A clickable span's click must perform the
 * given action on its node and carry the span id in the arguments. AccessibilityInfoSetter must
 * describe a node either as a spinner or as a progress bar whose range comes from parsed text
 * values.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Pair;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.RangeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    @Test
    public void clickableSpanRunsActionWithSpanId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Robolectric's shadow records performed actions, so the test reads back the first action
        // id and its Bundle.
        new AccessibilityClickableSpan(5, new AccessibilityHelper(node), 0x1000).onClick(null);
        Pair<Integer, Bundle> done = Shadows.shadowOf(node).getPerformedActionsWithArgs().get(0);
        assertEquals(0x1000, (int) done.first);
        assertEquals(5, done.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    /**
     * Builds a node from the string values the setter sees; any of the three may be null or not a
     * number.
     */
    static AccessibilityNodeInfo fill(int kind, String current, String min, String max) {
        NodeState state = new NodeState();
        state.currentValue = current;
        state.minValue = min;
        state.maxValue = max;
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        new AccessibilityInfoSetter(kind).onInitializeAccessibilityNodeInfo(info, state);
        return info;
    }

    static void assertRange(AccessibilityNodeInfo info, float min, float max, float current) {
        RangeInfo range = info.getRangeInfo();
        assertEquals("android.widget.ProgressBar", info.getClassName());
        assertEquals(1, range.getType());
        assertEquals(min, range.getMin(), 0f);
        assertEquals(max, range.getMax(), 0f);
        assertEquals(current, range.getCurrent(), 0f);
    }

    @Test
    public void infoSetterSpinnerOrProgressRanges() {
        AccessibilityNodeInfo spinner = fill(1, "1", "0", "2");
        assertEquals("android.widget.Spinner", spinner.getClassName());
        assertTrue(spinner.canOpenPopup());
        assertNull(spinner.getRangeInfo());
        // Unparsable or missing max becomes positive infinity, and unparsable or missing min
        // becomes negative infinity. An unparsable current value gives an all-zero range even with
        // valid bounds.
        assertRange(fill(2, "42.5", "0", "100"), 0f, 100f, 42.5f);
        assertRange(fill(2, "3", "0", "x"), 0f, Float.POSITIVE_INFINITY, 3f);
        assertRange(fill(2, "3", null, null), Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, 3f);
        assertRange(fill(2, "3", "y", "9"), Float.NEGATIVE_INFINITY, 9f, 3f);
        assertRange(fill(2, "?", "0", "9"), 0f, 0f, 0f);
        // Kind 7 with no current value is still a progress bar but gets no range at all.
        AccessibilityNodeInfo noValue = fill(7, null, "0", "9");
        assertEquals("android.widget.ProgressBar", noValue.getClassName());
        assertNull(noValue.getRangeInfo());
    }
}
