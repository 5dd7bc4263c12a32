/*
 * Shows the recommitment offers the user can choose from and records the choice in state shared
 * with the hosting activity. onCreateView binds the layout, reads OFFER_CODE and WITH_DEVICES from
 * the arguments and asks the presenter for every offer group or just one. The
 * RecommitmentPackageListView methods rebuild the adapter with a title row per group and one
 * OfferCommitmentItem per offer, or toggle the loading overlay and show errors. A tap reaches
 * onOfferSelected, which rewrites the static summaryModels and offerPhoneOptions of
 * RecommitmentBaseActivity and the activity's OFFERS summary.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtensionKt;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageListPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPackageListView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class RecommitmentPackageListFragment extends BaseFragment implements RecommitmentPackageListView, OfferCommitmentItem.OfferItemListener {

    /**
     * Must already be assigned when onCreateView runs, since that method binds it and sends the
     * first request; it is not created here.
     */
    public RecommitmentPackageListPresenter presenter;
    /**
     * Created in onCreateView only when arguments exist; the fill and selection methods expect it
     * to be set.
     */
    public FastItemAdapter<IItem<?>> offerAdapter;
    /**
     * Groups last shown: the full list from fillAllOfferListRecycler, or a one-element list from
     * fillOfferListRecyclerViewById.
     */
    public List<OffersGroupViewModel> offerGroups;
    /**
     * Read from the WITH_DEVICES argument; it is passed to the offer requests and decides whether
     * a selection fetches phone options.
     */
    public boolean withDevices;
    public RecommitmentListener listener;
    public RecommitmentPackageListBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null if the host does not implement RecommitmentListener;
        // onCreateView, setPhoneOptions and onOfferSelected use it directly, so the host must
        // implement it.
        if (context instanceof RecommitmentListener)
            listener = (RecommitmentListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters.
        View root = inflater.inflate(2131558847, container, false);
        // bind the views of the layout; each of them is required
        int missingId = 2131361957;
        // missingId is set to each id just before its lookup, so the exception at the end names
        // the first missing view; the view under this first id is only checked, not kept.
        if ((LottieAnimationView) ViewBindings.findChildViewById(root, 2131361957) != null) {
            missingId = 2131361958;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131361958);
            if (loadingAnimation != null) {
                // The root is passed twice to the binding constructor: as the root layout and
                // again in the slot after the loading animation.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                missingId = 2131362448;
                TextView errorText = (TextView) ViewBindings.findChildViewById(root, 2131362448);
                if (errorText != null) {
                    missingId = 2131362899;
                    ConstraintLayout loadingOverlay = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362899);
                    if (loadingOverlay != null) {
                        missingId = 2131362897;
                        if ((TextView) ViewBindings.findChildViewById(root, 2131362897) != null) {
                            missingId = 2131363085;
                            RecyclerView offerRecycler = (RecyclerView) ViewBindings.findChildViewById(root, 2131363085);
                            if (offerRecycler != null) {
                                binding = new RecommitmentPackageListBinding(rootLayout, loadingAnimation, rootLayout, errorText, loadingOverlay, offerRecycler);
                                // Without arguments the views are still returned, but the
                                // presenter is not bound, no request is sent and no adapter is
                                // set.
                                if (getArguments() != null)
                                {
                                    String offerCode = getArguments().getString("OFFER_CODE");
                                    withDevices = getArguments().getBoolean("WITH_DEVICES");

                                    presenter.bind(this);
                                    RecommitmentActivity.reloadOnResume = true;

                                    if (offerCode == null){
                                        // The listener's requested number is used when it is
                                        // non-null and non-empty; an empty string falls back to
                                        // the msisdn of the session's selected account.
                                        String msisdn = listener.getRequestedFor()  != null && !listener.getRequestedFor().isEmpty() ? listener.getRequestedFor() : SessionService.getInstance().getSelectedAccount().getMsisdn();
                                        presenter.getOffers(msisdn, withDevices);
                                    }
                                    else
                                    {
                                        String msisdn = listener.getRequestedFor() != null && !listener.getRequestedFor().isEmpty() ? listener.getRequestedFor() : SessionService.getInstance().getSelectedAccount().getMsisdn();
                                        // With an offer code only that group is requested, using
                                        // the same number fallback as above.
                                        presenter.getOfferGroupById(msisdn, withDevices, offerCode);
                                    }

                                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                                    llm.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.offerRecycler.setLayoutManager(llm);
                                    // Adds 15 dp of spacing between items, converted to pixels for
                                    // the decoration.
                                    binding.offerRecycler.addItemDecoration(new SpacingItemDecoration(ViewUtil.dpToPx(15)));
                                    binding.offerRecycler.setNestedScrollingEnabled(false);

                                    offerAdapter = new FastItemAdapter<>();
                                    // Multi-select is turned on in the adapter's select extension,
                                    // while which offer counts as chosen is kept in each
                                    // OfferViewModel through setSelected.
                                    SelectExtensionKt.getSelectExtension(offerAdapter).setMultiSelect(true);
                                    binding.offerRecycler.setAdapter(offerAdapter);
                                }

                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of that id goes into
        // the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * display no connection error message
     */
    @Override
    public final void displayNoConnexionError() {
        ViewUtil.displayNoConnexionError(binding.errorText);
    }

    /**
     * fill the list of all offer groups on screen
     */
    @Override
    public final void fillAllOfferListRecycler(List<OffersGroupViewModel> list) {

        // Stores the groups, empties the adapter and finds the first OFFERS entry in the shared
        // summaryModels, whose item name marks the offer chosen earlier.
        offerGroups = list;
        offerAdapter.clear();
        RecommitmentSummaryModel toFind = null;
        for (RecommitmentSummaryModel current : RecommitmentBaseActivity.summaryModels) {
            if (current.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                toFind = current;
                break;
            }
        }

        if (list.size() != 0) {
            for (OffersGroupViewModel model : list) {
                List<OfferViewModel> offersList = model.getOffers();
                // Groups whose offer list is null or empty add nothing, not even their title row.
                if (offersList != null && offersList.size() != 0) {
                    offerAdapter.add(new TextRowItem(getActivity().getString(R.string.offer_title, model.getTitle()), R.style.TextAppearance_MyPost_TitleBlue_Headline, 10, 5, R.color.white));
                    for (OfferViewModel offer : offersList) {
                        // Key compared with the summary item name and built the same way as in
                        // onOfferSelected; e.g. title "Fiber" and size "M" give "Fiber M", and a
                        // null size gives "Fiber " with a trailing space.
                        String offerTitleSize = offer.getTitle() + " " + ((offer.getSize() != null) ? offer.getSize() : "");

                        boolean selected = offer.isDefault();
                        // When an OFFERS summary exists, only the offer whose key equals its item
                        // name is selected and the default flag is ignored; without one, the
                        // offer's own default flag decides.
                        if (toFind != null) {
                            selected = offerTitleSize.equals(toFind.getItemName());
                        }

                        offer.setSelected(selected);

                        // Columns follow the benefit count of the first commitment, capped at 3,
                        // and 0 is raised to 1 so the division below never divides by zero; e.g. 5
                        // benefits give 3 columns and 2 give 2. Each offer needs at least one
                        // commitment.
                        int numberOfColumn = offer.getOfferCommitmentViewModels().get(0).getBenefits().size() <= 2 ? offer.getOfferCommitmentViewModels().get(0).getBenefits().size() : 3;

                        if (numberOfColumn == 0)
                            numberOfColumn = 1;

                        // Recycler width in pixels split per column, e.g. 900 / 3 = 300;
                        // View.getWidth returns 0 before the recycler has been laid out.
                        int width = binding.offerRecycler.getWidth() / numberOfColumn;

                        OfferCommitmentItem offerCommitmentItem = new OfferCommitmentItem(offer, width, this);
                        offerAdapter.add(offerCommitmentItem);
                    }
                }
            }
        }

    }

    /**
     * fill the list of offers on screen with recyclerview
     */
    @Override
    public final void fillOfferListRecyclerViewById(OffersGroupViewModel model) {
        // Same rebuild as fillAllOfferListRecycler but for one group, which also replaces
        // offerGroups with a one-element list.
        offerAdapter.clear();

        RecommitmentSummaryModel toFind = null;

        for (RecommitmentSummaryModel current : RecommitmentBaseActivity.summaryModels) {
            if (current.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                toFind = current;
                break;
            }
        }

        offerGroups = new ArrayList<>();
        offerGroups.add(model);
        List<OfferViewModel> offersList = model.getOffers();
        if (offersList != null && offersList.size() != 0) {
            offerAdapter.add(new TextRowItem(getActivity().getString(R.string.offer_title, model.getTitle()), R.style.TextAppearance_MyPost_TitleBlue_Headline, 10, 5, R.color.white));
            for (OfferViewModel offer : offersList) {
                String offerTitleSize = offer.getTitle() + " " + ((offer.getSize() != null) ? offer.getSize() : "");

                boolean selected = offer.isDefault();
                if (toFind != null) {
                    selected = offerTitleSize.equals(toFind.getItemName());
                }

                offer.setSelected(selected);

                int numberOfColumn = offer.getOfferCommitmentViewModels().get(0).getBenefits().size() <= 2 ? offer.getOfferCommitmentViewModels().get(0).getBenefits().size() : 3;

                if (numberOfColumn == 0)
                    numberOfColumn = 1;

                // Same column split as in fillAllOfferListRecycler, e.g. 900 px with one benefit
                // gives 900.
                int width = binding.offerRecycler.getWidth() / numberOfColumn;

                OfferCommitmentItem offerCommitmentItem = new OfferCommitmentItem(offer, width, this);
                offerAdapter.add(offerCommitmentItem);
            }
        }

    }

    /**
     * Get the error message view of the hosting activity
     */
    @Override
    public final TextView getErrorView() {
        // Null when the fragment is detached; otherwise the host is cast to ErrorViewProvider,
        // which throws ClassCastException if the host does not implement it.
        TextView errorTextView = null;
        if (getActivity() != null) {
            ErrorViewProvider errorViewProvider = (ErrorViewProvider) getActivity();
            errorTextView = errorViewProvider.getErrorView();
        }
        return errorTextView;
    }

    /**
     * hide processing view
     */
    @Override
    public final void hideLoadingInProgress() {
        binding.loadingOverlay.setVisibility(View.GONE);
    }

    /**
     * hide loading animation indicator
     */
    @Override
    public final void hideLoadingIndicator() {
        // Posting to the animation view's queue runs the change later on the UI thread; the work
        // itself is hideLoadingInProgress, which hides the overlay.
        this.binding.loadingAnimation.post(this::hideLoadingInProgress);
    }

    /**
     * launch snack bar message for error
     */
    @Override
    public final void onErrorOccurred() {
        // Error snack bar anchored to the binding's snackBarAnchor and colored accent orange.
        ViewUtil.showSnackBar(getActivity(), binding.snackBarAnchor, R.string.snack_bar_error_message, R.color.accent_orange, null);
    }

    /**
     * Left empty, so general errors give no feedback on this screen.
     */
    @Override
    public final void onGeneralErrorOccurred() {

    }

    /**
     * store the phone options of a commitment and show the rent price of the selected option
     */
    @Override
    public final void setPhoneOptions(List<PhoneOptionsViewModel> phoneOptionsViewModels, OfferCommitmentViewModel offerCommitmentViewModel) {

        // Options are cached per commitment in the static map, which onOfferSelected clears when
        // another offer is chosen.
        RecommitmentBaseActivity.offerPhoneOptions.put(offerCommitmentViewModel, phoneOptionsViewModels);

        // Picks the first option flagged selected, or null when none is.
        PhoneOptionsViewModel optionsSelected = null;
        for (PhoneOptionsViewModel current : phoneOptionsViewModels) {
            if (current.isSelected()) {
                optionsSelected = current;
                break;
            }
        }


        // Pro users get the price excluding tax, others the price including tax; the value is null
        // when no option is selected.
        Double optionPrice = optionsSelected != null ? (SharedPreferenceManager.getInstance().isPro() ? optionsSelected.getRentPriceViewModel().getPriceExclTax() : optionsSelected.getRentPriceViewModel().getPriceInclTax()) : null;

        // The last argument tells the listener whether this commitment is the currently selected
        // offer; only in that case is the phone detail reloaded as well.
        listener.populateOptionDetail(offerCommitmentViewModel, optionPrice, RecommitmentBaseActivity.findSelectedOffer() == offerCommitmentViewModel);
        if(RecommitmentBaseActivity.findSelectedOffer() == offerCommitmentViewModel)
            listener.reloadPhoneDetailFromPackage();
    }

    /**
     * display loading progress view on screen
     */
    @Override
    public final void showLoadingInProgress() {
        binding.loadingOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * display loading animation indicator
     */
    @Override
    public final void showLoadingIndicator() {
        this.binding.loadingAnimation.post(()
                -> showLoadingInProgress());
    }

    /**
     * event when we want select an offer on screen
     */
    @Override
    public final void onOfferSelected(OfferCommitmentItem offerItem) {
        // Read before anything is cleared, so the new offer can keep the duration of the
        // previously chosen commitment.
        OfferCommitmentViewModel commitment = RecommitmentBaseActivity.findSelectedOffer();
        // Phone options cached for the previous offer no longer apply.
        RecommitmentBaseActivity.offerPhoneOptions.clear();

        // Every offer item is deselected before the tapped one is selected, so exactly one offer
        // model ends up selected; the instanceof check skips title rows.
        for (int i = 0; i < offerAdapter.getAdapterItemCount(); i++) {
            if (offerAdapter.getAdapterItem(i) instanceof OfferCommitmentItem) {
                OfferCommitmentItem current = (OfferCommitmentItem) offerAdapter.getAdapterItem(i);
                current.offerModel.setSelected(false);
            }
        }

        offerItem.offerModel.setSelected(true);

        // The summary list is reset to at most one entry: the first PHONE summary, if there is
        // one.
        RecommitmentSummaryModel objectToKeep = null;
        for (RecommitmentSummaryModel current : RecommitmentBaseActivity.summaryModels) {
            if (current.getItemType().equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString())) {
                objectToKeep = current;
                break;
            }
        }

        RecommitmentBaseActivity.summaryModels.clear();
        if (objectToKeep != null) {
            RecommitmentBaseActivity.summaryModels.add(objectToKeep);
        }

        OfferViewModel selectedOffer = offerItem.offerModel;
        String offerCode = null;
        // With no previous commitment the first default commitment is taken; otherwise the first
        // with the same duration, e.g. a previous duration of 24 picks the new offer's commitment
        // with duration 24. With no match the first commitment is used.
        for (OfferCommitmentViewModel current : selectedOffer.getOfferCommitmentViewModels()) {
            if (current.isDefault() && commitment == null) {
                offerCode = current.getOfferCode();
                break;
            }
            if (commitment != null && current.getDuration() == commitment.getDuration()) {
                offerCode = current.getOfferCode();
                break;
            }
        }

        if (offerCode == null)
            offerCode = selectedOffer.getOfferCommitmentViewModels().get(0).getOfferCode();

        String offerDurationSelection = "";
        String selectedOfferTitleSize = selectedOffer.getTitle() + " " + ((selectedOffer.getSize() != null) ? selectedOffer.getSize() : "");
        // The offer's size image model must be present; its URL becomes the summary image.
        String offerImageUrl = selectedOffer.getOfferSizeImageViewModel().getUrl();
        String category = getActivity().getString(R.string.price_monthly);
        String price = "";
        String originalPrice = null;

        // The price text comes from the first commitment's rent price and stays empty without one;
        // pro users get the price_old string, others the price_extra string.
        if (!selectedOffer.getOfferCommitmentViewModels().isEmpty() && selectedOffer.getOfferCommitmentViewModels().get(0).getRentPrice() != null) {
            price = getActivity().getString(SharedPreferenceManager.getInstance().isPro() ? R.string.price_old : R.string.price_extra, TextUtil.toCurrency(selectedOffer.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice()));
        }

        // originalPrice is filled only when a price without discount exists and differs from the
        // rent price, e.g. 30 against 25 shows both.
        if (!selectedOffer.getOfferCommitmentViewModels().isEmpty() && selectedOffer.getOfferCommitmentViewModels().get(0).getRentPrice() != null && selectedOffer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount() != null &&
                selectedOffer.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice() != selectedOffer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice()) {
            originalPrice = getActivity().getString(SharedPreferenceManager.getInstance().isPro() ? R.string.price_old : R.string.price_extra, TextUtil.toCurrency(selectedOffer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice()));
        }

        // Replaces the activity's OFFERS summary with the new choice; this requires the host to be
        // a RecommitmentActivity.
        if (getActivity() != null) {
            ((RecommitmentActivity) getActivity()).removeSummariesByType(RecommitmentSummaryModel.ItemTypes.OFFERS.toString());
            ((RecommitmentActivity) getActivity()).addSummaryItem(RecommitmentSummaryModel.ItemTypes.OFFERS.toString(), selectedOfferTitleSize, category, offerDurationSelection, price, offerImageUrl, offerCode, originalPrice);
        }

        RecommitmentActivity.contractShown = true;
        // Full refresh, so every item redraws its new selection state.
        offerAdapter.notifyAdapterDataSetChanged();

        if (withDevices) {
            // The listener gets the chosen offer's commitments, then one phone options request is
            // sent for each commitment.
            listener.setOptionPhonesDurations(offerItem.offerModel.getOfferCommitmentViewModels());

            for (OfferCommitmentViewModel offerCommitment : offerItem.offerModel.getOfferCommitmentViewModels()) {
                this.presenter.getPhoneOptions(offerCommitment);
            }
        }

        // Scrolls the tapped item using the display width in pixels; e.g. a width of 1080 and an
        // item height of 400 give debut 340, so an item whose top is at 1000 is scrolled by 660.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int debut = (width - offerItem.binding.getRoot().getHeight()) / 2;
        binding.offerRecycler.smoothScrollBy(0, offerItem.binding.getRoot().getTop() - debut);
    }
}
