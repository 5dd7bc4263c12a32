package lu.belviria.telecom.mypost.ui.adapter;

import lu.belviria.telecom.mypost.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationViewHolder_ViewBinding implements Unbinder {
    public NavigationViewHolder_ViewBinding(NavigationViewHolder navigationViewHolder, View view) {
        // findRequiredViewAsType fails if the view is missing or is not a TextView.
        TextView textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'text'", TextView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        // Every call throws. This binder never clears any bindings.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
