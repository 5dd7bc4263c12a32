/*
 * Shared base for the recommitment screens. The running order summary lives in static fields, so
 * every screen of the flow reads and edits the same entries. addSummaryItem adds an entry with
 * type-specific de-duplication, sorts the list and redraws it. refreshSummaryViews rebuilds the
 * summary container from scratch and uses step and flowType to decide which entries show a button.
 * Static helpers find or remove entries by type, code or name. Subclasses must set binding before
 * calling the instance methods, because both of them write to binding.summaryContainer.
 */
package lu.belviria.telecom.mypost.ui.activity.recommitment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.ui.view.RecommitmentSummaryView;
import lu.belviria.telecom.mypost.util.RecommitmentListener;

import unnamed.IndexedComparator;
import unnamed.InjectableActivity;
import unnamed.RecommitmentPackageChoiceFragment;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentViews;

public abstract class RecommitmentBaseActivity extends InjectableActivity
        implements RecommitmentListener {
    public static String pendingText;
    /**
     * Static, so entries survive moving between the activities of the flow. The order comes from
     * the sort in addSummaryItem.
     */
    public static ArrayList<RecommitmentSummaryModel> summaryModels = new ArrayList<>();
    /**
     * Written by RecommitmentAddAddressActivity when the user confirms an address.
     */
    public static DeliveryAddressViewModel deliveryAddress = null;
    /**
     * findSelectedOffer matches summary item codes against the offer codes of this map's keys.
     */
    public static HashMap<OfferCommitmentViewModel, List<PhoneOptionsViewModel>> offerPhoneOptions =
            new HashMap<>();
    public RecommitmentViews binding;
    public String selectedNumber;
    public PhoneDetailViewModel selectedPhone;

    public List<PhoneDetailViewModel> phoneDetails;
    /**
     * Starts at 1. Together with flowType it decides button visibility in refreshSummaryViews.
     */
    public int step = 1;
    public int flowType;

    /**
     * Returns the item code of the first OFFERS entry in list order, or null when there is none.
     */
    public static String findOfferItemCode() {
        for (final RecommitmentSummaryModel model : summaryModels) {
            if (model.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                return model.getItemCode();
            }
        }
        return null;
    }

    /**
     * For each OFFERS entry in turn, this scans the map keys for the same offer code and returns
     * the first match. It returns null when no OFFERS entry matches any key.
     */
    public static OfferCommitmentViewModel findSelectedOffer() {
        for (final RecommitmentSummaryModel model : summaryModels) {
            if (model.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                for (OfferCommitmentViewModel offer : new ArrayList<>(offerPhoneOptions.keySet())) {
                    if (offer.getOfferCode().equals(model.getItemCode())) {
                        return offer;
                    }
                }
            }
        }
        return null;
    }

    public static RecommitmentSummaryModel findPhoneSummary() {
        for (final RecommitmentSummaryModel model : summaryModels) {
            if (model.getItemType().equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString())) {
                return model;
            }
        }
        return null;
    }

    /**
     * The i-- makes the element that shifts into slot i get checked as well. Removing type A from
     * [A, A, B] removes index 0, steps i back to 0 and removes the second A, leaving [B].
     */
    public static void removeSummariesByType(String type) {
        for (int i = 0; i < summaryModels.size(); i++) {
            if (type.equals(summaryModels.get(i).getItemType())) {
                summaryModels.remove(i);
                i--;
            }
        }
    }

    /**
     * Only the first OFFERS entry changes its code, and the event is logged with the new offer
     * code just before that. With no OFFERS entry, nothing is logged or changed.
     */
    public static void updateOfferSummary(final OfferCommitmentViewModel offer) {
        for (final RecommitmentSummaryModel model : summaryModels) {
            if (!model.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) continue;
            HashMap<String, String> params = new HashMap<>();
            params.put("optionPhoneDuration", offer.getOfferCode());
            MyPostApplication.Companion.getSharedInstance().saveEvent("131", params);
            model.setItemCode(offer.getOfferCode());
            break;
        }
    }

    public final void addSummaryItem(
            String type,
            String itemCode,
            String name,
            String optionalItemButton,
            String optionalItemInfo,
            String price,
            String priceInformation,
            String autoSeeMore) {
        if (getSupportFragmentManager().findFragmentById(2131362551) instanceof RecommitmentPackageChoiceFragment) {
            binding.summaryContainer.removeAllViews();
        }
        if (RecommitmentActivity.reloadOnResume) binding.summaryContainer.removeAllViews();
        // The current list size becomes the new entry's index. The sort below then places the
        // entry using IndexedComparator.
        RecommitmentSummaryModel summaryModel =
                new RecommitmentSummaryModel(
                        summaryModels.size(),
                        type,
                        itemCode,
                        name,
                        optionalItemButton,
                        optionalItemInfo,
                        price,
                        priceInformation,
                        autoSeeMore);
        if (summaryModel.getItemType().equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString())) {
            // replaceAll swaps in the new PHONE entry wherever RecommitmentSummaryModel.equals
            // finds an equal entry, and returns false when there is none, in which case the entry
            // is appended.
            if (!Collections.replaceAll(summaryModels, summaryModel, summaryModel)) {
                summaryModels.add(summaryModel);
            }
        } else if (summaryModel
                .getItemType()
                .equals(RecommitmentSummaryModel.ItemTypes.OPTIONS.toString())) {
            // An OPTIONS entry is skipped when any existing entry, of any type, has the same item
            // code.
            boolean addedCarePackage = false;
            for (final RecommitmentSummaryModel model : summaryModels) {
                if (model.getItemCode().equals(summaryModel.getItemCode())) {
                    addedCarePackage = true;
                    break;
                }
            }
            if (!addedCarePackage) {
                summaryModels.add(summaryModel);
            }
        } else summaryModels.add(summaryModel);

        Collections.sort(summaryModels, new IndexedComparator(4));
        refreshSummaryViews();
    }

    public final void refreshSummaryViews() {
        // The container is emptied first so every call redraws the whole list in its current order
        // with no leftover views.
        binding.summaryContainer.removeAllViews();
        for (final RecommitmentSummaryModel model : summaryModels) {
            final RecommitmentSummaryView summaryView =
                    new RecommitmentSummaryView(getApplicationContext(), this);

            // Offer and phone entries lose their button at some steps of the flow
            boolean hideButton =
                    (model.getTypeEnum() == RecommitmentSummaryModel.ItemTypes.OFFERS
                            && ((step == 1 && (flowType != 3 || findPhoneSummary() == null))
                                    || (step == 2 && flowType == 3)))
                            || (model.getTypeEnum() == RecommitmentSummaryModel.ItemTypes.PHONE
                                    && (step == 1 && flowType == 3 || step == 2 && flowType == 2));
            // Examples: an OFFERS entry at step 1 with flowType 2 hides its button, and at step 1
            // with flowType 3 it keeps the button once a PHONE entry exists. A PHONE entry at step
            // 2 with flowType 2 hides its button.
            summaryView.itemNameTextView.setText(model.getItemName());
            summaryView.optionalItemButtonTextView.setText(model.getItemButton());
            summaryView.optionalItemInfoTextView.setText(model.getItemInfo());
            summaryView.itemPriceTextView.setText(model.getItemPrice());
            summaryView.itemType = model.getItemType();
            summaryView.setButtonVisibility(!hideButton);
            binding.summaryContainer.addView(summaryView);
        }
    }

    /**
     * Removes every entry whose name equals planName, stepping the index back as in
     * removeSummariesByType, then redraws. A null planName throws, because equals is called on it.
     */
    public final void removeSummaryByName(String planName) {

        for (int i = 0; i < summaryModels.size(); i++) {
            if (planName.equals(summaryModels.get(i).getItemName())) {
                summaryModels.remove(i);
                i--;
            }
        }
        refreshSummaryViews();
    }

}
