/*
 * Builds the sheet entirely in code as a vertical column: a centred title, a centred message, one
 * full-width button for each action item, then a close button at the bottom. Each action button
 * calls its own item's action and the close button calls onClose. The view dismisses nothing
 * itself, so what a tap does is set by the lambdas the caller passes in.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The sheet BottomSheetActivity slides in: a title, an optional message, one button per action
 * item and a close button that runs onClose.
 */
public final class BottomSheetView extends LinearLayout {
    public final TextView titleView;
    public final TextView messageView;
    public final Button closeButton;

    public BottomSheetView(Context context, String title, String message, List<ActionItem> actionItems, Function0<Unit> onClose) {
        super(context);
        setOrientation(VERTICAL);
        // Being clickable, the sheet takes the touches that land on its own area instead of
        // letting them reach views beneath it.
        setClickable(true);

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        // GONE rather than INVISIBLE, so a null message leaves no empty gap between the title and
        // the first button.
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Buttons follow the list order and sit between the message and the close button; an empty
        // list leaves only the close button.
        for (ActionItem item : actionItems) {
            Button button = new Button(context);
            button.setText(item.title);
            if (item.icon != null) {
                // The icon is a drawable resource id placed at the start edge, which is the left
                // in left-to-right layouts; the zeros leave the other three edges without a
                // drawable.
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
            }
            button.setOnClickListener(v -> item.action.invoke());
            addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        closeButton = new Button(context);
        // The label is the platform's own cancel string, so it follows the device language without
        // an app resource.
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(v -> onClose.invoke());
        addView(closeButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
