package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.AddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;

/**
 * A postal address card: a title (e.g. bill address), the person's name and the address. mode
 * tells the screens what the address is for (1 a delivery choice, 2 the delivery address, 3 the
 * bill address); a selectable card reports taps to its listener, and clickListener (when set)
 * handles taps on the card.
 */
public final class DeliveryAddressItem extends AbstractItem<DeliveryAddressItem.ViewHolder> {
    public final int titleRes;
    public final DeliveryAddressViewModel address;
    public final int mode;
    public final boolean selectable;
    public Listener listener;
    public View.OnClickListener clickListener;

    /** Receives the taps on a selectable card. */
    public interface Listener {
    }

    public DeliveryAddressItem(int titleRes, DeliveryAddressViewModel address, int mode, boolean selectable) {
        this.titleRes = titleRes;
        this.address = address;
        this.mode = mode;
        this.selectable = selectable;
    }

    /** The bill address, as the SEPA form shows it: no title, not selectable. */
    public DeliveryAddressItem(DeliveryAddressViewModel address) {
        this(0, address, 3, false);
    }

    @Override
    public int getType() {
        return R.id.delivery_address_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_delivery_address;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        if (titleRes != 0) {
            holder.title.setText(titleRes);
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }
        String firstName = address.getFirstName() != null ? address.getFirstName() : "";
        String lastName = address.getLastName() != null ? address.getLastName() : "";
        holder.name.setText((firstName + " " + lastName).trim());
        AddressViewModel postal = address.getAddress();
        // Number and street on the first line, zip code and city on the second.
        holder.text.setText(postal == null ? "" : join(postal.getNumber(), postal.getStreet()) + "\n" + join(postal.getZipCode(), postal.getCity()));
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setClickable(clickListener != null || selectable);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.itemView.setOnClickListener(null);
    }

    private static String join(String first, String second) {
        return ((first != null ? first : "") + " " + (second != null ? second : "")).trim();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView name;
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.delivery_address_title);
            name = itemView.findViewById(R.id.delivery_address_name);
            text = itemView.findViewById(R.id.delivery_address_text);
        }
    }
}
