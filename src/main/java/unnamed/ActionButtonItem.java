/*
 * A FastAdapter list item that shows a label from a string resource above a button that runs a
 * given callback. createBinding inflates the row layout and checks for its three required child
 * views, and bindView then sets the label and wires the button each time the row is bound.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

public final class ActionButtonItem extends AbstractBindingItem<ActionButtonViewHolder> {
    public final int labelResId;
    public final Function0<Unit> onClick;

    public ActionButtonItem(int labelResId, Function0<Unit> onClick) {
        this.labelResId = labelResId;
        this.onClick = onClick;
    }

    @Override
    public final int getType() {
        // The adapter uses this id to tell item kinds apart, so rows of this type only reuse view
        // holders made by this item.
        return R.id.adapter_item_type_action_button;
    }

    @Override
    public final void bindView(ActionButtonViewHolder viewHolder, List<Object> payloads) {
        ActionButtonViewHolder actionButtonViewHolder = (ActionButtonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(actionButtonViewHolder, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(actionButtonViewHolder, payloads);
        actionButtonViewHolder.label.setText(this.labelResId);
        // Each bind replaces the button's previous listener, so a recycled row only calls the
        // callback of the item now bound to it.
        actionButtonViewHolder.button.setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public final ActionButtonViewHolder createBinding(LayoutInflater layoutInflater, RecyclerView parent) {
        View inflate = layoutInflater.inflate(R.layout.item_action_button, parent, false);
        // i always holds the id being looked up, so the error below names the first missing view.
        // img_arrow is only checked for presence and is not kept in the holder.
        int i = R.id.img_arrow;
        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.img_arrow) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
            i = R.id.layout_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.layout_button);
            if (appCompatButton != null) {
                i = R.id.txt_label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_label);
                if (textView2 != null) {
                    return new ActionButtonViewHolder(rootLayout, appCompatButton, textView2);
                }
            }
        }
        // Reached when any lookup fails. For example, if layout_button is absent, i holds
        // R.id.layout_button and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
