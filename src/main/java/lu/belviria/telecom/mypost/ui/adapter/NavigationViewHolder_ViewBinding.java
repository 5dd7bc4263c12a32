/*
 * ButterKnife binder that sets the holder's text field from the text_view child of the row and
 * sets it back to null on unbind.
 */
package lu.belviria.telecom.mypost.ui.adapter;

import lu.belviria.telecom.mypost.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationViewHolder_ViewBinding implements Unbinder {
    private NavigationViewHolder target;

    public NavigationViewHolder_ViewBinding(NavigationViewHolder navigationViewHolder, View view) {
        this.target = navigationViewHolder;
        // findRequiredViewAsType throws when the view is missing or is not a TextView, and names
        // the field in its message.
        TextView textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'text'", TextView.class);
        navigationViewHolder.text = textView;
    }

    @Override
    public final void unbind() {
        // A second call throws: the bindings are already cleared.
        NavigationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text = null;
    }
}
