/*
 * Click handler shared by several list screens; it takes a view, an adapter, the clicked object
 * and a position. kind chooses the screen, what target is and how the click is handled, and every
 * branch returns Boolean.TRUE. Kind 1 opens a consumption history detail and kind 0 routes home
 * menu entries. Kind 2 marks an option as selected and updates its description. Any other kind
 * selects a recommitment offer, rebuilds the shared summary and option state on
 * RecommitmentBaseActivity, and scrolls the tapped item to the centre.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public final class ViewActionHandler implements Function4 {

    public final Object target;
    public final int kind;

    /**
     * target must match its kind: ConsumptionHistoricFragment for 1, HomeActivity for 0,
     * OptionDetailFragment for 2 and RecommitmentPackageChoiceFragment for any other value.
     * Otherwise the cast in invoke throws ClassCastException.
     */
    public ViewActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object viewArg, Object adapterArg, Object itemArg, Object positionArg) {
        // The casts of the arguments differ per case. itemArg is an IItem in cases 1 and 2,
        // a ClickEvent in case 0, and an OfferListItem otherwise.
        switch (kind) {
            case 1: {
                Fragment fragment = (ConsumptionHistoricFragment) this.target;
                View view = (View) viewArg;
                IAdapter item = (IAdapter) adapterArg;
                IItem adapterItem = (IItem) itemArg;
                Integer position = (Integer) positionArg;

                int i = ConsumptionHistoricFragment.NONE;
                // The exact-class test ignores subclasses of ConsumptionHistoricItem; only a
                // direct instance opens the evolution screen with the account's display name and
                // msisdn.
                if (adapterItem.getClass() == ConsumptionHistoricItem.class) {
                    ConsumptionHistoricItem consumptionHistoricItem = (ConsumptionHistoricItem) adapterItem;
                    Navigator.showConsumptionHistoricEvolutionContainerFragment(fragment.getActivity(), consumptionHistoricItem.account.getDisplayName(), consumptionHistoricItem.account.getMsisdn());
                }
                return Boolean.TRUE;
            }
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                View view = (View) viewArg;
                IAdapter g = (IAdapter) adapterArg;
                ClickEvent clickEvent = (ClickEvent) itemArg;
                Integer position = (Integer) positionArg;

                int i = HomeActivity.DEFAULT_CODE;
                // The resolver turns the click's action into a menu index. Indexes outside 0 to 8,
                // such as -1, reach default and do nothing, leaving the menu open.
                switch (ActionTypeResolver.indexOf(clickEvent.action)) {
                    case 1:
                        Navigator.showConsumptionHistoricFragment(homeActivity);
                        homeActivity.dismissMenu();
                        break;
                    // When isUser4pAdmin is true, the advantages screen opens, otherwise a popup
                    // is shown; the menu closes either way.
                    case 2:
                        if (homeActivity.presenter.isUser4pAdmin()) {
                            Navigator.showAdvantages4p(homeActivity);
                        } else {
                            homeActivity.showAdvantages4pPopup();
                        }
                        homeActivity.dismissMenu();
                        break;
                    // Indexes 0 and 3 share one branch: a single user goes straight to barring
                    // management for the selected account, while several users go to the
                    // availability profile screen with true.
                    case 0:
                    case 3:
                        if (homeActivity.presenter.isOnlyOneUser()) {
                            Navigator.showBarringsManagementView(homeActivity, SessionService.getInstance().getSelectedAccount());
                        } else {
                            Navigator.showProfileDisponibilityViewFragment(homeActivity, true);
                        }
                        homeActivity.dismissMenu();
                        break;
                    // With a single user this entry does nothing and the menu stays open;
                    // otherwise it opens the same profile screen as above, but with false.
                    case 4:
                        if (!homeActivity.presenter.isOnlyOneUser()) {
                            Navigator.showProfileDisponibilityViewFragment(homeActivity, false);
                            homeActivity.dismissMenu();
                        }
                        break;
                    case 5:
                        Navigator.showTrackParcelView(homeActivity);
                        homeActivity.dismissMenu();
                        break;
                    case 6:
                        Navigator.showProfileManagement(homeActivity,
                                SessionService.getInstance().getSelectedAccount());
                        homeActivity.dismissMenu();
                        break;
                    // Indexes 7 and 8 both check the admin flag; without it, a restricted-access
                    // screen titled with the matching string is shown instead of the GDPR screen.
                    case 7:
                        if (SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
                            Navigator.showGdprActivity(homeActivity);
                        } else {
                            Navigator.showRestrainedAccessFragment(homeActivity, homeActivity.getString(R.string.gdpr_title));
                        }
                        homeActivity.dismissMenu();
                        break;
                    case 8:
                        if (SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
                            Navigator.showGdprWebViewFragment(homeActivity);
                        } else {
                            Navigator.showRestrainedAccessFragment(homeActivity, homeActivity.getString(R.string.gdps_title));
                        }
                        homeActivity.dismissMenu();
                        break;
                    default:
                        break;
                }
                return Boolean.TRUE;
            }
            case 2: {
                OptionDetailFragment optionDetailFragment = (OptionDetailFragment) this.target;
                View view = (View) viewArg;
                IAdapter itemInterface = (IAdapter) adapterArg;
                IItem adapterItem2 = (IItem) itemArg;
                Integer int2 = (Integer) positionArg;
                int i2 = OptionDetailFragment.DEFAULT_VALUE;
                // Items that are not OptionChoiceItem are ignored but still return TRUE.
                if (adapterItem2 instanceof OptionChoiceItem) {
                    OptionChoiceItem phoneOptionItem = (OptionChoiceItem) adapterItem2;
                    // This stored option is the one DeactivateOptionAction later deactivates for
                    // an OptionDetailFragment.
                    optionDetailFragment.selectedOption = phoneOptionItem.option;
                    optionDetailFragment.updateActionButtons();
                    // A non-empty fragment-level optionDescription always wins; otherwise the
                    // option's own description is shown (0 is VISIBLE), and the text is set to
                    // GONE (8) when that description is null or empty.
                    if (optionDetailFragment.optionDescription != null && !optionDetailFragment.optionDescription.isEmpty()) {
                        optionDetailFragment.binding.descriptionText.setVisibility(0);
                        optionDetailFragment.binding.descriptionText.setText(optionDetailFragment.optionDescription);
                    } else if (optionDetailFragment.selectedOption.getDescription() == null || optionDetailFragment.selectedOption.getDescription().isEmpty()) {
                        optionDetailFragment.binding.descriptionText.setVisibility(8);
                    } else {
                        optionDetailFragment.binding.descriptionText.setVisibility(0);
                        optionDetailFragment.binding.descriptionText.setText(optionDetailFragment.selectedOption.getDescription());
                    }
                    // Marks every OptionChoiceItem whose option code equals the tapped one, so all
                    // items sharing that code become selected and the rest are cleared. The tapped
                    // code must not be null, because equals is called on it.
                    for (IItem adapterItem22 : (List<IItem>) itemInterface.getAdapterItems()) {
                        if (adapterItem22 instanceof OptionChoiceItem) {
                            ((OptionChoiceItem) adapterItem22).selected = phoneOptionItem.option.getCode().equals(((OptionChoiceItem) adapterItem22).option.getCode());
                        }
                    }
                    optionDetailFragment.adapter.notifyDataSetChanged();
                }
                return Boolean.TRUE;
            }
            default: {
                RecommitmentPackageChoiceFragment recommitmentPackageChoiceFragment = (RecommitmentPackageChoiceFragment) this.target;
                View view2 = (View) viewArg;
                IAdapter g3 = (IAdapter) adapterArg;
                OfferListItem offerListItem = (OfferListItem) itemArg;
                Integer max2 = (Integer) positionArg;

                int i3 = RecommitmentPackageChoiceFragment.DEFAULT_VALUE;
                // Read before any selection flag changes below, then passed to showOfferSummary as
                // the previous value.
                OfferCommitmentViewModel offerCommitmentViewModelPrevious = RecommitmentBaseActivity.findSelectedOffer();

                // The shared phone option list is emptied on every tap.
                RecommitmentBaseActivity.offerPhoneOptions.clear();
                // Every adapter item is cleared, then the tapped offer is set, and a single notify
                // redraws them all.
                for (int i4 = 0; i4 < recommitmentPackageChoiceFragment.selectionAdapter.getAdapterItemCount(); i4++) {
                    ((OfferListItem)
                            recommitmentPackageChoiceFragment
                                    .selectionAdapter.getAdapterItems().get(i4)).offer.setSelected(false);
                }
                offerListItem.offer.setSelected(true);
                recommitmentPackageChoiceFragment.selectionAdapter.notifyDataSetChanged();

                // Benefits come only from the first commitment model; an offer with none leaves
                // the benefits display untouched.
                if (!offerListItem.offer.getOfferCommitmentViewModels().isEmpty()) {
                    recommitmentPackageChoiceFragment.fillBenefits(offerListItem.offer.getOfferCommitmentViewModels().get(0).getBenefits());
                }

                // Keep only the phone entry of the summary.
                RecommitmentSummaryModel recommitmentSummaryModel = null;
                // Finds the first summary entry whose item type equals the PHONE type name, then
                // empties the list and re-adds only that entry; when no such entry exists, the
                // summary ends up empty.
                Iterator<RecommitmentSummaryModel> it = RecommitmentBaseActivity.summaryModels.iterator();
                while (true) {

                    if (it.hasNext()) {
                        RecommitmentSummaryModel next = it.next();
                        if (next.getItemType().equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString())) {
                            recommitmentSummaryModel = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                RecommitmentBaseActivity.summaryModels.clear();

                if (recommitmentSummaryModel != null) {
                    RecommitmentBaseActivity.summaryModels.add(recommitmentSummaryModel);
                }


                recommitmentPackageChoiceFragment.showOfferSummary(offerListItem.offer, offerCommitmentViewModelPrevious);

                // The cast requires the host activity to be a RecommitmentActivity. For flowType
                // 1, durations and phone options are not requested; otherwise one getPhoneOption
                // call is made for each commitment model, with its default flag.
                if (((RecommitmentActivity) recommitmentPackageChoiceFragment.getActivity()).flowType != 1) {
                    recommitmentPackageChoiceFragment.recommitmentListener.setOptionPhonesDurations(offerListItem.offer.getOfferCommitmentViewModels());

                    for (OfferCommitmentViewModel offerCommitmentViewModel : offerListItem.offer.getOfferCommitmentViewModels()) {
                        recommitmentPackageChoiceFragment.presenter.getPhoneOption(offerCommitmentViewModel, offerCommitmentViewModel.isDefault());
                    }
                }

                // Scroll so that the tapped offer is centred on screen.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                recommitmentPackageChoiceFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // dx is the item's left edge minus the margin that would centre it on the display.
                // For a 1080 px display, a 300 px item at left 900 gives 900 - (1080 - 300) / 2 =
                // 510, which moves it to left 390; integer division drops half a pixel when the
                // difference is odd.
                recommitmentPackageChoiceFragment.binding.summaryItemGiftRv.smoothScrollBy(view2.getLeft() - ((displayMetrics.widthPixels - view2.getWidth()) / 2), 0);

                return Boolean.TRUE;
            }
        }
    }
}
