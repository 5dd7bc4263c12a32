package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;

/**
 * One chip of a phone detail selector: type 1 a reference of the phone (its storage), type 2 a
 * commitment of the offer (its duration). The selected chip is highlighted; a reference that is
 * not available is dimmed.
 */
public final class PhoneItem extends AbstractItem<PhoneItem.ViewHolder> {
    public final int type;
    public final OfferCommitmentViewModel offer;
    public final PhoneReferenceBindingViewModel reference;
    public boolean selected;

    public PhoneItem(PhoneReferenceBindingViewModel reference, boolean selected) {
        this.type = 1;
        this.reference = reference;
        this.offer = null;
        this.selected = selected;
    }

    public PhoneItem(OfferCommitmentViewModel offer, boolean selected) {
        this.type = 2;
        this.offer = offer;
        this.reference = null;
        this.selected = selected;
    }

    @Override
    public int getType() {
        return R.id.phone_item_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_phone_chip;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        if (type == 1) {
            holder.text.setText(reference.getStorage());
            holder.text.setAlpha(reference.isAvailable() ? 1f : 0.4f);
        } else {
            holder.text.setText(holder.text.getContext().getString(2131952429, String.valueOf(offer.getDuration())));
            holder.text.setAlpha(1f);
        }
        showSelected(holder.text, selected);
    }

    /** A selected chip is highlighted (white on the chip background), another is black on none. */
    static void showSelected(TextView text, boolean selected) {
        if (selected) {
            text.setBackgroundResource(2131230883);
            text.setTextColor(Color.WHITE);
        } else {
            text.setBackground(null);
            text.setTextColor(Color.BLACK);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.phone_item_text);
        }
    }
}
