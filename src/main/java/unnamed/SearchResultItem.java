/*
 * FastAdapter list item that binds an AccountModel's display name and formatted number into
 * item_search_result. Its click sets an OK result carrying the raw number and finishes the
 * activity. account must be set before the item is bound, since bindView reads it directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * A line found by the lines search: its name and number. A tap returns the line's number to the
 * screen that opened the search ("EXTRA_DATA_MANAGEMENT_PROFIL") and closes it.
 */
public final class SearchResultItem extends AbstractItem<SearchResultItem.ViewHolder> {
    public AccountModel account;
    public Context context;

    @Override
    public int getType() {
        // FastAdapter uses this id as the view type key, so every item returning it shares one
        // pool of recycled holders.
        return R.id.search_result_name;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_result;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.name.setText(account.getDisplayName());
        // The row shows the formatted number, while the click result below carries the unformatted
        // msisdn.
        holder.number.setText(TextUtil.formattedMsisdn(account.getMsisdn()));
        holder.itemView.setOnClickListener(v -> {
            Context viewContext = v.getContext();
            // If the view's context is not itself an Activity, for example a wrapping context, the
            // tap does nothing.
            if (viewContext instanceof Activity) {
                Activity activity = (Activity) viewContext;
                Intent data = new Intent();
                data.putExtra("EXTRA_DATA_MANAGEMENT_PROFIL", account.getMsisdn());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clearing the listener keeps a recycled holder from returning the previous row's number
        // if tapped before it is bound again.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Looks up both text views once, when the view is inflated, so binding does not search the
     * hierarchy.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView number;

        public ViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.search_result_name);
            this.number = view.findViewById(R.id.search_result_number);
        }
    }
}
