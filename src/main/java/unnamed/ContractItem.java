/*
 * Binds one ContractData to a FastAdapter row. bindView writes the formatted number, holder name,
 * offer and eligibility label, and wires the row and the documents button to the two callbacks.
 * unbindView drops those listeners when the row is recycled. ViewHolder looks up the five text
 * views once per inflated row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * One line of the contracts screen: its number, holder and offer, whether it can be renewed, and
 * its contract documents when there are some. A tap on the row runs onItemClick (the renewal or
 * the refusal reason); the documents button hands the line's service and documents to onClick.
 */
public final class ContractItem extends AbstractItem<ContractItem.ViewHolder> {
    public final ContractData contractData;
    public boolean isEligible;
    /**
     * Runs on any tap of the whole row, whether the line is eligible or not.
     */
    public final Function0 onItemClick;
    /**
     * Gets the line's MSISDN and its contract documents when the documents button is tapped.
     */
    public final Function2 onClick;

    public ContractItem(ContractData contractData, boolean isEligible, Function0 onItemClick, Function2 onClick) {
        this.contractData = contractData;
        this.isEligible = isEligible;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
    }

    @Override
    public int getType() {
        // FastAdapter tells item kinds apart by this number; a resource id gives a value that is
        // unique in the app.
        return R.id.contract_item_msisdn;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_contract;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        SubscriberViewModel subscriber = contractData.subscriber;
        holder.msisdn.setText(TextUtil.formattedMsisdn(subscriber.getMsisdn()));
        String firstName = subscriber.getFirstName() != null ? subscriber.getFirstName() : "";
        String lastName = subscriber.getLastName() != null ? subscriber.getLastName() : "";
        // Missing names become empty and the trim drops the stray space. First name "Ana" with a
        // null last name gives "Ana"; both null give an empty name.
        holder.name.setText((firstName + " " + lastName).trim());
        holder.offer.setText(subscriber.getOfferName());
        holder.eligibility.setText(isEligible ? R.string.contract_item_eligible : R.string.contract_item_not_eligible);
        holder.itemView.setOnClickListener(v -> onItemClick.invoke());
        // Documents are checked at bind time, so documents fetched later only show once the item
        // is bound again. Both branches set the listener because a recycled holder may still carry
        // the previous item's listener.
        if (contractData.contractDocuments != null) {
            holder.documents.setVisibility(View.VISIBLE);
            holder.documents.setOnClickListener(v -> onClick.invoke(subscriber.getMsisdn(), contractData.contractDocuments));
        } else {
            holder.documents.setVisibility(View.GONE);
            holder.documents.setOnClickListener(null);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Cleared so that a recycled view cannot run this item's lambdas.
        holder.itemView.setOnClickListener(null);
        holder.documents.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView msisdn;
        public final TextView name;
        public final TextView offer;
        public final TextView eligibility;
        public final TextView documents;

        public ViewHolder(View itemView) {
            super(itemView);
            msisdn = itemView.findViewById(R.id.contract_item_msisdn);
            name = itemView.findViewById(R.id.contract_item_name);
            offer = itemView.findViewById(R.id.contract_item_offer);
            eligibility = itemView.findViewById(R.id.contract_item_eligibility);
            documents = itemView.findViewById(R.id.contract_item_documents);
        }
    }
}
