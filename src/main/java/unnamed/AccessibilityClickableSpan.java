/*
 * Turns a click on a text span into an accessibility action: onClick puts the span's id in a
 * Bundle under a fixed key and asks the host helper's manager to perform the stored action id with
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHelper host;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityHelper accessibilityHelper, int actionId) {
        this.spanId = spanId;
        this.host = accessibilityHelper;
        this.actionId = actionId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // A new Bundle is built on each click, so every call carries only this span's id.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.manager.performAction(actionId, bundle);
    }
}
