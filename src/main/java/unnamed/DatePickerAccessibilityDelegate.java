/*
 * Accessibility delegate that fills a node's info through the wrapped default delegate, then
 * replaces the node's hint with one of two strings taken from the picker.
 */
package unnamed;

import android.view.View;

public final class DatePickerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final com.google.android.material.datepicker.c picker;

    public DatePickerAccessibilityDelegate(com.google.android.material.datepicker.c datePicker) {
        super();
        this.picker = datePicker;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        // The hint is chosen by whether picker.I0.getVisibility() returns 0.
        String dayHint = picker.I0.getVisibility() == 0 ? picker.I(2131952489) : picker.I(2131952487);
        info.nodeInfo.setHintText(dayHint);
    }
}
