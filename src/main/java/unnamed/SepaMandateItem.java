/*
 * Shows one SEPA mandate as a list row, styled by its status, with its action and PDF buttons
 * wired up. createBinding inflates the row layout and looks up each required child view, failing
 * with the name of any view it cannot find. bindView then sets the status background, icon and
 * text, the holder, bank and IBAN texts, and which buttons, card and guideline offsets show. The
 * compact flag hides the secondary views and sets both guidelines to 0, and showAction controls
 * the action button for waiting and active mandates. Clicks go through OnClickCallback, which
 * holds this item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandateModel;
import lu.belviria.telecom.mypost.util.MetricsUtil;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

public final class SepaMandateItem extends AbstractBindingItem<MandateViewHolder> {
    public final SepaMandateModel mandate;
    public final MandateActions handler;
    /**
     * When true, inactive and waiting rows hide the PDF button and card and set the guidelines to
     * 0; active rows ignore it.
     */
    public final boolean compact;
    /**
     * When false, waiting and active rows hide the action button; inactive rows show it in every
     * case.
     */
    public final boolean showAction;

    public SepaMandateItem(SepaMandateModel mandate, boolean compact, MandateActions handler, boolean showAction){
        this.mandate = mandate;
        this.compact = compact;
        this.handler = handler;
        this.showAction = showAction;
    }

    @Override
    public int getType() {
        // The layout id doubles as the item type, so rows of this class share one view type and
        // reuse each other's holders.
        return R.id.sepa_mandates_item_layout;
    }

    @Override
    public void bindView(MandateViewHolder binding, List<Object> payloads) {
        MandateViewHolder holderBinding = (MandateViewHolder) binding;

        // The status string is compared with each Status constant's toString(). A status that
        // matches none of the three leaves the status views as this recycled holder was last
        // bound.
        if(Objects.equals(mandate.getStatus(), SepaMandateModel.Status.INACTIVE.toString())){
            holderBinding.statusIcon.setVisibility(View.VISIBLE);
            holderBinding.backgroundLayout.setBackground(ResourcesCompat.getDrawable(holderBinding.root.getResources(), R.drawable.background_pending_payment_mandate, null));
            holderBinding.statusText.setText(R.string.sepa_mandate_state_inactive);
            holderBinding.actionView.setVisibility(View.VISIBLE);
            if(compact){
                holderBinding.pdfButton.setVisibility(View.GONE);
                holderBinding.card.setVisibility(View.GONE);
                // Setting both guidelines to 0 removes the offsets that active rows apply.
                holderBinding.startGuideline.setGuidelineBegin(0);
                holderBinding.endGuideline.setGuidelineBegin(0);
            }
        }else if(Objects.equals(mandate.getStatus(), SepaMandateModel.Status.WAITING.toString())){
            holderBinding.statusIcon.setVisibility(View.INVISIBLE);
            holderBinding.backgroundLayout.setBackground(ResourcesCompat.getDrawable(holderBinding.root.getResources(), R.drawable.background_waiting_mandate, null));
            holderBinding.statusText.setText(R.string.sepa_mandate_state_waiting);
            // Waiting rows show the action button only when showAction is set; the compact check
            // below hides it anyway.
            if(!showAction){
                holderBinding.actionView.setVisibility(View.GONE);
            }else
                holderBinding.actionView.setVisibility(View.VISIBLE);

            if(compact){
                holderBinding.actionView.setVisibility(View.GONE);
                holderBinding.pdfButton.setVisibility(View.GONE);
                holderBinding.card.setVisibility(View.GONE);
                holderBinding.startGuideline.setGuidelineBegin(0);
                holderBinding.endGuideline.setGuidelineBegin(0);
            }
        }else if(Objects.equals(mandate.getStatus(), SepaMandateModel.Status.ACTIVE.toString())) {
            holderBinding.statusIcon.setVisibility(View.INVISIBLE);
            holderBinding.backgroundLayout.setBackground(ResourcesCompat.getDrawable(holderBinding.root.getResources(), R.drawable.background_mandate, null));
            holderBinding.statusText.setText(R.string.sepa_mandate_state_active);
            holderBinding.actionView.setVisibility(View.VISIBLE);
            holderBinding.pdfButton.setVisibility(View.VISIBLE);
            holderBinding.card.setVisibility(View.VISIBLE);
            // Active rows restore the 60 dp and 70 dp guideline offsets, converted to pixels for
            // the device, because compact rows may have set them to 0 on this holder.
            holderBinding.startGuideline.setGuidelineBegin(MetricsUtil.fromDpToPx(holderBinding.root.getResources(), 60));
            holderBinding.endGuideline.setGuidelineBegin(MetricsUtil.fromDpToPx(holderBinding.root.getResources(), 70));
            if(!showAction){
                holderBinding.actionView.setVisibility(View.GONE);
            }else
                holderBinding.actionView.setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind, replacing the one from any earlier item bound to this
        // recycled holder.
        holderBinding.actionView.setOnClickListener(new OnClickCallback(this, 10));
        holderBinding.holderNameView.setText(mandate.getIban().getHolderName());
        holderBinding.bankNameView.setText(mandate.getIban().getBankName());
        holderBinding.ibanView.setText(mandate.getIban().getIban());
        // Runs after the status branch, so PDF availability alone decides the button's final
        // visibility. Clearing the listener stops a recycled holder from acting for an earlier
        // item.
        if(mandate.isPdfAvailable()){
            holderBinding.pdfButton.setVisibility(View.VISIBLE);
            holderBinding.pdfButton.setOnClickListener(new OnClickCallback(this, 7));
        }else{
            holderBinding.pdfButton.setVisibility(View.GONE);
            holderBinding.pdfButton.setOnClickListener(null);
        }
    }

    @Override
    public void unbindView(MandateViewHolder binding) {
        // Nothing to release.
    }

    @Override
    public MandateViewHolder createBinding(LayoutInflater layoutInflater, RecyclerView parent) {
        // Inflated without attaching to the parent, as RecyclerView requires; the parent only
        // supplies the layout params.
        View itemView = layoutInflater.inflate(2131559293, parent, false);
        // Id of the child view currently looked up; reported if it is missing.
        int missingId;
        // Each step sets missingId before it searches, so breaking out of the block reports
        // exactly the view that was absent.
        lookup:
        {
            missingId = 2131362072;
            CardView card = (CardView) ViewBindings.findChildViewById(itemView, missingId);
            if (card == null) {
                break lookup;
            }
            missingId = 2131362073;
            // Some views are only checked for presence and are not kept in the holder.
            if ((ImageView) ViewBindings.findChildViewById(itemView, missingId) == null) {
                break lookup;
            }
            missingId = 2131362410;
            ImageView actionView = (ImageView) ViewBindings.findChildViewById(itemView, missingId);
            if (actionView == null) {
                break lookup;
            }
            missingId = 2131362615;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(itemView, missingId);
            if (startGuideline == null) {
                break lookup;
            }
            missingId = 2131362628;
            if ((ImageView) ViewBindings.findChildViewById(itemView, missingId) == null) {
                break lookup;
            }
            missingId = 2131362629;
            if ((TextView) ViewBindings.findChildViewById(itemView, missingId) == null) {
                break lookup;
            }
            missingId = 2131362630;
            TextView holderNameView = (TextView) ViewBindings.findChildViewById(itemView, missingId);
            if (holderNameView == null) {
                break lookup;
            }
            missingId = 2131362653;
            TextView bankNameView = (TextView) ViewBindings.findChildViewById(itemView, missingId);
            if (bankNameView == null) {
                break lookup;
            }
            missingId = 2131362655;
            if ((ImageView) ViewBindings.findChildViewById(itemView, missingId) == null) {
                break lookup;
            }
            missingId = 2131362656;
            if ((TextView) ViewBindings.findChildViewById(itemView, missingId) == null) {
                break lookup;
            }
            missingId = 2131362657;
            TextView ibanView = (TextView) ViewBindings.findChildViewById(itemView, missingId);
            if (ibanView == null) {
                break lookup;
            }
            missingId = 2131362736;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(itemView, missingId);
            if (endGuideline == null) {
                break lookup;
            }
            // The inflated root must be a ConstraintLayout; any other root type fails here with a
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) itemView;
            missingId = 2131363210;
            AppCompatButton pdfButton = (AppCompatButton) ViewBindings.findChildViewById(itemView, missingId);
            if (pdfButton == null) {
                break lookup;
            }
            missingId = 2131363422;
            ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, missingId);
            if (backgroundLayout == null) {
                break lookup;
            }
            missingId = 2131363425;
            if ((ConstraintLayout) ViewBindings.findChildViewById(itemView, missingId) == null) {
                break lookup;
            }
            missingId = 2131363497;
            TextView statusText = (TextView) ViewBindings.findChildViewById(itemView, missingId);
            if (statusText == null) {
                break lookup;
            }
            missingId = 2131363739;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(itemView, missingId);
            if (statusIcon == null) {
                break lookup;
            }
            return new MandateViewHolder(root, card, actionView, startGuideline, holderNameView, bankNameView,
                    ibanView, endGuideline, pdfButton, backgroundLayout, statusText, statusIcon);
        }
        // Turns the id into its resource name for the error message; getResourceName itself throws
        // if the id has no resource.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** What the buttons of a mandate row do; the SEPA screen implements it. */
    public interface MandateActions {
        /** The PDF button: the mandate document. */
        void onPdfClicked(SepaMandateModel mandate);

        /** The action button of an inactive or waiting mandate: a new mandate. */
        void onActionClicked(SepaMandateModel mandate);
    }
}
