package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

/**
 * A line of the consumption history list: its name and number, and a star that marks it as a
 * favourite. A tap on the row opens the line's monthly history (ViewActionHandler, kind 1); a tap
 * on the star goes to listener.
 */
public final class ConsumptionHistoricItem extends AbstractItem<ConsumptionHistoricItem.ViewHolder> {
    public final AccountModel account;
    public final Context context;
    public Listener listener;

    public ConsumptionHistoricItem(AccountModel account, Context context) {
        this.account = account;
        this.context = context;
        // The identifier follows the line, so a rebuilt row replaces the old one by id.
        setIdentifier(account.getMsisdn() != null ? account.getMsisdn().hashCode() : 0);
    }

    @Override
    public int getType() {
        return R.id.historic_account_row;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_consumption_historic_account;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.name.setText(account.getDisplayName());
        holder.msisdn.setText(account.getMsisdn());
        holder.favorite.setImageResource(account.isFavorite() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        holder.favorite.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFavoriteClicked(this);
            }
        });
    }

    /**
     * Told when the star of a row is tapped.
     */
    public interface Listener {
        void onFavoriteClicked(ConsumptionHistoricItem item);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView msisdn;
        public final ImageView favorite;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.historic_account_name);
            msisdn = itemView.findViewById(R.id.historic_account_msisdn);
            favorite = itemView.findViewById(R.id.historic_account_favorite);
        }
    }
}
