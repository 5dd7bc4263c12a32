/*
 * A Kotlin four-argument click callback for FastAdapter lists that receives the clicked view,
 * adapter, item and position and updates a single selection. For cards it selects the clicked card
 * and enables confirming. For colours it marks the clicked colour and then pushes it into the
 * phone detail screen, so the phone row shows references for that colour.
 */
package unnamed;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;

/**
 * The combinator picks the owner's type: 0 means an OptionOrderResumeActivity, and any other value
 * means a ColorPickerItem.
 */
public final class SelectionHandler implements Function4 {
    public final int combinator;
    public final Object owner;

    public SelectionHandler(Object owner, int combinator) {
        this.combinator = combinator;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object viewArg, Object itemArg, Object modelArg, Object positionArg) {
        switch (this.combinator) {
            case 0:
                OptionOrderResumeActivity this0 = (OptionOrderResumeActivity) this.owner;
                View cardView = (View) viewArg;
                IAdapter cardBinding = (IAdapter) itemArg;
                CardItem selectedItem = (CardItem) modelArg;
                Integer index = (Integer) positionArg;
                int i = 0;
                // i counts from 0 alongside the items, so adapter positions must match list order.
                // Every row is refreshed so the old selection redraws as well. Selection compares
                // by identity, so an equal but distinct item stays unselected.
                for (CardItem card : this0.cardAdapter.getAdapterItems()) {
                    card.setSelected(selectedItem == card);
                    this0.cardAdapter.notifyItemRangeChanged(i, 1, null);
                    i++;
                }
                // The card type is stored and the confirm button enabled after the loop, whichever
                // card was chosen.
                this0.selectedCardType = selectedItem.cardType;
                this0.setConfirmButtonEnabled(true);
                return Boolean.FALSE;
            default:
                ColorPickerItem selector = (ColorPickerItem) this.owner;
                View colorView = (View) viewArg;
                IAdapter colorBinding = (IAdapter) itemArg;
                ColorItem selectedColorItem = (ColorItem) modelArg;
                Integer colorPosition = (Integer) positionArg;
                // getClass() here only forces a NullPointerException when the owner is null.
                selector.getClass();
                // Clicking an unavailable colour changes nothing but still returns TRUE.
                if (selectedColorItem.color.isAvailable()) {
                    for (ColorItem colorItem : selector.colorAdapter.getAdapterItems()) {
                        // Colours match by name, so every item sharing the clicked name is
                        // selected and all others are cleared.
                        if (colorItem.color.getName().equals(selectedColorItem.color.getName())) {
                            colorItem.selected = true;
                            ColorViewModel selectedColor = selector.selectedColor = colorItem.color;
                            // The listener must be a ColorCallback whose target is a
                            // RecommitmentPhoneDetailFragment.
                            RecommitmentPhoneDetailFragment fragment = (RecommitmentPhoneDetailFragment) ((ColorCallback) selector.listener).target;
                            int zero = RecommitmentPhoneDetailFragment.ZERO;
                            Intrinsics.checkNotNullParameter(fragment, "this$0");
                            fragment.selectedColor = selectedColor;
                            // Only the first OfferPhoneController with viewType 1 is updated; the
                            // break ends the search, so only that row is refreshed.
                            for (IItem<?> adapterItem : fragment.adapter.getAdapterItems()) {
                                if (adapterItem instanceof OfferPhoneController) {
                                    OfferPhoneController phoneController = (OfferPhoneController) adapterItem;
                                    if (phoneController.viewType == 1) {
                                        // References are read after selectedColor is set, so they
                                        // belong to the new colour. The fragment's current
                                        // selected reference is passed along unchanged.
                                        List<PhoneReferenceBindingViewModel> availableReferences = fragment.getSelectedColorReferences();
                                        PhoneReferenceBindingViewModel selectedReference = fragment.selectedReference;
                                        phoneController.references = availableReferences;
                                        phoneController.selectedReference = selectedReference;
                                        fragment.adapter.notifyItemRangeChanged(fragment.adapter.getAdapterPosition(adapterItem), 1, null);
                                        break;
                                    }
                                }
                            }
                        } else {
                            colorItem.selected = false;
                        }
                    }
                    // The whole colour list is redrawn at once, unlike the card branch, which
                    // refreshes row by row.
                    selector.colorAdapter.notifyDataSetChanged();
                }
                return Boolean.TRUE;
        }
    }
}
