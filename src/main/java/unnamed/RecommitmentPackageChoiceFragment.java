/*
 * Drives the offer-choice step of a recommitment flow: it inflates and binds its layout, sets up
 * three lists (offer groups, offers of the default group, and benefits), loads a promo banner and
 * asks the presenter for offers for the requested or current line. The presenter answers through
 * the view callbacks: fillRangeRecyclerView and fillSelectionRecyclerView fill the lists, and the
 * selected or default offer is shown in the activity summary through showOfferSummary and
 * fillBenefits. When the activity's flowType is not 1, phone options are requested for each
 * commitment of the default or tapped offer, and setPhoneOptions stores the answers in the static
 * RecommitmentBaseActivity.offerPhoneOptions map. The current selection is read from
 * RecommitmentBaseActivity.findSelectedOffer() throughout, and onAttach must have set
 * recommitmentListener before the view is created.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtensionKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.ei.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageChoicePresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPackageChoiceView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Serves as the presenter's view and as the click listener of the skip button; it casts its host
 * activity to RecommitmentActivity in many places, so it only works inside that activity.
 */
public class RecommitmentPackageChoiceFragment extends BaseFragment implements View.OnClickListener, RecommitmentPackageChoiceView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Public and not assigned in this class; onCreateView calls bind on it, so it has to be set
     * before the view is created.
     */
    public RecommitmentPackageChoicePresenter presenter;
    /**
     * Holds only the views that the code below uses; other views in the layout are checked for
     * presence but not kept.
     */
    public RecommitmentPackageChoiceBinding binding;
    /**
     * Set in onAttach only when the host implements RecommitmentListener; only onClick checks it
     * for null before use.
     */
    public RecommitmentListener recommitmentListener;
    /**
     * Vertical list with one row per offer group, filled by fillRangeRecyclerView.
     */
    public FastItemAdapter<OffersGroupItem> offersAdapter;
    /**
     * Horizontal, selectable list of the default group's offers; each item's selection state also
     * lives in its OfferViewModel and is kept in step by selectOffer.
     */
    public FastItemAdapter<OfferListItem> selectionAdapter;
    /**
     * Horizontal list of the shown offer's benefits, rebuilt by fillBenefits.
     */
    public FastItemAdapter<BenefitItem> benefitsAdapter;

    @Override
    public TextView getErrorView() {
        // Returns null while the fragment is detached; when attached, the host must implement
        // ErrorViewProvider or the cast throws ClassCastException.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Becomes true when no requestedFor value is set, which makes the offer request use the
        // selected account's MSISDN.
        boolean z = false;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(2131558846, container, false);
        // i always holds the id of the view being looked up, so the exception at the end can name
        // the first one that is missing.
        int i = R.id.banner_imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.banner_imageView);
        if (imageView != null) {
            i = R.id.bannerLoader_animation_view;
            // Views checked this way must exist in the layout but are not stored in the binding.
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.bannerLoader_animation_view)) != null) {
                i = R.id.bannerProgressBarLayout_animation_view;
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.bannerProgressBarLayout_animation_view);
                if (animationView != null) {
                    i = R.id.fragment_recommitment_recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.fragment_recommitment_recyclerView);
                    if (recyclerView != null) {
                        i = R.id.fragment_recommitment_skip;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.fragment_recommitment_skip);
                        if (button != null) {
                            // The inflated root is cast to ConstraintLayout and becomes the
                            // binding's root, which onCreateView returns.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = R.id.layout_gift_transparent;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.layout_gift_transparent)) != null) {
                                i = R.id.layout_select;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_select)) != null) {
                                    i = R.id.layout_title;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_title)) != null) {
                                        i = R.id.mainLayout;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mainLayout);
                                        if (constraintLayout2 != null) {
                                            i = R.id.recommitment_package_choice_container;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.recommitment_package_choice_container)) != null) {
                                                i = R.id.recommitment_package_choice_container_sub_title;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.recommitment_package_choice_container_sub_title)) != null) {
                                                    i = R.id.recommitment_package_choice_container_title;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.recommitment_package_choice_container_title)) != null) {
                                                        i = R.id.recommitment_package_choice_select_recyclerView;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recommitment_package_choice_select_recyclerView);
                                                        if (recyclerView2 != null) {
                                                            i = R.id.recommitment_summary_layout;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.recommitment_summary_layout)) != null) {
                                                                i = R.id.scrollView;
                                                                if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView)) != null) {
                                                                    i = R.id.select_title;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.select_title);
                                                                    if (textView != null) {
                                                                        i = R.id.summary_item_gift_rv;
                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.summary_item_gift_rv);
                                                                        if (recyclerView3 != null) {
                                                                            // Reached only when every required view was found;
                                                                            // any miss skips to the exception below.
                                                                            this.binding = new RecommitmentPackageChoiceBinding(constraintLayout, imageView, animationView, recyclerView, button, constraintLayout2, recyclerView2, textView, recyclerView3);
                                                                            MyPostApplication application = MyPostApplication.getInstance();
                                                                            MyPostApplication.Companion.getSharedInstance().saveEvent("110", null);
                                                                            // Binds before any request is made so the
                                                                            // presenter's callbacks reach this fragment.
                                                                            this.presenter.bind(this);
                                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                                                            // Orientation 1 is LinearLayoutManager.VERTICAL.
                                                                            linearLayoutManager.setOrientation(1);
                                                                            this.binding.recommitmentPackageChoiceSelectRecyclerView.setLayoutManager(linearLayoutManager);
                                                                            this.offersAdapter = new FastItemAdapter<>();
                                                                            this.offersAdapter.setOnClickListener(new OffersAdapterBinder(this, 2));
                                                                            this.binding.recommitmentPackageChoiceSelectRecyclerView.setAdapter(this.offersAdapter);
                                                                            // Orientation 0 is horizontal and the items are not
                                                                            // laid out in reverse.
                                                                            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), 0, false);
                                                                            this.binding.summaryItemGiftRv.setLayoutManager(linearLayoutManager2);
                                                                            this.binding.summaryItemGiftRv.setHasFixedSize(true);
                                                                            this.selectionAdapter = new FastItemAdapter<>();
                                                                            // Turns on the FastAdapter select extension for this
                                                                            // list; selectOffer still sets the model flags and
                                                                            // refreshes the list by hand.
                                                                            SelectExtensionKt.getSelectExtension(this.selectionAdapter).setSelectable(true);
                                                                            // Returning true marks the click as consumed, so
                                                                            // FastAdapter does no further handling of it.
                                                                            this.selectionAdapter.setOnClickListener((clickedView, itemAdapter, item, position) -> {
                                                                                selectOffer(item);
                                                                                return true;
                                                                            });
                                                                            this.binding.summaryItemGiftRv.setAdapter(this.selectionAdapter);
                                                                            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
                                                                            // Orientation 0 makes the benefits list horizontal;
                                                                            // fillBenefits relies on its width to size each
                                                                            // item.
                                                                            linearLayoutManager3.setOrientation(0);
                                                                            this.binding.fragmentRecommitmentRecyclerView.setLayoutManager(linearLayoutManager3);
                                                                            this.binding.fragmentRecommitmentRecyclerView.setHasFixedSize(false);
                                                                            // The spacing decoration needs a context, so it is
                                                                            // skipped when the fragment has none.
                                                                            if (getContext() != null) {
                                                                                this.binding.fragmentRecommitmentRecyclerView.addItemDecoration(new ItemSpacingDecoration(getContext()));
                                                                            }
                                                                            this.benefitsAdapter = new FastItemAdapter<>();
                                                                            this.binding.fragmentRecommitmentRecyclerView.setAdapter(this.benefitsAdapter);
                                                                            RequestManager requestManager = com.bumptech.glide.Glide.with(getContext());
                                                                            // Promo banner in the current language
                                                                            requestManager.load(String.format("https://cdn.telecom-app.example/" + "mobile/mobile-web-assets/promoBanner-%s.png", SharedPreferenceManager.getInstance().getCurrentLanguage().toUpperCase())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener((com.bumptech.glide.request.RequestListener) new ImageLoadListener(this)).into(this.binding.bannerImageView);
                                                                            // Offers are requested only while attached to an
                                                                            // activity; otherwise the lists stay empty.
                                                                            if (getActivity() != null) {
                                                                                ((RecommitmentActivity) getActivity()).updateRecapVisibility();
                                                                                // A null or empty requestedFor both count as no
                                                                                // request for another line.
                                                                                if (this.recommitmentListener.getRequestedFor() == null || this.recommitmentListener.getRequestedFor().isEmpty()) {
                                                                                    z = true;
                                                                                }
                                                                                // The second argument is true whenever flowType is
                                                                                // not 1, the same test that gates the phone-option
                                                                                // requests elsewhere in this class.
                                                                                this.presenter.getOffers(z ? SessionService.getInstance().getSelectedAccount().getMsisdn() : this.recommitmentListener.getRequestedFor(), ((RecommitmentActivity) getActivity()).flowType != 1);
                                                                            }
                                                                            // The skip button is handled in onClick, which shows
                                                                            // the cancel dialog.
                                                                            this.binding.fragmentRecommitmentSkip.setOnClickListener(this);
                                                                            this.binding.selectTitle.setOnClickListener(new ViewClickHandler2(this, 19));
                                                                            return this.binding.root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if select_title is absent, i still holds R.id.select_title and the message
        // carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void fillRangeRecyclerView(List<OffersGroupViewModel> data) {
        // Rebuilds the list from scratch with one OffersGroupItem per group, in input order; an
        // empty list leaves it empty and data must not be null.
        this.offersAdapter.clear();
        Iterator<OffersGroupViewModel> it = data.iterator();
        while (it.hasNext()) {
            this.offersAdapter.add(new OffersGroupItem(it.next()));
        }
    }

    @Override
    public void fillSelectionRecyclerView(List<OffersGroupViewModel> data) {
        this.selectionAdapter.clear();
        // Index of the selected offer in the default group; it stays 0 when none is selected.
        int i = 0;
        List<OfferViewModel> arrayList = new ArrayList<>();
        List<OfferListItem> arrayList2 = new ArrayList<>();
        Iterator<OffersGroupViewModel> it = data.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            OffersGroupViewModel next = it.next();
            if (next.isDefault()) {
                arrayList = next.getOffers();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    OfferViewModel offerViewModel = (OfferViewModel) it2.next();
                    // With no selected commitment in the activity, offers flagged isDefault are
                    // selected; otherwise an offer is selected when any of its commitments passes
                    // OfferCodeMatchPredicate.
                    offerViewModel.setSelected(RecommitmentBaseActivity.findSelectedOffer() == null ? offerViewModel.isDefault() : offerViewModel.getOfferCommitmentViewModels().stream().anyMatch(new OfferCodeMatchPredicate()));
                    arrayList2.add(new OfferListItem(offerViewModel, offerViewModel.isDefault()));
                    if (offerViewModel.isSelected()) {
                        // If several offers end up selected, i keeps the index of the last one.
                        i = arrayList.indexOf(offerViewModel);
                    }
                }
                // Stops after the first default group, so later groups flagged isDefault are
                // ignored.
                break;
            }
        }
        this.selectionAdapter.set(arrayList2);
        // Keep the item before the selected one visible
        this.binding.summaryItemGiftRv.scrollToPosition(i != 0 ? i - 1 : i);
        OfferViewModel offerSelectionned = null;
        // When an offer in the default group is selected, the one at index i is shown.
        if (arrayList.stream().anyMatch(OfferViewModel::isSelected)) {
            offerSelectionned = (OfferViewModel) arrayList.get(i);
        } else if (RecommitmentBaseActivity.findSelectedOffer() != null) {
            Iterator<OffersGroupViewModel> it3 = data.iterator();
            while (it3.hasNext()) {
                Iterator<OfferViewModel> it4 = it3.next().getOffers().iterator();
                while (it4.hasNext()) {
                    OfferViewModel next2 = it4.next();
                    if (next2.getOfferCommitmentViewModels().stream().map(OfferCommitmentViewModel::getOfferCode).collect(Collectors.toList()).contains(RecommitmentBaseActivity.findSelectedOffer().getOfferCode())) {
                        offerSelectionned = next2;
                        // This break leaves only the inner loop, so a match in a later group
                        // replaces one found in an earlier group.
                        break;
                    }
                }
            }
        }
        // With nothing selected or matched, the summary and benefits are left as they were.
        if (offerSelectionned == null) {
            return;
        }
        showOfferSummary(offerSelectionned, RecommitmentBaseActivity.findSelectedOffer());
        // Benefits always come from the offer's first commitment.
        if (!offerSelectionned.getOfferCommitmentViewModels().isEmpty()) {
            fillBenefits(offerSelectionned.getOfferCommitmentViewModels().get(0).getBenefits());
        }
    }

    @Override
    public void getPhoneOption(List<OffersGroupViewModel> data) {
        // Phone options are fetched only when flowType is not 1.
        if (((RecommitmentActivity) getActivity()).flowType != 1) {
            Iterator<OffersGroupViewModel> it = data.iterator();
            OffersGroupViewModel offersGroupViewModel = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OffersGroupViewModel next = it.next();
                // The first group flagged isDefault is used, as in fillSelectionRecyclerView.
                if (next.isDefault()) {
                    offersGroupViewModel = next;
                    break;
                }
            }
            // Without a default group nothing is requested and the listener is not told of any
            // durations.
            if (offersGroupViewModel == null) {
                return;
            }
            Iterator<OfferViewModel> it2 = offersGroupViewModel.getOffers().iterator();
            OfferViewModel offerViewModel = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                OfferViewModel next2 = it2.next();
                // Only the first offer flagged isDefault in that group gets its phone options
                // requested.
                if (next2.isDefault()) {
                    offerViewModel = next2;
                    break;
                }
            }
            if (offerViewModel == null) {
                return;
            }
            // The listener gets all commitments of that offer before their phone options are
            // requested.
            this.recommitmentListener.setOptionPhonesDurations(offerViewModel.getOfferCommitmentViewModels());
            for (OfferCommitmentViewModel offerCommitmentViewModel : offerViewModel.getOfferCommitmentViewModels()) {
                // One request per commitment; the flag is true for the commitment whose code
                // equals the selected one, or, when nothing is selected, for commitments flagged
                // isDefault.
                this.presenter.getPhoneOption(offerCommitmentViewModel, RecommitmentBaseActivity.findSelectedOffer() != null ? offerCommitmentViewModel.getOfferCode().equals(RecommitmentBaseActivity.findSelectedOffer().getOfferCode()) : offerCommitmentViewModel.isDefault());
            }
        }
    }

    @Override
    public void hideLoadingInProgress() {
        // 8 is View.GONE; it hides the main layout once loading ends and reverses
        // showLoadingInProgress.
        this.binding.mainLayout.setVisibility(8);
        this.recommitmentListener.showRecapLayout(true);
        // The options layout is shown only in flows where phone options are fetched.
        if (((RecommitmentActivity) getActivity()).flowType != 1) {
            this.recommitmentListener.showOptionsLayout();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        // Posting queues the change on the view's message queue, so it runs on the main thread
        // after pending layout work.
        this.binding.bannerProgressBarLayoutAnimationView.post(() -> {
            this.binding.bannerProgressBarLayoutAnimationView.cancelAnimation();
            this.binding.bannerProgressBarLayoutAnimationView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RecommitmentListener leaves the field unset.
        if (context instanceof RecommitmentListener) {
            this.recommitmentListener = (RecommitmentListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the skip button is handled here; the select title has its own handler.
        if (v.getId() == R.id.fragment_recommitment_skip) {
            RecommitmentListener recommitmentListener = this.recommitmentListener;
            if (recommitmentListener != null) {
                recommitmentListener.showCancelRecommitmentDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onErrorOccurred() {
    }

    @Override
    public void onGeneralErrorOccurred() {
    }

    @Override
    public void onOffersErrorOccurred() {
        // The retry button repeats the request made in onCreateView with the same MSISDN fallback
        // and flowType flag; the other button cancels the recommitment.
        ViewUtil.showErrorNetworkDialog(getContext(), 2131952093, 2131951771, v -> this.presenter.getOffers(this.recommitmentListener.getRequestedFor() == null || this.recommitmentListener.getRequestedFor().isEmpty() ? SessionService.getInstance().getSelectedAccount().getMsisdn() : this.recommitmentListener.getRequestedFor(), ((RecommitmentActivity) getActivity()).flowType != 1), v -> this.recommitmentListener.cancelRecommitment());
    }

    @Override
    public void onPhoneOptionErrorOccured(OfferCommitmentViewModel offer, boolean unselect) {
        // The retry listener gets the commitment and its flag so it can repeat that one
        // phone-option request.
        ViewUtil.showErrorNetworkDialog(getContext(), 2131952093, 2131951771, new PhoneOptionsRetryListener(this, offer, unselect), v -> this.recommitmentListener.cancelRecommitment());
    }

    @Override
    public void setPhoneOptions(List<PhoneOptionsViewModel> phoneOptionsViewModels, OfferCommitmentViewModel offerCommitment, boolean populateDetail) {
        // The static map is keyed by commitment, so a later answer for the same key replaces the
        // stored list.
        RecommitmentBaseActivity.offerPhoneOptions.put(offerCommitment, phoneOptionsViewModels);
        if (populateDetail) {
            // The first option flagged selected supplies the price shown in the option detail.
            Iterator<PhoneOptionsViewModel> it = phoneOptionsViewModels.iterator();
            PhoneOptionsViewModel phoneOptionsViewModel = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PhoneOptionsViewModel next = it.next();
                if (next.isSelected()) {
                    phoneOptionsViewModel = next;
                    break;
                }
            }
            // Passes the selected option's rent price, excluding tax for pro users and including
            // tax otherwise, or null when no option is selected.
            this.recommitmentListener.populateOptionDetail(offerCommitment, phoneOptionsViewModel != null ? SharedPreferenceManager.getInstance().isPro() ? phoneOptionsViewModel.getRentPriceViewModel().getPriceExclTax() : phoneOptionsViewModel.getRentPriceViewModel().getPriceInclTax() : null, true);
        }
        // Reference comparison: the reload runs only when offerCommitment is the very object
        // findSelectedOffer returns, not just one with the same code.
        if (RecommitmentBaseActivity.findSelectedOffer() == offerCommitment) {
            this.recommitmentListener.reloadPhoneDetailFromPackage();
        }
    }

    @Override
    public void showLoadingInProgress() {
        // 0 is View.VISIBLE; shows the main layout and hides the recap and options layouts while
        // loading, the reverse of hideLoadingInProgress.
        this.binding.mainLayout.setVisibility(0);
        this.recommitmentListener.hideRecapLayout();
        this.recommitmentListener.hideOptionsLayout();
    }

    @Override
    public void showLoadingIndicator() {
        // Posted for the same reason as in hideLoadingIndicator, so it runs on the main thread.
        this.binding.bannerProgressBarLayoutAnimationView.post(() -> {
            this.binding.bannerProgressBarLayoutAnimationView.setVisibility(View.VISIBLE);
            this.binding.bannerProgressBarLayoutAnimationView.playAnimation();
        });
    }

    /**
     * A tapped offer of the selection list becomes the only selected one: the summary shows it
     * (keeping the chosen duration), its benefits are listed and, with a phone step, its phone
     * options are asked for each commitment.
     */
    public void selectOffer(OfferListItem selected) {
        // Read before the selection changes so the summary keeps the duration that was chosen
        // before.
        OfferCommitmentViewModel selectedOffer = RecommitmentBaseActivity.findSelectedOffer();
        for (OfferListItem item : this.selectionAdapter.getAdapterItems()) {
            // Compares by reference, so exactly the tapped item is marked selected and all others
            // are cleared.
            item.offer.setSelected(item == selected);
        }
        // Refreshes the whole list so the old and new selection are both redrawn.
        this.selectionAdapter.notifyAdapterDataSetChanged();
        showOfferSummary(selected.offer, selectedOffer);
        if (!selected.offer.getOfferCommitmentViewModels().isEmpty()) {
            fillBenefits(selected.offer.getOfferCommitmentViewModels().get(0).getBenefits());
        }
        if (((RecommitmentActivity) getActivity()).flowType != 1) {
            // Cleared so phone options of the previously shown offer do not stay in the static
            // map.
            RecommitmentBaseActivity.offerPhoneOptions.clear();
            this.recommitmentListener.setOptionPhonesDurations(selected.offer.getOfferCommitmentViewModels());
            // Read again after setOptionPhonesDurations instead of reusing selectedOffer, so the
            // flag reflects the selection as that call leaves it.
            OfferCommitmentViewModel summaryOffer = RecommitmentBaseActivity.findSelectedOffer();
            for (OfferCommitmentViewModel commitment : selected.offer.getOfferCommitmentViewModels()) {
                // The flag is true only for the commitment whose code matches the selected one;
                // with no selection every request gets false, unlike getPhoneOption, which falls
                // back to isDefault.
                this.presenter.getPhoneOption(commitment, summaryOffer != null && commitment.getOfferCode().equals(summaryOffer.getOfferCode()));
            }
        }
    }

    public void fillBenefits(List<OfferBenefitViewModel> benefitList) {
        // Clears the old benefits before adding the new ones, so lists from different offers never
        // mix.
        this.benefitsAdapter.clear();
        // At most three benefits share the list width
        int size = benefitList.size() <= 2 ? benefitList.size() : 3;
        for (OfferBenefitViewModel offerBenefitViewModel : benefitList) {
            // Each item gets the list width divided by min(count, 3): with a width of 900 px and 5
            // benefits each item is 300 px wide and the rest scroll, and with 2 benefits each is
            // 450 px; an empty list adds nothing, so the 0 divisor is never used, and before
            // layout getWidth() is 0, so the widths would be 0.
            this.benefitsAdapter.add(new BenefitItem(offerBenefitViewModel, this.binding.fragmentRecommitmentRecyclerView.getWidth() / size));
        }
    }

    /**
     * Replaces the activity's offer summary with the given offer, whose commitment code depends on
     * selectedOffer.
     */
    public void showOfferSummary(OfferViewModel offer, OfferCommitmentViewModel selectedOffer) {
        String offerCode = null;
        Iterator<OfferCommitmentViewModel> it = offer.getOfferCommitmentViewModels().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            OfferCommitmentViewModel next = it.next();
            // Without a selected commitment, the first commitment flagged isDefault wins.
            if (next.isDefault() && selectedOffer == null) {
                offerCode = next.getOfferCode();
                break;
            }
            // With a selected commitment, the first one of the same duration wins; for example, a
            // selected duration of 24 among commitments of 12 and 24 picks the code of the 24 one.
            if (selectedOffer != null && next.getDuration() == selectedOffer.getDuration()) {
                offerCode = next.getOfferCode();
                break;
            }
        }
        // Falls back to the first commitment's code; it stays null only when the offer has no
        // commitments.
        if (offerCode == null && !offer.getOfferCommitmentViewModels().isEmpty()) {
            offerCode = offer.getOfferCommitmentViewModels().get(0).getOfferCode();
        }
        // A null size leaves a trailing space after the title.
        String str = offer.getTitle() + " " + (offer.getSize() != null ? offer.getSize() : "");
        String url = offer.getOfferSizeImageViewModel().getUrl();
        String label = getActivity().getString(2131952076);
        String str2 = null;
        // The price comes from the first commitment and uses the pro or non-pro string; it is
        // empty when there are no commitments or no rent price.
        String string = (offer.getOfferCommitmentViewModels().isEmpty() || offer.getOfferCommitmentViewModels().get(0).getRentPrice() == null) ? "" : getActivity().getString(SharedPreferenceManager.getInstance().isPro() ? 2131951982 : 2131952936, TextUtil.toCurrency(Double.valueOf(offer.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice())));
        // The undiscounted price is added only when both prices exist and differ; otherwise str2
        // stays null.
        if (!offer.getOfferCommitmentViewModels().isEmpty() && offer.getOfferCommitmentViewModels().get(0).getRentPrice() != null && offer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount() != null && offer.getOfferCommitmentViewModels().get(0).getRentPrice().getPrice() != offer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice()) {
            str2 = getActivity().getString(SharedPreferenceManager.getInstance().isPro() ? 2131951982 : 2131952936, TextUtil.toCurrency(Double.valueOf(offer.getOfferCommitmentViewModels().get(0).getRentPriceWithoutDiscount().getPrice())));
        }
        // The OFFERS-type summaries are removed before a new one is added with the same type
        // string, the chosen offerCode and the optional undiscounted price.
        if (getActivity() != null) {
            ((RecommitmentActivity) getActivity()).removeSummariesByType(RecommitmentSummaryModel.ItemTypes.OFFERS.toString());
            ((RecommitmentActivity) getActivity()).addSummaryItem(RecommitmentSummaryModel.ItemTypes.OFFERS.toString(), str, label, "", string, url, offerCode, str2);
        }
    }
}
