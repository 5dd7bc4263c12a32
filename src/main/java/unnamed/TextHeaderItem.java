/*
 * List item for a header that shows one text string in upper case. createViewHolder inflates the
 * item layout and wraps its title TextView in a TextHeaderBinding. bindViewHolder writes the
 * upper-cased text into it, and unbindViewHolder clears it so a recycled holder starts out blank.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TextHeaderItem extends AdapterItem {
    public final String text;

    public TextHeaderItem(String str) {
        this.text = str;
    }

    @Override
    public final int getType() {
        return 2131362812;
    }

    /**
     * toUpperCase with no locale uses the default locale. A null text sets the title to null
     * instead of throwing.
     */
    @Override
    public final void bindViewHolder(RootProvider baseViewHolder, List list) {
        ((TextHeaderBinding) baseViewHolder).title.setText(this.text != null ? this.text.toUpperCase() : null);
    }

    @Override
    public final void unbindViewHolder(RootProvider baseViewHolder) {
        ((TextHeaderBinding) baseViewHolder).title.setText("");
    }

    @Override
    public final RootProvider createViewHolder(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View inflate = layoutInflater.inflate(R.layout.item_text_header, recyclerView, false);
        int i = R.id.mTextHeaderItemTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            return new TextHeaderBinding(textView, (ConstraintLayout) inflate);
        }
        // Fails at once, naming the missing title view's resource, when the layout lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
