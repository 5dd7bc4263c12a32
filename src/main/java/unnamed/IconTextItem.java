/*
 * Describes one list row that shows a text label and an optional icon over a fixed background, for
 * a binding-based adapter. createBinding() inflates the row layout and collects its icon and text
 * views, and bindView() fills them on each bind. The only constructor leaves iconRes null, so
 * every bind hides the icon.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

public final class IconTextItem extends AbstractBindingItem<IconTextViewHolder> {

	public final int viewType = 2131363406;
	public final int textRes;
	public final Integer iconRes;
	public final int backgroundRes = 2131099853;

	public IconTextItem(int textRes) {
		this.textRes = textRes;
		this.iconRes = null;
	}

	@Override
	public int getType() {
		return viewType;
	}

	@Override
	public void bindView(IconTextViewHolder binding, List<Object> payloads) {
		IconTextViewHolder holder = (IconTextViewHolder) binding;
		Intrinsics.checkNotNullParameter(holder, "binding");
		Intrinsics.checkNotNullParameter(payloads, "payloads");

		// The background is set again on every bind so a recycled row cannot keep another item's
		// background.
		holder.container.setBackgroundResource(backgroundRes);

		holder.label.setText(textRes);
		Integer icon = iconRes;
		if (icon != null) {
			holder.icon.setImageResource(icon);
		} else {
			holder.icon.setVisibility(View.GONE);
		}
	}

	@Override
	public IconTextViewHolder createBinding(LayoutInflater inflater, RecyclerView parent) {
		View root = inflater.inflate(2131559289, parent, false);
		ConstraintLayout layout = (ConstraintLayout) root;

		// Tracks which child view is being looked up, for the error message.
		int missingId = 2131363407;
		ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131363407);
		// missingId only moves on once the icon has been found, so when the text view is absent
		// the thrown message names the text view, not the icon.
		if (icon != null) {
			missingId = 2131363408;
			TextView txt = (TextView) ViewBindings.findChildViewById(root, 2131363408);
			if (txt != null) {
				// The root ConstraintLayout is passed for two of the holder's slots.
				return new IconTextViewHolder(icon, txt, layout, layout);
			}
		}

		String missing = root.getResources().getResourceName(missingId);
		// The resource name is looked up only on this failure path and is appended to the
		// exception message.
		throw new NullPointerException("Missing required view with ID: ".concat(missing));
	}
}
