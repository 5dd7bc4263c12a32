/*
 * Clickable text span that, when tapped, performs its stored accessibility action on the host
 * node. It passes its own id in the arguments bundle so the handler can tell which span was
 * clicked.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class HostedClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int action;

    public HostedClickableSpan(int a, AccessibilityNodeInfoCompat b, int c) {
        super();
        this.spanId = a;
        this.host = b;
        this.action = c;
    }

    @Override
    public final void onClick(View widget) {
        final Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        this.host.performAction(this.action, args);
    }
}
