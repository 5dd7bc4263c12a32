package lu.belviria.telecom.mypost.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class NavigationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected, so instances come only from subclasses or code in this package.
     */
    protected NavigationViewHolder() {
        super(null);
    }
}
