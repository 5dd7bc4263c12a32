/*
 * Shows a horizontal chip list in one of two modes, fixed by which constructor ran: phone
 * references or offer commitments. Each bind rebuilds the PhoneItem list from the current fields
 * and marks the chip matching selectedReference or offerCode. It then loads the list into the
 * controller's own adapter and attaches an OfferPhoneActionHandler that is given this controller,
 * so taps can read and change its fields.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;

/**
 * A horizontal selector of the phone detail screen: either the references of the chosen color
 * (viewType 1) or the commitments of the chosen offer (viewType 2). A tap is handled by
 * OfferPhoneActionHandler, which tells the screen through the callback.
 */
public final class OfferPhoneController extends AbstractItem<OfferPhoneController.ViewHolder> {
    /**
     * 1 means references and 2 means offers. Only the constructors set it.
     */
    public final int viewType;
    /**
     * Not final, so the screen can swap the list before a rebind.
     */
    public List<PhoneReferenceBindingViewModel> references;
    public PhoneReferenceBindingViewModel selectedReference;
    public final Callback referenceCallback;
    public final List<OfferCommitmentViewModel> offers;
    /** The commitment to show as selected; the screen resets it when a change is refused. */
    public String offerCode;
    /**
     * Starts equal to offerCode. bindView marks chips by offerCode only.
     */
    public String selectedOfferCode;
    public final Callback offerCallback;
    /**
     * One adapter per controller, reused across binds. Each set replaces its items.
     */
    public final FastItemAdapter<PhoneItem> adapter = new FastItemAdapter<>();

    /**
     * Offers mode. The reference fields and callback stay null.
     */
    public OfferPhoneController(List<OfferCommitmentViewModel> offers, String offerCode, Callback offerCallback) {
        this.viewType = 2;
        this.offers = offers;
        this.offerCode = offerCode;
        this.selectedOfferCode = offerCode;
        this.offerCallback = offerCallback;
        this.references = null;
        this.referenceCallback = null;
    }

    /**
     * References mode. offerCode and selectedOfferCode stay null.
     */
    public OfferPhoneController(List<PhoneReferenceBindingViewModel> references, PhoneReferenceBindingViewModel selectedReference, Callback referenceCallback) {
        this.viewType = 1;
        this.references = references;
        this.selectedReference = selectedReference;
        this.referenceCallback = referenceCallback;
        this.offers = null;
        this.offerCallback = null;
    }

    @Override
    public int getType() {
        // The recycler's id doubles as the FastAdapter item type.
        return R.id.offer_phone_controller_recycler;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_offer_phone_controller;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        List<PhoneItem> items = new ArrayList<>();
        if (viewType == 1) {
            if (references != null) {
                for (PhoneReferenceBindingViewModel reference : references) {
                    // No chip is selected when selectedReference is null, since equals with null
                    // is false.
                    items.add(new PhoneItem(reference, reference.equals(selectedReference)));
                }
            }
        } else if (offers != null) {
            for (OfferCommitmentViewModel offer : offers) {
                // Objects.equals treats two nulls as equal, so an offer with no code is selected
                // when offerCode is also null.
                items.add(new PhoneItem(offer, Objects.equals(offer.getOfferCode(), offerCode)));
            }
        }
        // The click handler is replaced on every bind, and the adapter is attached after it is
        // filled.
        adapter.set(items);
        adapter.setOnClickListener(new OfferPhoneActionHandler(this));
        holder.recycler.setAdapter(adapter);
    }

    /** Told about a tapped chip; target is the screen. */
    public interface Callback {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recycler;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.offer_phone_controller_recycler);
            // The layout manager is set once per holder, horizontal and not reversed.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
