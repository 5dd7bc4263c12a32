/*
 * RecyclerView holder for one navigation row; its text field stays null until
 * NavigationViewHolder_ViewBinding assigns it.
 */
package lu.belviria.telecom.mypost.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class NavigationViewHolder extends RecyclerView.ViewHolder {
    /** Set by NavigationViewHolder_ViewBinding. */
    public TextView text;

    protected NavigationViewHolder(View itemView) {
        super(itemView);
    }
}
