/*
 * Shows one billing account as a list row with a title, a header that toggles expansion, a
 * rotating arrow and a nested vertical list of advantage items. createBinding inflates the row and
 * checks that each required child view exists. bindView fills the title, applies the expanded
 * flag, wires the header click and rebuilds the nested adapter from the account's advantages.
 * unbindView clears the title and the adapter, so it must only follow a bindView call.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.model.dataModel.BillingAccountModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public final class BillingAccountItem extends AbstractBindingItem<BillingAccountItemBinding> {

    /**
     * Set on every bind and reset to null on unbind, so it is non-null only while the row is
     * bound.
     */
    public BillingAccountItemBinding viewHolder;
    /**
     * Copied into each child AdvantageItem during bindView; assigning a new listener later does
     * not reach children that are already built.
     */
    public AdvantageItem.AdvantageListener listener;
    public FastItemAdapter<AdvantageItem> adapter;
    /**
     * Read on every bind: false hides the nested list and turns the arrow 180 degrees, true shows
     * the list with the arrow at 0.
     */
    public boolean expanded = true;
    public final BillingAccountModel billingAccount;

    /**
     * creates a billing account item
     *
     * @param billingAccount account
     */
    public BillingAccountItem(BillingAccountModel billingAccount) {
        this.billingAccount = billingAccount;
    }

    /**
     * The constant is the value this item reports as its view type, so it has to stay distinct
     * from the types of other items shown in the same list.
     */
    @Override
    public final int getType() {

        return 2131362817;
    }

    @Override
    public final void bindView(BillingAccountItemBinding claims, List<Object> payloads) {

        BillingAccountItemBinding viewHolder = (BillingAccountItemBinding) claims;
        this.viewHolder = viewHolder;
        // The content description is derived from the account id, which makes each account row
        // individually identifiable.
        viewHolder.container.setContentDescription(AutomatedTestConstant.Advantage.ADVANTAGE_BILLING_ACCOUNT_CELL.value(billingAccount.getAccountId()));
        String titleAccountId = viewHolder.root.getContext().getString(2131951752) + " " + billingAccount.getAccountId();
        viewHolder.title.setText(titleAccountId);
        if (!expanded) {
            viewHolder.items.setVisibility(View.GONE);
            viewHolder.arrow.setRotation(180f);
        } else {
            viewHolder.items.setVisibility(View.VISIBLE);
            viewHolder.arrow.setRotation(0f);
        }
        // Header taps are handled by a BillingClickDispatcher that receives this item and its
        // binding.
        viewHolder.header.setOnClickListener(new BillingClickDispatcher(0, this, viewHolder));
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.root.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.viewHolder.items.setLayoutManager(layoutManager);
        // A null animator turns off change animations for the nested list.
        this.viewHolder.items.setItemAnimator(null);
        // Each bind creates a fresh adapter and replaces the previous one, so child items never
        // accumulate across binds.
        adapter = new FastItemAdapter<>();
        this.viewHolder.items.setAdapter(adapter);
        for (AdvantagesModel advantage : billingAccount.getAdvantagesList()) {
            AdvantageItem advantageItem = new AdvantageItem(advantage, advantage.getSubscriberModel());
            advantageItem.listener = listener;
            // A child is enabled only when the stored master account id equals this account's id;
            // equals is called on the stored id, so a null stored id would throw.
            advantageItem.enabled = SharedPreferenceManager.getInstance().getMasterUserAccountId().equals(billingAccount.getAccountId());
            adapter.add(advantageItem);
        }
    }

    @Override
    public final BillingAccountItemBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(2131559183, parent, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first child that is missing.
        int id = 2131361924;

        RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(view, 2131361924);
        if (items != null) {
            id = 2131362207;

            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362207);
            if (header != null) {
                id = 2131362465;

                ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, 2131362465);
                if (arrow != null) {
                    // The inflated root is passed twice to the binding, once as the root and once
                    // as the container.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    id = 2131363627;

                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363627);
                    if (title != null) {
                        return new BillingAccountItemBinding(layout, items, header, arrow, layout, title);
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void unbindView(BillingAccountItemBinding claims) {
        ((BillingAccountItemBinding) claims).title.setText("");
        // adapter is only created in bindView, so calling this before any bind fails with a
        // NullPointerException.
        adapter.clear();
        viewHolder = null;
    }
}
