/*
 * Fragment in a recommitment flow where the user picks an offer and a phone. onCreateView binds
 * the layout and hands the fragment to the presenter, onViewCreated starts loading offers or the
 * phone catalog, and the presenter answers through the view callbacks: setDefaultOffer adds an
 * offer summary to the host and requests phone options for each commitment, setPhoneOptions
 * requests the catalog, and fillViewWithData rebuilds the list. The host context must implement
 * RecommitmentListener and the presenter field must be assigned before the view is created; error
 * callbacks open dialogs that retry the same request.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneChoicePresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPhoneChoiceView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.PhoneFilterUtil;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class RecommitmentPhoneChoiceFragment extends BaseFragment implements RecommitmentPhoneChoiceView, SectionHeaderItem.SectionListener
{
    /**
     * Not created in this class; onCreateView binds it to this fragment and onDestroyView unbinds
     * it.
     */
    public RecommitmentPhoneChoicePresenter presenter;
    public static final int NO_VALUE = 0;
    /**
     * Created once per fragment instance, so it outlives view recreation; onViewCreated attaches
     * it to each new list, and fillViewWithData clears it before refilling.
     */
    public FastItemAdapter<IItem<?>> phoneAdapter = new FastItemAdapter<>();
    /**
     * Non-null only between onCreateView and onDestroyView; the loading and snackbar callbacks
     * read it, so they must run while the view exists.
     */
    public FragmentRecommitmentPhoneChoiceBinding binding;
    /**
     * Offer code of the default commitment, set by setDefaultOffer and sent with the catalog
     * request in setPhoneOptions; if no commitment is default, it keeps its earlier value.
     */
    public String selectedOfferCode;
    //--------------------------------RecommitmentListener--------------------------------------
    public RecommitmentListener recommitmentListener;

    //--------------------------------Lifecycle Methods--------------------------------------
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // Other contexts leave the listener null, while most callbacks call it without a null
        // check.
        if(context instanceof RecommitmentListener)
        {
            recommitmentListener = (RecommitmentListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching; the returned root view is attached by the fragment manager.
        View view = inflater.inflate(2131558849, container, false);

        // Bind the inflated layout; every required child view must be present
        int missingId = 2131361957;
        // Each nested step sets missingId before its lookup, so the exception names the first
        // absent view; the animation view and the two text views are only checked for presence.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361957) != null)
        {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362448;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362448) != null)
            {
                missingId = 2131362899;
                ConstraintLayout loaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362899);
                if (loaderLayout != null)
                {
                    missingId = 2131362897;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362897) != null)
                    {
                        missingId = 2131363217;
                        RecyclerView phoneList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363217);
                        if (phoneList != null)
                        {
                            // The root layout fills two slots of the binding.
                            this.binding = new FragmentRecommitmentPhoneChoiceBinding(rootLayout, rootLayout, loaderLayout, phoneList);

                            // Event "115" is saved each time the view is created, including every
                            // recreation.
                            MyPostApplication.Companion.getSharedInstance().saveEvent("115", null);

                            // Bound only after binding is assigned, so presenter callbacks from
                            // here on find the views.
                            this.presenter.bind(this);
                            return this.binding.root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Vertical, non-reversed layout; the same adapter instance is set on every new list view.
        binding.phoneList.setAdapter(this.phoneAdapter);
        binding.phoneList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // With a selected offer, the catalog is fetched only when the presenter holds no phones
        // yet; without one, offers are requested first.
        if(RecommitmentBaseActivity.findSelectedOffer() != null)
        {
            if(this.presenter.getPhones().size() == 0)
            {
                this.presenter.getPhoneCatalog(RecommitmentBaseActivity.findSelectedOffer().getOfferCode(), RecommitmentBaseActivity.pendingText, null);
            }
            else
            {
                // Reuse the catalog already loaded by the presenter
                this.fillViewWithData(this.presenter.getRecommendedPhones(), this.presenter.getPhonesByBrand(), this.presenter.getPhones(),null);

                // No request runs on this path, so the option and recap layouts are shown here, as
                // hideLoadingInProgress does after a load.
                this.recommitmentListener.showOptionsLayout();
                this.recommitmentListener.showRecapLayout(false);
            }
        }
        else
        {
            // Uses the listener's requested number when it is non-null and non-empty; an empty
            // string falls back to the selected account's getMsisdn value.
            this.presenter.getOffers((this.recommitmentListener.getRequestedFor() != null && !this.recommitmentListener.getRequestedFor().isEmpty()) ?
                    this.recommitmentListener.getRequestedFor() : SessionService.getInstance().getSelectedAccount().getMsisdn());
        }
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The presenter is unbound before binding is cleared; callbacks that touch binding are not
        // valid after this point.
        this.presenter.unbind();
        this.binding = null;
    }

    @Override
    public final TextView getErrorView()
    {
        // Null when detached; the host activity must implement ErrorViewProvider, or the cast
        // throws ClassCastException.
        if (this.getActivity() != null) {
            return ((ErrorViewProvider) this.getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public final void showLoadingIndicator()
    {
    }

    @Override
    public final void hideLoadingIndicator()
    {
    }

    @Override
    public final void showLoadingInProgress()
    {
        // Shows the loader and hides the host's option and recap layouts while a request runs.
        this.binding.loaderLayout.setVisibility(View.VISIBLE);
        this.recommitmentListener.hideOptionsLayout();
        this.recommitmentListener.hideRecapLayout();
    }

    @Override
    public final void hideLoadingInProgress()
    {
        this.binding.loaderLayout.setVisibility(View.GONE);
        // Reverses showLoadingInProgress, stopping the host's loader before the layouts are shown.
        this.recommitmentListener.stopLoader();
        this.recommitmentListener.showOptionsLayout();
        this.recommitmentListener.showRecapLayout(false);
    }

    @Override
    public final void onSeeAllClicked()
    {
    }

    @Override
    public final void fillViewWithData(List<PhoneDetailViewModel> recommendedPhones, HashMap<String, List<PhoneDetailViewModel>> phonesByBrand, List<PhoneDetailViewModel> allPhones, String selectFilter)
    {
        // The whole list is rebuilt in this order: selection header, recommended phones, promo
        // banner, brands header, one group per brand, see-all header, the full-list group and the
        // filter entry.
        this.phoneAdapter.clear();

        this.phoneAdapter.add(new SectionHeaderItem(SectionHeaderItem.SectionType.OUR_SELECTION, null, 0, this));
        // Sorts the passed list in place, so a list shared with the presenter is reordered too.
        Collections.sort(recommendedPhones, new SmartPhoneComparatorByMemoryAndPrice());
        RecommendedPhonesItem phoneCatalogItem = new RecommendedPhonesItem(recommendedPhones, (brand, phones) -> this.recommitmentListener.showPhoneGrid(brand, phones));
        this.phoneAdapter.add(phoneCatalogItem);

        // The banner image address takes the current language code in upper case, so "fr" becomes
        // "FR" in the %s slot; 12 is passed through to the item.
        this.phoneAdapter.add(new PromoBannerItem(
                String.format("https://cdn.telecom-app.example/".concat("app/mobile-web-assets/promoApp-%s.png"), SharedPreferenceManager.getInstance().getCurrentLanguage().toUpperCase()),
                12));

        this.phoneAdapter.add(new SectionHeaderItem(SectionHeaderItem.SectionType.BRANDS, null, 0, this));
        // Copies the keys so sorting leaves the map untouched; brands A and B become one group
        // each, in the order StringOrderComparator(0) gives.
        ArrayList<String> listBrands = new ArrayList<>(phonesByBrand.keySet());
        Collections.sort(listBrands, new StringOrderComparator(0));

        for(String key : listBrands)
        {
            // Brand groups pass 1 as the first argument, while the full-list group below passes 2
            // with the key "ALL".
            PhoneGroupItem brandItem = new PhoneGroupItem(1, key, phonesByBrand.get(key), (brand, phones) -> this.recommitmentListener.showPhoneGrid(brand, phones));
            this.phoneAdapter.add(brandItem);
        }

        this.phoneAdapter.add(new SectionHeaderItem(SectionHeaderItem.SectionType.SEE_ALL, null, 0, this));
        PhoneGroupItem otherItem = new PhoneGroupItem(2, "ALL", allPhones, (brand, phones) -> this.recommitmentListener.showPhoneGrid(brand, phones));
        this.phoneAdapter.add(otherItem);

        this.phoneAdapter.add(new PhoneFilterItem(() -> this.recommitmentListener.toggleFilterLayout()));

        // The host gets the full list, the same one that the filter path below filters.
        this.recommitmentListener.setAvailablePhones(allPhones);

        // Null restores nothing; "FILTER" reapplies the activity's filter model to all phones; any
        // other value is taken as a brand key, and a brand absent from the map passes null to
        // showPhoneGrid.
        if(selectFilter != null)
        {
            if(selectFilter.equals("FILTER"))
            {
                List<PhoneDetailViewModel> filteredPhones = PhoneFilterUtil.filterPhones(((RecommitmentActivity)this.getActivity()).filterViewModel,allPhones);
                this.recommitmentListener.showPhoneGrid(selectFilter, filteredPhones);
            }
            else
            {
                //Reselect current brand to restore previous sate of phone catalog
                this.recommitmentListener.showPhoneGrid(selectFilter, phonesByBrand.get(selectFilter));
            }

        }
    }

    //-----------------------------------Offer Details---------------------------------------------
    @Override
    public final void setDefaultOffer(OfferViewModel offer)
    {
        // A null offer changes nothing: no summary, no durations and no option requests.
        if(offer == null)
        {
            return;
        }

        String commitmentDurationCode = null;
        //If a default option exist, take it.
        for (OfferCommitmentViewModel commitment : offer.getOfferCommitmentViewModels()) {
            if (commitment.isDefault()) {
                commitmentDurationCode = commitment.getOfferCode();
                break;
            }
        }

        // If not, take first in the list
        if (commitmentDurationCode == null) {
            // Needs at least one commitment; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            commitmentDurationCode = offer.getOfferCommitmentViewModels().get(0).getOfferCode();
        }

        // A null size leaves a trailing space, so title "X" gives "X ".
        String option = offer.getTitle() + " " + (offer.getSize() != null ? offer.getSize(): "");
        String optionImageUrl = offer.getOfferSizeImageViewModel().getUrl();
        String displayableStartPrice = getActivity().getString(2131952076);
        String displayableEndPrice= "";
        String displayablePriceStrikethrough = null;

        // Prices always come from the first commitment, even when another one is the default; pro
        // users get a different price template.
        if (!offer.getOfferCommitmentViewModels().isEmpty() && offer.getOfferCommitmentViewModels().get(0).getRentPrice() != null) {
            double historyRentPrice = offer.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice();
            int priceTemplate = 2131952936;
            if (SharedPreferenceManager.getInstance().isPro()) {
                priceTemplate = 2131951982;
            }
            displayableEndPrice = getActivity().getString(priceTemplate, TextUtil.toCurrency(historyRentPrice));
        }

        // The doubles are compared exactly: a rent price of 20.0 against 25.0 without discount
        // yields a struck-through 25.0 in the same template, while equal prices leave it null.
        if (!offer.getOfferCommitmentViewModels().isEmpty() && offer.getOfferCommitmentViewModels().get(0).getRentPrice() != null
                && offer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount() != null
                && offer.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice() != offer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice()) {
            double historyRentPrice = offer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice();
            int priceTemplate = 2131952936;
            if (SharedPreferenceManager.getInstance().isPro()) {
                priceTemplate = 2131951982;
            }
            displayablePriceStrikethrough = getActivity().getString(priceTemplate, TextUtil.toCurrency(historyRentPrice));
        }

        // Any earlier OFFERS summary is removed first, so the host keeps a single offer entry.
        if (this.getActivity() != null) {
            ((RecommitmentActivity) this.getActivity()).removeSummariesByType(RecommitmentSummaryModel.ItemTypes.OFFERS.toString());
            ((RecommitmentActivity) this.getActivity()).addSummaryItem(RecommitmentSummaryModel.ItemTypes.OFFERS.toString(),
                    option,
                    displayableStartPrice,
                    "",
                    displayableEndPrice,
                    optionImageUrl,
                    commitmentDurationCode,
                    displayablePriceStrikethrough);
        }
        this.recommitmentListener.setOptionPhonesDurations(offer.getOfferCommitmentViewModels());

        // Options are requested for every commitment, flagged true only for defaults; with several
        // defaults the last one's code is kept.
        for (OfferCommitmentViewModel commitment : offer.getOfferCommitmentViewModels()) {
            this.presenter.getPhoneOption(commitment, commitment.isDefault());
            if(commitment.isDefault())
            {
                this.selectedOfferCode = commitment.getOfferCode();
            }
        }
    }

    @Override
    public final void setPhoneOptions(List<PhoneOptionsViewModel> phoneOptions, OfferCommitmentViewModel defaultCommitment, boolean selectFirstCommitment)
    {
        // Every response is stored in a static map keyed by commitment, whether or not it is the
        // default.
        RecommitmentBaseActivity.offerPhoneOptions.put(defaultCommitment, phoneOptions);
        //Set default phone selection
        if(selectFirstCommitment)
        {
            //Get the selected option
            PhoneOptionsViewModel defaultPhoneOption = null;
            // The first selected option wins; with none, the catalog is requested with a null
            // phone code and the option detail gets a null price.
            for (PhoneOptionsViewModel phoneOption :
                    phoneOptions)
            {
                if (phoneOption.isSelected())
                {
                    defaultPhoneOption = phoneOption;
                    break;
                }
            }
            this.presenter.getPhoneCatalog(this.selectedOfferCode, (defaultPhoneOption != null ) ? defaultPhoneOption.getCode() : null, null);
            // Pro users see the price excluding tax, others the price including tax.
            this.recommitmentListener.populateOptionDetail(defaultCommitment, (defaultPhoneOption != null) ? (SharedPreferenceManager.getInstance().isPro() ? defaultPhoneOption.getRentPriceViewModel().getPriceExclTax() : defaultPhoneOption.getRentPriceViewModel().getPriceInclTax() ): null, true);
        }
    }

    @Override
    public final void onGeneralErrorOccurred()
    {
    }

    @Override
    public final void onErrorOccurred()
    {
        // Needs the view, since the snackbar is anchored on binding.contentLayout.
        ViewUtil.showSnackBar(this.getActivity(), this.binding.contentLayout, 2131951975, 2131100818, null);
    }

    @Override
    public final void onOffersErrorOccurred(String selectedOption)
    {
        // The first button retries the same offers request with the same argument and the second
        // cancels the recommitment; the two dialogs below follow the same pattern.
        ViewUtil.showErrorNetworkDialog(
                this.getContext(),
                2131952093,
                2131951771,
                v -> RecommitmentPhoneChoiceFragment.this.presenter.getOffers(selectedOption),
                v -> RecommitmentPhoneChoiceFragment.this.recommitmentListener.cancelRecommitment()
        );
    }

    @Override
    public final void onPhoneOptionErrorOccured(OfferCommitmentViewModel optionModel, boolean isDefaultPhoneChoice)
    {
        ViewUtil.showErrorNetworkDialog(
                this.getContext(),
                2131952093,
                2131951771,
                v -> RecommitmentPhoneChoiceFragment.this.presenter.getPhoneOption(optionModel, isDefaultPhoneChoice),
                v -> RecommitmentPhoneChoiceFragment.this.recommitmentListener.cancelRecommitment()
        );
    }

    @Override
    public final void onPhoneCatalogError(String offerCode, String currentPhoneCode, String currentBrand)
    {
        ViewUtil.showErrorNetworkDialog(
                this.getContext(),
                2131952093,
                2131951771,
                v -> RecommitmentPhoneChoiceFragment.this.presenter.getPhoneCatalog(offerCode, currentPhoneCode, currentBrand),
                v -> RecommitmentPhoneChoiceFragment.this.recommitmentListener.cancelRecommitment()
        );
    }

    @Override
    public final void onSectionSelected(SectionHeaderItem.SectionType id)
    {
        // The first section type toggles the filter, the second one shows all phones
        switch(id.ordinal())
        {
            // Depends on the enum's declaration order, so reordering SectionType changes which
            // action runs; other ordinals do nothing.
            case 0:
            {
                this.recommitmentListener.toggleFilterLayout();
                break;
            }
            case 1:
            {
                // Uses the same "ALL" key as the full-list group, with the presenter's phones.
                this.recommitmentListener.showPhoneGrid("ALL", this.presenter.getPhones());
                break;
            }
        }
    }
}
