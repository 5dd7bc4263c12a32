/*
 * Runs a multi-step recommitment flow in one activity. onCreate binds every view of the layout and
 * builds an ordered list of step fragments chosen by the RECOMMITMENT_MODE extra, and the
 * inherited 1-based step counter indexes that list. goToNextFragment, goToFragment and
 * onBackPressed move the counter, swap the fragment in the container and slide the step indicator
 * icons. Summary rows, the selected offer, the pending contribution code and the delivery address
 * live in static fields of RecommitmentBaseActivity, which are reset on create and destroy. A
 * filter panel and an options panel (commitment durations and phone contribution prices) slide in
 * through ConstraintSet transitions, and a phone reservation made through the presenter drives a
 * countdown in the timer view.
 */
package lu.belviria.telecom.mypost.ui.activity.recommitment;

import lu.belviria.telecom.mypost.R;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeviceReferenceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneFilterViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReservationViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentView;
import lu.belviria.telecom.mypost.ui.view.RangeTextView;
import lu.belviria.telecom.mypost.ui.view.RecommitmentSummaryView;
import lu.belviria.telecom.mypost.ui.view.TimerCountDown;
import lu.belviria.telecom.mypost.ui.view.TimerView;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.BrandFilterHandler;
import unnamed.CallbackDispatcher2;
import unnamed.ClickDelegate;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler2;
import unnamed.DurationClickListener;
import unnamed.ErrorViewProvider;
import unnamed.ExcludedFragment;
import unnamed.FilterItem;
import androidx.fragment.app.FragmentManager;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import unnamed.OfferOptionsItem;
import unnamed.OptionsLayoutClickListener;
import unnamed.PriceOptionClickListener;
import unnamed.RecommitmentChoiceDeliveryAddressFragment;
import unnamed.RecommitmentClickDispatcher;
import unnamed.RecommitmentFilterHandler;
import unnamed.RecommitmentFlowActivity;
import unnamed.RecommitmentOfferOptionsFragment;
import unnamed.RecommitmentPackageChoiceFragment;
import unnamed.RecommitmentPackageListFragment;
import unnamed.RecommitmentPhoneChoiceFragment;
import unnamed.RecommitmentPhoneDetailFragment;
import unnamed.RecommitmentPhoneGridFragment;
import unnamed.RecommitmentSummaryFragment;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentViews;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SearchFocusListener;
import unnamed.StateListener;
import androidx.viewbinding.ViewBindings;

/**
 * One onClick switch serves the back, continue, summary header, summary toggle and apply-options
 * views, telling them apart by view id; the options bar, filter controls and chips get their own
 * listener objects instead.
 */
public class RecommitmentActivity extends RecommitmentFlowActivity implements View.OnClickListener, RecommitmentView, ErrorViewProvider {

    /**
     * Bound in onCreate once the views exist and unbound at the end of onDestroy; reservations,
     * timer resets, phone detail reloads and address fetches all go through it.
     */
    public RecommitmentPresenter presenter;
    /**
     * Read from the MSISDN_KEY extra in onCreate and handed back unchanged by getRequestedFor.
     */
    public String requestedFor;
    /**
     * Set by didFinishReservation and cleared by cancelRecommitment. While it is non-null, each
     * forward or backward step switch asks the presenter to reset its timer, and the continue
     * button deletes it before a new reservation is made.
     */
    public PhoneReservationViewModel phoneReservation;
    /**
     * Starts true and is flipped by each click on the summary title, toggle icon or toggle area,
     * which also show or hide the summary list.
     */
    public boolean summaryVisible = true;
    /**
     * Read before it is flipped at the end of toggleOptionDetail, so true there means the panel is
     * open and is about to close.
     */
    public boolean optionsExpanded = false;
    /**
     * Same pattern as optionsExpanded, for the filter panel in toggleFilterLayout.
     */
    public boolean filterExpanded = false;

    /**
     * Holds one horizontal chip per base filter from the filter model; setupFilters clears and
     * refills it, marking selected the chip whose text matches the current base filter ignoring
     * case.
     */
    public final FastItemAdapter<FilterItem> filterAdapter = new FastItemAdapter<>();
    /**
     * Brand chips, filled the same way as filterAdapter but compared with the current brand
     * filter.
     */
    public final FastItemAdapter<FilterItem> brandAdapter = new FastItemAdapter<>();

    /**
     * Holds the filter state that the panel edits: the price bounds written by the slider on
     * release, the search text written on every keystroke, and the selected base and brand
     * filters.
     */
    public final PhoneFilterViewModel filterViewModel = new PhoneFilterViewModel();
    /**
     * The phones of the current catalog, which the filter panel narrows down.
     */
    public List<PhoneDetailViewModel> phones;

    /**
     * Static, so it outlives this instance; in this class it is only cleared, in onResume, once
     * summaries have been refreshed.
     */
    public static boolean reloadOnResume = false;
    /**
     * Static flags that onDestroy resets to false, so a new instance of the flow starts without
     * them.
     */
    public static boolean contractShown = false;
    public static boolean reservationActive = false;
    /**
     * When false, onBackPressed returns at once and neither the hardware back key nor the toolbar
     * back icon has any effect.
     */
    public boolean backNavigationEnabled = true;

    /**
     * Summary rows are removed by name, with the phone code passed as that name.
     */
    @Override
    public void removeView(String phoneCode) {
        removeSummaryByName(phoneCode);
    }

    /**
     * The reservation is deleted through the presenter and then dropped locally, so
     * showCurrentFragmentForward and showCurrentFragmentBackward stop resetting its timer; the
     * countdown is stopped before finish so it cannot tick after the activity ends.
     */
    @Override
    public void cancelRecommitment() {
        if (phoneReservation != null) {
            presenter.deletePhoneReservation(phoneReservation.getReservationId());
            phoneReservation = null;
        }
        TimerView timer = binding.timerView;
        CountDownTimer t = timer.countDownTimer;
        if (t != null) t.cancel();
        finish();
    }


    /**
     * Called once the presenter has made a reservation: the reservation is kept, a fresh countdown
     * is shown, event 125 is logged with the reserved model code, and the flow moves one step
     * forward.
     */
    @Override
    public void didFinishReservation(PhoneReservationViewModel phoneReservation) {
        this.phoneReservation = phoneReservation;
        TimerView timer = binding.timerView;
        // The timer title comes from a string resource and is set before the duration is given.
        String unit = getResources().getString(2131952691);
        // The reset callback is attached before the countdown is configured and started.
        timer.resetCallable = new CallbackDispatcher2(this, 16);
        timer.setTimerTitle(unit);
        // 15 * 60 * 1000 = 900,000, i.e. fifteen minutes in milliseconds.
        timer.setTimerMinutes(15 * 60 * 1000);
        // The countdown is read back from the view after the duration is set, and is started only
        // if one exists.
        CountDownTimer t = binding.timerView.countDownTimer;
        if (t != null) {
            t.start();
        }

        // The timer view becomes visible only at this point, once a reservation exists.
        binding.timerView.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // selectedNumber was set to the reserved model code by the continue click that asked for
        // this reservation.
        params.put("phoneModelCode", selectedNumber);
        MyPostApplication.Companion.getInstance().saveEvent("125", params);
        // Advancing happens here and not in the continue click, so the next step appears only
        // after a reservation has succeeded.
        goToNextFragment();
    }

    /**
     * Any running countdown is cancelled before a new TimerCountDown is built over the view's
     * timerMillis, so two timers never tick at once and the new one starts from the full period.
     */
    @Override
    public void didRefreshReservation() {
        TimerView timer = binding.timerView;
        CountDownTimer t = timer.countDownTimer;
        if (t != null) t.cancel();
        timer.countDownTimer = new TimerCountDown(timer, timer.timerMillis);
        CountDownTimer t2 = binding.timerView.countDownTimer;
        if (t2 != null) {
            t2.start();
        }
    }

    /**
     * Opens the add-address screen through the navigator.
     */
    @Override
    public void showAddAddress() {
        Navigator.showRecommitmentAddAddress(this);
    }

    /**
     * The loader is the full-screen loaderLayout, shown and hidden through showLoading and
     * hideLoading.
     */
    @Override
    public void startLoader() {
        showLoading();
    }

    @Override
    public void stopLoader() {
        hideLoading();
    }

    /**
     * Ordered step fragments for the current flow. Index step - 1 is the fragment of the current
     * step, so the list must be filled before any step is shown; it holds three entries in flow 1
     * and five in flows 2 and 3.
     */
    public ArrayList<Fragment> fragments;

    /**
     * The labelled block binds every view; on success it configures the flow and returns, and any
     * missing view breaks out to the exception at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so the strings set below
        // resolve in that language.
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());

        // Static summary state left by an earlier run of the flow is cleared before any step can
        // read it.
        RecommitmentBaseActivity.summaryModels.clear();
        RecommitmentBaseActivity.pendingText = null;
        // Inflated without a parent, so the root itself becomes the content view below.
        View root = getLayoutInflater().inflate(2131558450, null, false);

        // Every view of the layout is required; the first missing one is reported after this block.
        int missingId = 2131361938;
        // Each lookup first stores its id in missingId, so a break leaves the id of the view that
        // was not found for the error message.
        bind:
        {
            View optionsOverlay = ViewBindings.findChildViewById(root, 2131361938);
            if (optionsOverlay == null) break bind;
            missingId = 2131361939;
            View filterOverlay = ViewBindings.findChildViewById(root, 2131361939);
            if (filterOverlay == null) break bind;
            missingId = 2131361957;
            // Some views are only checked for presence and are not passed to RecommitmentViews.
            if ((LottieAnimationView) ViewBindings.findChildViewById(root, 2131361957) == null) break bind;
            missingId = 2131361966;
            ImageView optionsArrow = (ImageView) ViewBindings.findChildViewById(root, 2131361966);
            if (optionsArrow == null) break bind;
            missingId = 2131362220;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131362220);
            if (backButton == null) break bind;
            missingId = 2131362219;
            ImageView filterCloseIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362219);
            if (filterCloseIcon == null) break bind;
            missingId = 2131362235;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362235) == null) break bind;
            missingId = 2131362236;
            TextView durationText = (TextView) ViewBindings.findChildViewById(root, 2131362236);
            if (durationText == null) break bind;
            missingId = 2131362248;
            AppCompatButton applyOptionsButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131362248);
            if (applyOptionsButton == null) break bind;
            missingId = 2131362257;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362257) == null) break bind;
            missingId = 2131362290;
            Button continueButton = (Button) ViewBindings.findChildViewById(root, 2131362290);
            if (continueButton == null) break bind;
            missingId = 2131362337;
            TextView filterTitle = (TextView) ViewBindings.findChildViewById(root, 2131362337);
            if (filterTitle == null) break bind;
            missingId = 2131362447;
            TextView errorText = (TextView) ViewBindings.findChildViewById(root, 2131362447);
            if (errorText == null) break bind;
            missingId = 2131362491;
            RecyclerView brandList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362491);
            if (brandList == null) break bind;
            missingId = 2131362492;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362492) == null) break bind;
            missingId = 2131362493;
            RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362493);
            if (filterList == null) break bind;
            missingId = 2131362494;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362494) == null) break bind;
            missingId = 2131362495;
            AppCompatButton applyFilterButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131362495);
            if (applyFilterButton == null) break bind;
            missingId = 2131362496;
            ConstraintLayout filterPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362496);
            if (filterPanel == null) break bind;
            missingId = 2131362498;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362498) == null) break bind;
            missingId = 2131362499;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362499) == null) break bind;
            missingId = 2131362551;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131362551);
            if (fragmentContainer == null) break bind;
            missingId = 2131362734;
            if (ViewBindings.findChildViewById(root, 2131362734) == null) break bind;
            missingId = 2131362899;
            ConstraintLayout loaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362899);
            if (loaderLayout == null) break bind;
            missingId = 2131362897;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362897) == null) break bind;
            missingId = 2131362920;
            RangeTextView priceRangeText = (RangeTextView) ViewBindings.findChildViewById(root, 2131362920);
            if (priceRangeText == null) break bind;
            missingId = 2131363037;
            ImageView stepIcon1 = (ImageView) ViewBindings.findChildViewById(root, 2131363037);
            if (stepIcon1 == null) break bind;
            missingId = 2131363038;
            ImageView stepIcon2 = (ImageView) ViewBindings.findChildViewById(root, 2131363038);
            if (stepIcon2 == null) break bind;
            missingId = 2131363039;
            ImageView stepIcon3 = (ImageView) ViewBindings.findChildViewById(root, 2131363039);
            if (stepIcon3 == null) break bind;
            missingId = 2131363040;
            ImageView stepIcon4 = (ImageView) ViewBindings.findChildViewById(root, 2131363040);
            if (stepIcon4 == null) break bind;
            missingId = 2131363041;
            ImageView stepIcon5 = (ImageView) ViewBindings.findChildViewById(root, 2131363041);
            if (stepIcon5 == null) break bind;
            missingId = 2131363042;
            TextView stepTitle = (TextView) ViewBindings.findChildViewById(root, 2131363042);
            if (stepTitle == null) break bind;
            missingId = 2131363120;
            ConstraintLayout optionsDetailLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363120);
            if (optionsDetailLayout == null) break bind;
            missingId = 2131363126;
            if ((TextView) ViewBindings.findChildViewById(root, 2131363126) == null) break bind;
            missingId = 2131363129;
            if ((TextView) ViewBindings.findChildViewById(root, 2131363129) == null) break bind;
            missingId = 2131363130;
            LinearLayout priceOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363130);
            if (priceOptionsLayout == null) break bind;
            missingId = 2131363134;
            ConstraintLayout optionsBar = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363134);
            if (optionsBar == null) break bind;
            missingId = 2131363135;
            if ((TextView) ViewBindings.findChildViewById(root, 2131363135) == null) break bind;
            missingId = 2131363138;
            TextView priceText = (TextView) ViewBindings.findChildViewById(root, 2131363138);
            if (priceText == null) break bind;
            missingId = 2131363254;
            RangeSlider priceSlider = (RangeSlider) ViewBindings.findChildViewById(root, 2131363254);
            if (priceSlider == null) break bind;
            // The root is cast rather than looked up; it is the layout's top ConstraintLayout, and
            // the filter and options transitions are applied to it.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = 2131363304;
            if ((TextView) ViewBindings.findChildViewById(root, 2131363304) == null) break bind;
            missingId = 2131363305;
            LinearLayout durationsLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363305);
            if (durationsLayout == null) break bind;
            missingId = 2131363309;
            if ((Toolbar) ViewBindings.findChildViewById(root, 2131363309) == null) break bind;
            missingId = 2131363342;
            TimerView timerView = (TimerView) ViewBindings.findChildViewById(root, 2131363342);
            if (timerView == null) break bind;
            missingId = 2131363388;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(root, 2131363388);
            if (searchInput == null) break bind;
            missingId = 2131363389;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, 2131363389);
            if (searchIcon == null) break bind;
            missingId = 2131363520;
            LinearLayout summaryList = (LinearLayout) ViewBindings.findChildViewById(root, 2131363520);
            if (summaryList == null) break bind;
            missingId = 2131363521;
            TextView summaryTitle = (TextView) ViewBindings.findChildViewById(root, 2131363521);
            if (summaryTitle == null) break bind;
            missingId = 2131363522;
            ConstraintLayout recapLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363522);
            if (recapLayout == null) break bind;
            missingId = 2131363637;
            ImageView summaryToggleIcon = (ImageView) ViewBindings.findChildViewById(root, 2131363637);
            if (summaryToggleIcon == null) break bind;
            missingId = 2131363638;
            View summaryToggleArea = ViewBindings.findChildViewById(root, 2131363638);
            if (summaryToggleArea == null) break bind;
            missingId = 2131363646;
            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363646) == null) break bind;
            missingId = 2131363650;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131363650);
            if (titleText == null) break bind;
            missingId = 2131363652;
            if ((TextView) ViewBindings.findChildViewById(root, 2131363652) == null) break bind;

            // The argument order must match the RecommitmentViews constructor, since several
            // arguments share a type and a swap would still compile.
            binding = new RecommitmentViews(rootLayout, optionsOverlay, filterOverlay, optionsArrow, backButton,
                    filterCloseIcon, durationText, applyOptionsButton, continueButton, filterTitle,
                    errorText, brandList, filterList, applyFilterButton, filterPanel,
                    fragmentContainer, loaderLayout, priceRangeText, stepIcon1,
                    stepIcon2, stepIcon3, stepIcon4, stepIcon5, stepTitle,
                    optionsDetailLayout, priceOptionsLayout, optionsBar, priceText,
                    priceSlider, rootLayout, durationsLayout, timerView, searchInput,
                    searchIcon, summaryList, summaryTitle, recapLayout,
                    summaryToggleIcon, summaryToggleArea, titleText);
            // The bound root, not a fresh inflation, becomes the content, so binding refers to the
            // views on screen.
            setContentView(rootLayout);

            // The presenter is bound before any fragment is shown, because the step switches below
            // may call it.
            presenter.bind(this);

            // These five views and the summary toggle icon bound further down all route to
            // onClick, which dispatches by view id.
            binding.continueButton.setOnClickListener(this);
            binding.backButton.setOnClickListener(this);
            binding.summaryTitle.setOnClickListener(this);
            binding.summaryToggleArea.setOnClickListener(this);
            binding.applyOptionsButton.setOnClickListener(this);

            Intent intent = getIntent();
            // A missing extra gives flow 1. Values other than 1, 2 or 3 leave the fragment list
            // empty, and the show methods then add nothing because they check for an empty list.
            flowType = intent.getIntExtra("RECOMMITMENT_MODE", 1);
            this.requestedFor = intent.getStringExtra("MSISDN_KEY");
            // Needs binding, so it runs only after the views are bound.
            setupFilters();
            fragments = new ArrayList<>();
            switch (flowType) {
                // Flow 3 puts the phone choice before the package choice and adds the delivery
                // address step: five steps in all.
                case 3: {
                    fragments.add(new RecommitmentPhoneChoiceFragment());
                    fragments.add(new RecommitmentPackageChoiceFragment());
                    fragments.add(new RecommitmentOfferOptionsFragment());
                    fragments.add(new RecommitmentChoiceDeliveryAddressFragment());
                    fragments.add(new RecommitmentSummaryFragment());
                    break;
                }
                // Flow 2 has the same five steps as flow 3, with the package chosen before the
                // phone.
                case 2: {
                    fragments.add(new RecommitmentPackageChoiceFragment());
                    fragments.add(new RecommitmentPhoneChoiceFragment());
                    fragments.add(new RecommitmentOfferOptionsFragment());
                    fragments.add(new RecommitmentChoiceDeliveryAddressFragment());
                    fragments.add(new RecommitmentSummaryFragment());
                    break;
                }
                // Flow 1 has only package, options and summary, so there is no phone step and the
                // options bar is hidden from the start.
                case 1: {
                    fragments.add(new RecommitmentPackageChoiceFragment());
                    fragments.add(new RecommitmentOfferOptionsFragment());
                    fragments.add(new RecommitmentSummaryFragment());
                    hideOptionsLayout();
                    break;
                }
            }

            // Flow 1 shows three step icons, so icons 4 and 5 are removed and icons 2 and 3 are
            // shifted 6 px left; flows 2 and 3 share a title and differ in the first step label,
            // matching which fragment comes first.
            switch (flowType) {
                case 1: {
                    binding.titleText.setText(2131952970);
                    binding.stepIcon5.setVisibility(View.GONE);
                    binding.stepIcon4.setVisibility(View.GONE);
                    binding.stepIcon2.setTranslationX(-6.0F);
                    binding.stepIcon3.setTranslationX(-6.0F);
                    binding.stepTitle.setText(2131951782);
                    break;
                }
                case 2: {
                    binding.titleText.setText(2131952969);
                    binding.stepTitle.setText(2131951782);
                    break;
                }
                case 3: {
                    binding.titleText.setText(2131952969);
                    binding.stepTitle.setText(2131951784);
                    break;
                }
            }

            Intent in = getIntent();
            // fragmentNumber 1 starts one step ahead through goToNextFragment, which refreshes
            // summaries (no fragment is attached yet, so no leaving event is logged); otherwise the
            // first fragment is shown with no step change.
            if (in.getIntExtra("fragmentNumber", 0) == 1) {
                goToNextFragment();
            } else {
                showFirstFragment();
            }

            // The toggle icon shares the summary header branch of onClick.
            binding.summaryToggleIcon.setOnClickListener(this);
            // The options bar uses a separate listener object rather than onClick.
            binding.optionsBar.setOnClickListener(new OptionsLayoutClickListener(this, 0));
            return;
        }
        // Reached only through a break in the block above; the resource name of the missing id is
        // used in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps prices onto the slider with scale = maximum setting price / 100, so slider values are
     * prices divided by scale. For example, a maximum of 800 gives scale 8, and a current range of
     * 120 to 800 puts the thumbs at 15 and 100.
     */
    public void setupFilters() {
        float scale = filterViewModel.getSettingMaxPrice() / 100f;
        float minValueTidy = filterViewModel.getCurrentMinPrice() / scale;
        float maxValueTidy = filterViewModel.getCurrentMaxPrice() / scale;
        binding.priceSlider.setValues(minValueTidy, maxValueTidy);
        // The formatter uses the same scale as the listener below, so a thumb label shows the
        // price the filter will get.
        binding.priceSlider.setLabelFormatter(new PriceLabelFormatter(scale));

        binding.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));

        // The range text shows prices, not slider units.
        binding.priceRangeText.setMinRange(filterViewModel.getCurrentMinPrice());
        binding.priceRangeText.setMaxRange(filterViewModel.getCurrentMaxPrice());
        binding.priceRangeText.invalidate();
        // Only the release of a thumb writes to the model, so a drag causes one update and not one
        // per movement.
        binding.priceSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(RangeSlider o) {

            }

            @Override
            public void onStopTrackingTouch(RangeSlider o) {
                // Two values were set above, so index 0 is the lower thumb and index 1 the upper
                // one.
                List<Float> values = o.getValues();
                float tidyMinValue = values.get(0);
                float tidyMaxValue = values.get(1);
                // Each thumb is scaled back and rounded to a whole price; with scale 8, a thumb at
                // 37.4 gives 299.2, which rounds to 299.
                filterViewModel.setCurrentMinPrice(Math.round(tidyMinValue * scale));
                filterViewModel.setCurrentMaxPrice(Math.round(tidyMaxValue * scale));
                binding.priceRangeText.setMinRange(Math.round(tidyMinValue * scale));
                binding.priceRangeText.setMaxRange(Math.round(tidyMaxValue * scale));
            }
        });
        // Clearing first lets setupFilters run again without duplicating chips.
        filterAdapter.clear();
        brandAdapter.clear();

        binding.filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.filterList.setAdapter(filterAdapter);
        binding.brandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.brandList.setAdapter(brandAdapter);

        // Each filter string becomes a chip. A chip is marked selected when it matches the current
        // base filter ignoring case, so "Used" and "used" count as the same.
        for (String s : filterViewModel.getFilterItems()) {
            filterAdapter.add(new FilterItem(s, s.equalsIgnoreCase(filterViewModel.getCurrentBaseFilter())));
        }

        for (String s : filterViewModel.getBrandItems()) {
            brandAdapter.add(new FilterItem(s, s.equalsIgnoreCase(filterViewModel.getCurrentBrandFilter())));
        }
        // Chip clicks go to separate handler objects that receive this activity.
        filterAdapter.setOnClickListener(new RecommitmentFilterHandler(this));
        brandAdapter.setOnClickListener(new BrandFilterHandler(this, 1));

        // The apply button in the filter panel has its own dispatcher object.
        binding.applyFilterButton.setOnClickListener(new ClickDispatcher(this, 8));
        // The saved search text is restored before the watcher is added, so restoring it does not
        // write back into the model.
        binding.searchInput.setText(filterViewModel.getCurrentFilterByName());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is stored immediately; nothing waits for focus loss or the apply
                // button.
                filterViewModel.setCurrentFilterByName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The filter title has its own dispatcher object.
        binding.filterTitle.setOnClickListener(new RecommitmentClickDispatcher(this, 1));
    }

    /**
     * Handles back in three stages: a visible sub-screen (phone grid, phone detail or offer list)
     * is popped; otherwise the step goes back one, logging an event for the step being left; at
     * step 1 the cancel dialog is shown instead.
     */
    @Override
    public void onBackPressed() {
        if (!backNavigationEnabled) return;

        // These tags are the ones given by showPhoneGrid, showPhoneDetail and showPackageList, so
        // only those sub-screens are popped here.
        if ((getSupportFragmentManager().findFragmentByTag("GRID_FRAGMENT") != null && getSupportFragmentManager().findFragmentByTag("GRID_FRAGMENT").isVisible()) ||
                (getSupportFragmentManager().findFragmentByTag("PHONE_DETAIL") != null && getSupportFragmentManager().findFragmentByTag("PHONE_DETAIL").isVisible()) ||
                (getSupportFragmentManager().findFragmentByTag("OFFER_LIST_FRAGMENT") != null && getSupportFragmentManager().findFragmentByTag("OFFER_LIST_FRAGMENT").isVisible())) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (step > 1) {
                // The last fragment in the manager's list is taken as the screen being left, and
                // it decides which event is logged.
                Fragment f = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
                // The events match the ones goToNextFragment logs, so the same step logs the same
                // event whichever way it is left: 120 with the offer code, 140 for options and 125
                // with the model code for phone choice.
                if (f instanceof RecommitmentPackageChoiceFragment || f instanceof RecommitmentPackageListFragment) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("offerCommitmentCode", RecommitmentBaseActivity.findOfferItemCode());
                    MyPostApplication.Companion.getInstance().saveEvent("120", params);
                } else if (f instanceof RecommitmentOfferOptionsFragment) {
                    MyPostApplication.Companion.getInstance().saveEvent("140", null);
                } else if (f instanceof RecommitmentPhoneChoiceFragment) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("phoneModelCode", selectedNumber);
                    MyPostApplication.Companion.getInstance().saveEvent("125", params);
                }
                // step is lowered before the fragment swap, because showCurrentFragmentBackward
                // shows fragments[step - 1]. For example, from step 3 in flow 2 the step becomes 2
                // and the phone choice is shown.
                step--;
                showCurrentFragmentBackward();
                // The indicator animates to the new, earlier step.
                updateStepIndicatorFor(true);
                // Re-enabled because the step being returned to was already completed once.
                enableContinueButton(true);

                // On returning to the package or phone step, the summary row of that step's type
                // has its button hidden and every other row has its button shown.
                if (fragments.get(step - 1) instanceof RecommitmentPackageChoiceFragment) {
                    for (int i = 0; i < binding.summaryList.getChildCount(); i++) {
                        if (binding.summaryList.getChildAt(i) instanceof RecommitmentSummaryView) {
                            RecommitmentSummaryView view = (RecommitmentSummaryView) binding.summaryList.getChildAt(i);
                            view.setButtonVisibility(!view.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString()));
                        }
                    }
                } else if (fragments.get(step - 1) instanceof RecommitmentPhoneChoiceFragment) {
                    for (int i = 0; i < binding.summaryList.getChildCount(); i++) {
                        if (binding.summaryList.getChildAt(i) instanceof RecommitmentSummaryView) {
                            RecommitmentSummaryView view = (RecommitmentSummaryView) binding.summaryList.getChildAt(i);
                            view.setButtonVisibility(!view.getItemType().equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString()));
                        }
                    }
                }


            } else {
                // At the first step there is nothing to go back to, so leaving needs confirmation.
                showCancelRecommitmentDialog();
            }
        }
    }


    @Override
    public void enableContinueButton(boolean enabled) {
        binding.continueButton.setEnabled(enabled);
    }

    /**
     * Summaries are redrawn only when some exist, and the reload flag is cleared then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (RecommitmentBaseActivity.summaryModels != null && RecommitmentBaseActivity.summaryModels.size() != 0) {
            refreshSummaryViews();
            reloadOnResume = false;
        }
    }

    @Override
    public String getRequestedFor() {
        return requestedFor;
    }

    /**
     * The recap is hidden on the summary step. On any other step it is shown, and the continue
     * button follows the flag.
     */
    @Override
    public void showRecapLayout(boolean enableAndroid) {
        Fragment frag = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
        if (frag instanceof RecommitmentSummaryFragment) {
            binding.recapLayout.setVisibility(View.GONE);
        } else {
            binding.recapLayout.setVisibility(View.VISIBLE);
            if (!enableAndroid) {
                binding.continueButton.setVisibility(View.GONE);
            } else {
                binding.continueButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When an ExcludedFragment is on top and there is a fragment below it, the decision uses the
     * fragment below. The options bar and its detail appear only over the package and phone choice
     * steps.
     */
    @Override
    public void showOptionsLayout() {
        Fragment frag = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
        if (frag instanceof ExcludedFragment && getSupportFragmentManager().getFragments().size() > 1) {
            frag = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 2);
        }
        if (frag instanceof RecommitmentPackageChoiceFragment || frag instanceof RecommitmentPhoneChoiceFragment) {
            binding.optionsBar.setVisibility(View.VISIBLE);
            binding.optionsDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places the indicator for the current step when moving back, or when goToFragment jumps back
     * (without animation). For step s, the icons of steps s + 1 and s get new drawables, and the
     * icon of step s + 1 moves next to the icon passed as slidePosition, or to the screen edge
     * when that is null.
     */
    public void updateStepIndicatorFor(Boolean animate) {
        switch (step) {
            case 2: {
                // In flow 1 there is no fourth icon, so the third icon is pushed to the screen
                // edge.
                animateStepIndicatorTo(binding.stepIcon3, binding.stepIcon2, flowType == 1 ? null : binding.stepIcon4,
                        2131231306, 2131231302,
                        flowType == 1 ?
                                getString(2131951781) :
                                flowType == 2 ?
                                        getString(2131951784) :
                                        getString(2131951782),
                        animate);
                break;
            }
            case 3: {
                animateStepIndicatorTo(binding.stepIcon4, binding.stepIcon3, binding.stepIcon5, 2131231307, 2131231305,
                        getString(2131951781), animate);
                break;
            }
            case 1: {
                // The step 1 label depends on the flow in the same way as in onCreate: flow 3
                // starts with the phone, the other flows with the package.
                animateStepIndicatorTo(binding.stepIcon2, binding.stepIcon1, binding.stepIcon3, 2131231304, 2131231300,
                        flowType != 3 ?
                                getString(2131951782) :
                                getString(2131951784),
                        animate);
                break;
            }
            case 4: {
                animateStepIndicatorTo(binding.stepIcon5, binding.stepIcon4, null, 2131231308, 2131231317,
                        getString(2131951790), animate);
                break;
            }
        }
    }

    /**
     * Forward version: the icon of the new step slides in beside the previous one. There is no
     * case for step 1, because moving forward never lands there.
     */
    public void updateStepIndicator() {
        switch (step) {
            case 2: {
                animateStepIndicator(binding.stepIcon1, binding.stepIcon2,
                        2131231301, 2131231302,
                        flowType == 1 ? getString(2131951781) :
                                getString(flowType == 2 ? 2131951784 : 2131951782));
                break;
            }
            case 3: {
                // In flow 1, step 3 is the summary fragment, so it gets the same title as step 5
                // of the five-step flows, which is also the summary.
                animateStepIndicator(binding.stepIcon2, binding.stepIcon3, 2131231303, 2131231305,
                        flowType == 1 ? getString(2131952881) : getString(2131951781));
                break;
            }
            case 4: {
                animateStepIndicator(binding.stepIcon3, binding.stepIcon4, 2131231315, 2131231317,
                        getString(2131951790));
                break;
            }
            case 5: {
                animateStepIndicator(binding.stepIcon4, binding.stepIcon5, 2131231318, 2131231320,
                        getString(2131952881));
                break;
            }
        }
    }

    /**
     * Moves icon1 so that its right edge ends 6 dp left of slidePosition's x, or 6 dp left of the
     * screen width when slidePosition is null. For example, slidePosition at x 300, a gap of 18 px
     * and icon1's layout right at 120 give a translationX of 162.
     */
    public void animateStepIndicatorTo(ImageView icon1, ImageView icon2, ImageView slidePosition, int icon1Res, int icon2Res, String toolbarTitle, Boolean animate) {
        icon1.setImageResource(icon1Res);
        icon2.setImageResource(icon2Res);

        if (animate) {
            // The title fades out in 200 ms while the icon moves for 500 ms; when the move ends,
            // the title gets its new text, is placed 6 dp right of icon2 and fades back in.
            binding.stepTitle.animate().alpha(0f).setDuration(200).start();
            if (slidePosition != null) {
                icon1.animate()
                        .translationX((slidePosition.getX() - ViewUtil.dpToPx(6)) - icon1.getRight())
                        .setDuration(500)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.stepTitle.setText(toolbarTitle);
                                binding.stepTitle.setX(icon2.getX() + icon2.getWidth() + ViewUtil.dpToPx(6));
                                binding.stepTitle.animate().alpha(1f).setDuration(200).start();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();
            } else {
                // With no icon to slide to, the full display width is the target, so the icon
                // leaves the visible row.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;
                icon1.animate()
                        .translationX((width - ViewUtil.dpToPx(6)) - icon1.getRight())
                        .setDuration(500)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.stepTitle.setText(toolbarTitle);
                                binding.stepTitle.setX(icon2.getX() + icon2.getWidth() + ViewUtil.dpToPx(6));
                                binding.stepTitle.animate().alpha(1f).setDuration(200).start();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();
            }
        } else {
            // Without animation, the text and position are set at once; the title's alpha is left
            // as it is.
            binding.stepTitle.setText(toolbarTitle);
            binding.stepTitle.setX(icon2.getX() + icon2.getWidth() + ViewUtil.dpToPx(6));
            if (slidePosition != null) {
                icon1.setTranslationX((slidePosition.getX() - ViewUtil.dpToPx(6)) - icon1.getRight());
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int newPoint = metrics.widthPixels;
                icon1.setTranslationX((newPoint - ViewUtil.dpToPx(6)) - icon1.getRight());
            }
        }
    }

    /**
     * Slides icon2 so that its left edge sits 6 dp right of icon1's right edge. For example, with
     * icon2 not yet translated, icon1 at x 40 and 24 px wide, an 18 px gap and icon2 at x 200, the
     * translation is 82 - 200 = -118.
     */
    public void animateStepIndicator(ImageView icon1, ImageView icon2, int icon1Res, int icon2Res, String toolbarTitle) {
        icon1.setImageResource(icon1Res);
        icon2.setImageResource(icon2Res);
        // The title fades out while the icon moves, and only gets the new text once the move has
        // ended.
        binding.stepTitle.animate().alpha(0f).setDuration(200).start();
        icon2.animate()
                .translationX((icon1.getX() + icon1.getWidth() + ViewUtil.dpToPx(6)) - icon2.getX())
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.stepTitle.setText(toolbarTitle);
                        binding.stepTitle.setX(icon2.getX() + icon2.getWidth() + ViewUtil.dpToPx(6));
                        binding.stepTitle.animate().alpha(1f).setDuration(200).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * The request id is added to this activity's own launch intent, which is returned as the OK
     * result, and the activity closes.
     */
    @Override
    public void showContract(int requestID) {
        getIntent().putExtra("REQUEST_ID_EXTRA", requestID);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Shows the first fragment of the list without changing step or the indicator.
     */
    @Override
    public void goToForfaitChoiceFragment() {
        showFirstFragment();
    }

    @Override
    public void goToNextFragment() {
        // With no fragment attached yet, no leaving event is logged. Phone choice logs nothing
        // here; its event 125 comes from didFinishReservation.
        List<Fragment> attached = getSupportFragmentManager().getFragments();
        // The list is checked for being empty because no fragment is attached on the very first
        // call from onCreate.
        Fragment frag = attached.isEmpty() ? null : attached.get(attached.size() - 1);
        if (frag instanceof RecommitmentPackageChoiceFragment || frag instanceof RecommitmentPackageListFragment) {
            HashMap<String, String> params = new HashMap<>();
            params.put("offerCommitmentCode", RecommitmentBaseActivity.findOfferItemCode());
            MyPostApplication.Companion.getInstance().saveEvent("120", params);
        } else if (frag instanceof RecommitmentOfferOptionsFragment) {
            MyPostApplication.Companion.getInstance().saveEvent("140", null);
        }
        // The order matters: step is raised first, so that the summary refresh, the fragment swap
        // and the indicator all work on the new step.
        step++;
        refreshSummaryViews();
        showCurrentFragmentForward();
        updateStepIndicator();
    }

    /**
     * The argument is a section (1 package choice, 2 phone choice, 3 options, 4 delivery address),
     * not a position. It is turned into the 1-based position of that fragment type in this flow;
     * for example, section 1 in flow 3 gives position 2. An unknown section or a type missing from
     * the flow keeps the current step.
     */
    @Override
    public void goToFragment(int step) {

        int lastStep = this.step;
        int firstStep = lastStep;

        if (step == 1) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof RecommitmentPackageChoiceFragment) {
                    firstStep = i + 1;
                    break;
                }
            }
            // As in onBackPressed, the summary row of the section being re-chosen loses its button
            // and every other row shows one.
            for (int i = 0; i < binding.summaryList.getChildCount(); i++) {
                if (binding.summaryList.getChildAt(i) instanceof RecommitmentSummaryView) {
                    RecommitmentSummaryView view = (RecommitmentSummaryView) binding.summaryList.getChildAt(i);
                    view.setButtonVisibility(!view.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString()));
                }
            }
        } else if (step == 2) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof RecommitmentPhoneChoiceFragment) {
                    firstStep = i + 1;
                    break;
                }
            }
            for (int i = 0; i < binding.summaryList.getChildCount(); i++) {
                if (binding.summaryList.getChildAt(i) instanceof RecommitmentSummaryView) {
                    RecommitmentSummaryView view = (RecommitmentSummaryView) binding.summaryList.getChildAt(i);
                    view.setButtonVisibility(!view.getItemType().equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString()));
                }
            }
        } else if (step == 3) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof RecommitmentOfferOptionsFragment) {
                    firstStep = i + 1;
                    break;
                }
            }
        } else if (step == 4) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof RecommitmentChoiceDeliveryAddressFragment) {
                    firstStep = i + 1;
                    break;
                }
            }
        }

        // The indicator is walked one step at a time so that each intermediate icon moves. Forward
        // jumps animate; backward jumps are placed without animation. When the target equals the
        // current step, the loop is empty and the current fragment is shown again from the left.
        if (lastStep < firstStep) {
            for (int i = lastStep + 1; i <= firstStep; i++) {
                this.step = i;
                updateStepIndicator();
            }
            showCurrentFragmentForward();
        } else {
            for (int i = lastStep - 1; i >= firstStep; i--) {
                this.step = i;
                updateStepIndicatorFor(false);
            }
            showCurrentFragmentBackward();
        }
        // Summaries are refreshed after the swap, unlike in goToNextFragment, where this happens
        // first.
        refreshSummaryViews();
        // Landing on the phone choice reloads its catalog for the selected offer and the pending
        // contribution code, with no brand filter, showing the fragment's loading state first.
        if (fragments.get(firstStep - 1) instanceof RecommitmentPhoneChoiceFragment) {
            RecommitmentPhoneChoiceFragment frag = (RecommitmentPhoneChoiceFragment) fragments.get(firstStep - 1);
            frag.showLoadingInProgress();
            frag.presenter.getPhoneCatalog(RecommitmentBaseActivity.findSelectedOffer().getOfferCode(), RecommitmentBaseActivity.pendingText, null);
        }
    }

    /**
     * Replaces the container with fragments[step - 1], sliding in from the right, and adds the
     * change to the back stack. The pop animations are 0, so popping this entry is not animated.
     * When a reservation exists, every step change also resets its server-side timer.
     */
    public void showCurrentFragmentForward() {
        if (!fragments.isEmpty() && fragments.get(step - 1) != null) {
            FragmentManager fragmentTransaction = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentTransaction.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
            transaction.replace(binding.fragmentContainer.getId(), fragments.get(step - 1), null);
            transaction.addToBackStack(null);
            transaction.commit();
            PhoneReservationViewModel reservation = phoneReservation;
            if (reservation != null) {
                presenter.resetTimer(reservation.getReservationId());
            }
        }
    }

    /**
     * Mirrors showCurrentFragmentForward with left-side animations; going back also adds a new
     * back stack entry instead of popping one.
     */
    public void showCurrentFragmentBackward() {
        if (!fragments.isEmpty() && fragments.get(step - 1) != null) {
            FragmentManager fragmentTransaction = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentTransaction.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0);
            transaction.replace(binding.fragmentContainer.getId(), fragments.get(step - 1), null);
            transaction.addToBackStack(null);
            transaction.commit();
            PhoneReservationViewModel reservation = phoneReservation;
            if (reservation != null) {
                presenter.resetTimer(reservation.getReservationId());
            }
        }
    }

    /**
     * Used for the initial screen and for goToForfaitChoiceFragment: no animation, no step change
     * and no timer reset.
     */
    public void showFirstFragment() {
        if (!fragments.isEmpty() && fragments.get(0) != null) {
            FragmentManager fragmentTransaction = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentTransaction.beginTransaction();
            transaction.replace(binding.fragmentContainer.getId(), fragments.get(0), null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    /**
     * A null code logs event 111; otherwise event 112 is logged with the code as offerGroupTitle.
     * Summaries are refreshed before the list is shown.
     */
    @Override
    public void showPackageList(String offerCode) {
        if (offerCode == null) {
            MyPostApplication.Companion.getInstance().saveEvent("111", null);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("offerGroupTitle", offerCode);
            MyPostApplication.Companion.getInstance().saveEvent("112", map);
        }
        refreshSummaryViews();
        FragmentManager fragmentTransaction = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentTransaction.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        int containerId = binding.fragmentContainer.getId();
        // Only flow 1, which has no phone step, asks the list for offers without devices.
        boolean withDevices = flowType != 1;
        Fragment fragment = new RecommitmentPackageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OFFER_CODE", offerCode);
        bundle.putBoolean("WITH_DEVICES", withDevices);
        fragment.setArguments(bundle);
        // This tag lets onBackPressed pop the list before the step logic runs.
        transaction.replace(containerId, fragment, "OFFER_LIST_FRAGMENT");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Kept as given; this class only stores the list.
     */
    @Override
    public void setAvailablePhones(List<PhoneDetailViewModel> phones) {
        this.phones = phones;
    }

    /**
     * Needs both a selected offer and a phone summary; the reload passes the pending contribution
     * code, the phone last shown and the item code of the phone summary row.
     */
    @Override
    public void reloadPhoneDetailFromPackage() {
        OfferCommitmentViewModel offer = RecommitmentBaseActivity.findSelectedOffer();
        RecommitmentSummaryModel phoneSummary = RecommitmentBaseActivity.findPhoneSummary();
        if (offer != null && phoneSummary != null) {
            presenter.reloadPhoneDetail(offer.getOfferCode(), RecommitmentBaseActivity.pendingText, selectedPhone, phoneSummary.getItemCode());
        }
    }

    @Override
    public void showPhoneDetail(PhoneDetailViewModel phone) {
        // Kept so that reloadPhoneDetailFromPackage and the apply-options click can reload this
        // phone later.
        selectedPhone = phone;
        FragmentManager fragmentTransaction = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentTransaction.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        int containerId = binding.fragmentContainer.getId();
        // The code of the last reserved model goes to the detail screen.
        String phoneCode = selectedNumber;
        Fragment fragment = new RecommitmentPhoneDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PHONE_DETAIL_KEY", phone);
        bundle.putString("PHONE_CODE_KEY", phoneCode);
        fragment.setArguments(bundle);
        // This tag lets the continue click and onBackPressed find the detail screen.
        transaction.replace(containerId, fragment, "PHONE_DETAIL");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void updatePhoneRecap(DeviceReferenceViewModel reference) {
        // Overwrites the price of the existing phone summary row with the reference's final price,
        // formatted as currency, then redraws the summaries.
        RecommitmentSummaryModel summary = RecommitmentBaseActivity.findPhoneSummary();
        summary.setItemPrice(getString(2131952695,
                TextUtil.toCurrency(Double.valueOf(reference.getFinalPrice().getPrice().doubleValue()))));
        refreshSummaryViews();
    }

    /**
     * The tag is what onBackPressed and the apply-options click use to find the grid.
     */
    @Override
    public void showPhoneGrid(String brand, List<PhoneDetailViewModel> phones) {
        FragmentManager fragmentTransaction = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentTransaction.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        int containerId = binding.fragmentContainer.getId();
        RecommitmentPhoneGridFragment fragment = new RecommitmentPhoneGridFragment();
        // The apply-options click reads brand back from this fragment, so the catalog stays on the
        // same brand. The arguments keep it for a grid the fragment manager rebuilds; the phones
        // are not kept there, as their Parcel leaves out the prices each row shows.
        Bundle bundle = new Bundle();
        bundle.putString("BRAND_KEY", brand);
        fragment.setArguments(bundle);
        fragment.phones = phones;
        transaction.replace(containerId, fragment, "GRID_FRAGMENT");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void hideRecapLayout() {
        binding.recapLayout.setVisibility(View.GONE);
    }

    /**
     * showOptionsLayout shows both views again, but only over the package or phone choice step.
     */
    @Override
    public void hideOptionsLayout() {
        binding.optionsBar.setVisibility(View.GONE);
        binding.optionsDetailLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.loaderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.loaderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelRecommitmentDialog() {
        // The confirmation dialog gets a click delegate bound to this activity.
        ViewUtil.showCancelRecommitmentDialog(this, new ClickDelegate(this, 5));
    }

    /**
     * Error messages from ErrorViewProvider users are shown in the bound error text.
     */
    @Override
    public TextView getErrorView() {
        return binding.errorText;
    }

    /**
     * Static summary and address state is reset so the next run starts empty. The countdown is
     * cancelled before binding is set to null, since binding is the only way to reach it, and the
     * presenter is unbound last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RecommitmentBaseActivity.summaryModels = new ArrayList<>();
        RecommitmentBaseActivity.deliveryAddress = null;
        contractShown = false;
        reservationActive = false;
        CountDownTimer t = binding.timerView.countDownTimer;
        if (t != null) t.cancel();
        binding = null;
        presenter.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 220 with an OK result is handled here; other results are passed to the
        // superclass only.
        if (requestCode == 220 && resultCode == RESULT_OK) {
            RecommitmentChoiceDeliveryAddressFragment fragment = null;
            // The address fragment is searched in this flow's list, not in the fragment manager,
            // so it is found even while it is not attached; flow 1 has none, and then nothing
            // happens.
            for (Fragment f : fragments) {
                if (f instanceof RecommitmentChoiceDeliveryAddressFragment) {
                    fragment = (RecommitmentChoiceDeliveryAddressFragment) f;
                    break;
                }
            }

            if (fragment != null) {
                // A static address left by the returning screen is shown directly as a one-item
                // list; without one, the addresses are fetched again.
                if (RecommitmentBaseActivity.deliveryAddress != null) {
                    DeliveryAddressListViewModel model = new DeliveryAddressListViewModel();
                    model.setCount(1);
                    model.setItems(new ArrayList<>());
                    model.getItems().add(RecommitmentBaseActivity.deliveryAddress);
                    fragment.showAddresses(model);
                } else {
                    fragment.presenter.getDeliveryAddress();
                }
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // The ids in this switch are those bound in onCreate: back button, summary title,
            // toggle icon, toggle area, apply-options button and continue button.
            case 2131362220:
                onBackPressed();
                break;
            case 2131363521:
            case 2131363637:
            case 2131363638: {
                // The drawable loader is a static method on the nested resources helper class.
                if (summaryVisible) {
                    // Collapsing shows one toggle drawable and hides the list; expanding shows the
                    // other and restores it.
                    binding.summaryToggleIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231261, null));
                    binding.summaryList.setVisibility(View.GONE);
                    summaryVisible = false;
                } else {
                    binding.summaryToggleIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231258, null));
                    binding.summaryList.setVisibility(View.VISIBLE);
                    summaryVisible = true;
                }
            }
            break;
            // Applies the options panel. The highlighted chips are the ones with a non-null
            // background, because the chip builders clear the background of every chip not
            // selected.
            case 2131362248: {
                RecommitmentSummaryModel phoneModel = RecommitmentBaseActivity.findPhoneSummary();
                for (int i = 0; i < binding.durationsLayout.getChildCount(); i++) {
                    TextView child = (TextView) binding.durationsLayout.getChildAt(i);
                    if (child.getBackground() != null) {
                        binding.durationText.setText(child.getText());
                        // The duration chip's tag is the offer, set in setOptionPhonesDurations,
                        // so the offer summary follows the chosen duration.
                        RecommitmentBaseActivity.updateOfferSummary((OfferCommitmentViewModel) child.getTag());
                    }
                }
                for (int i = 0; i < binding.priceOptionsLayout.getChildCount(); i++) {
                    TextView child = (TextView) binding.priceOptionsLayout.getChildAt(i);
                    if (child.getBackground() != null) {
                        binding.priceText.setText(child.getText());
                        HashMap<String, String> params = new HashMap<>();
                        // A price chip's tag is the option code, and the no-contribution chip's
                        // tag is null, so choosing it sets pendingText to null.
                        params.put("optionPhonePrice", (String) child.getTag());
                        MyPostApplication.Companion.getInstance().saveEvent("132", params);
                        RecommitmentBaseActivity.pendingText = (String) child.getTag();
                    }
                }
                // Rebuilds the duration highlights and toggles the panel, closing it when it is
                // open.
                toggleOptionDetail();

                // When the phone grid is on screen, its brand is read before the grid is popped,
                // so the catalog is reloaded on the visible phone choice for that same brand.
                if (getSupportFragmentManager().findFragmentByTag("GRID_FRAGMENT") != null && getSupportFragmentManager().findFragmentByTag("GRID_FRAGMENT").isVisible()) {
                    String model = ((RecommitmentPhoneGridFragment) getSupportFragmentManager().findFragmentByTag("GRID_FRAGMENT")).brand;
                    getSupportFragmentManager().popBackStack();
                    for (Fragment f : getSupportFragmentManager().getFragments()) {
                        if (f instanceof RecommitmentPhoneChoiceFragment) {
                            if (f.isVisible()) {
                                RecommitmentPhoneChoiceFragment frag = (RecommitmentPhoneChoiceFragment) f;
                                frag.presenter.getPhoneCatalog(RecommitmentBaseActivity.findSelectedOffer().getOfferCode(), RecommitmentBaseActivity.pendingText, model);
                                break;
                            }
                        }
                    }
                } else {
                    // Without the grid, a visible phone choice reloads its catalog with no brand.
                    // A visible package screen reloads the phone detail only when a phone was
                    // already shown and has a summary row, so its price follows the new
                    // contribution.
                    for (Fragment f : getSupportFragmentManager().getFragments()) {
                        if (f instanceof RecommitmentPhoneChoiceFragment && f.isVisible()) {
                            RecommitmentPhoneChoiceFragment frag = (RecommitmentPhoneChoiceFragment) f;
                            frag.presenter.getPhoneCatalog(RecommitmentBaseActivity.findSelectedOffer().getOfferCode(), RecommitmentBaseActivity.pendingText, null);
                        } else if ((f instanceof RecommitmentPackageChoiceFragment || f instanceof RecommitmentPackageListFragment) && f.isVisible()) {
                            if (selectedPhone != null && phoneModel != null) {
                                reloadPhoneDetailFromPackage();
                            }
                        }
                    }
                }
            }
            break;
            // On the phone detail screen, continue replaces any existing reservation with one for
            // the chosen model and adds a phone summary row; the step only advances later, in
            // didFinishReservation. On any other screen it simply moves forward.
            case 2131362290: {
                RecommitmentPhoneDetailFragment fragment = (RecommitmentPhoneDetailFragment) getSupportFragmentManager().findFragmentByTag("PHONE_DETAIL");
                if (fragment != null && fragment.isVisible()) {
                    if (phoneReservation != null) {
                        presenter.deletePhoneReservation(phoneReservation.getReservationId());
                    }
                    presenter.makePhoneReservation(fragment.selectedReference.getModelCode());
                    selectedNumber = fragment.selectedReference.getModelCode();
                    // The row label is name, storage and colour separated by spaces; pro users get
                    // a different price string; the default price is passed as the last argument.
                    addSummaryItem(RecommitmentSummaryModel.ItemTypes.PHONE.toString(),
                            fragment.phoneDetail.getName() + " " + fragment.selectedReference.getStorage() + " " + fragment.selectedColor.getName(),
                            getString(2131952076), null,
                            getString(SharedPreferenceManager.getInstance().isPro() ? 2131951982 : 2131952936,
                                    TextUtil.toCurrency(Double.valueOf(fragment.selectedReference.getFinalPrice().getPrice().doubleValue()))),
                            fragment.phoneDetail.getImageUrl(),
                            fragment.selectedReference.getModelCode(),
                            TextUtil.toCurrency(Double.valueOf(fragment.selectedReference.getDefaultPrice().getPrice().doubleValue())));
                } else {
                    goToNextFragment();
                }
            }
            break;
            default:
                break;
        }
    }


    /**
     * The id checked here is the fragment container bound in onCreate.
     */
    public void updateRecapVisibility() {
        if (getSupportFragmentManager().findFragmentById(2131362551) instanceof RecommitmentSummaryFragment) {
            binding.recapLayout.setVisibility(View.GONE);
        } else {
            binding.recapLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opening shows the overlay at 0.7 alpha and the close icon, and pins the panel's bottom to
     * the root's bottom, so it slides up. Closing pins the panel's top to the root's bottom, so it
     * moves below the screen.
     */
    @Override
    public void toggleFilterLayout() {

        binding.filterOverlay.setVisibility(filterExpanded ? View.GONE : View.VISIBLE);
        binding.filterOverlay.animate().setDuration(500).setInterpolator(new DecelerateInterpolator())
                .alpha(filterExpanded ? 0f : 0.7f)
                .start();

        binding.filterCloseIcon.setVisibility(filterExpanded ? View.GONE : View.VISIBLE);
        binding.filterCloseIcon.animate().setDuration(500).setInterpolator(new DecelerateInterpolator())
                .alpha(filterExpanded ? 0f : 1f)
                .start();

        final TransitionSet transitionSet = new AutoTransition();
        transitionSet.setInterpolator(new DecelerateInterpolator());
        transitionSet.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.rootLayout, transitionSet);

        final androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(binding.rootLayout);

        // Anchor sides: 3 = top, 4 = bottom.
        if (filterExpanded) {
            constraintSet.clear(binding.filterPanel.getId(), 4);
            constraintSet.connect(binding.filterPanel.getId(), 3, binding.rootLayout.getId(), 4);
            // The close icon only has a listener while the panel is open.
            binding.filterCloseIcon.setOnClickListener(null);
        } else {
            constraintSet.clear(binding.filterPanel.getId(), 3);
            constraintSet.connect(binding.filterPanel.getId(), 4, binding.rootLayout.getId(), 4);
            binding.filterCloseIcon.setOnClickListener(new ClickHandler2(this, 4));
        }

        constraintSet.applyTo(binding.rootLayout);
        // Flipped only after the constraints are applied, since every branch above reads the old
        // state.
        filterExpanded = !filterExpanded;
    }

    /**
     * First highlights the duration chip whose text equals the applied duration. Opening rebuilds
     * the price chips for the selected offer and highlights the one matching the applied price,
     * then drops the detail below the options bar; closing anchors its bottom to the bar's bottom
     * so it hides behind it.
     */
    public void toggleOptionDetail() {
        for (int i = 0; i < binding.durationsLayout.getChildCount(); i++) {
            TextView duration = (TextView) binding.durationsLayout.getChildAt(i);
            if (duration.getText().equals(binding.durationText.getText())) {
                duration.setBackgroundResource(2131230883);
                duration.setTextColor(Color.WHITE);
            } else {
                duration.setBackground(null);
                duration.setTextColor(Color.BLACK);
            }
        }

        // The arrow turns to 180 degrees when opening and back to 0 when closing.
        binding.optionsArrow.animate().setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .rotation(optionsExpanded ? 0.f : 180.f).start();

        binding.optionsOverlay.setVisibility(optionsExpanded ? View.GONE : View.VISIBLE);
        binding.optionsOverlay.animate().setDuration(500).setInterpolator(new DecelerateInterpolator())
                .alpha(optionsExpanded ? 0f : 0.5f)
                .start();

        final TransitionSet transitionSet = new AutoTransition();
        transitionSet.setInterpolator(new DecelerateInterpolator());
        transitionSet.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.rootLayout, transitionSet);

        final androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(binding.rootLayout);

        // Anchor sides: 3 = top, 4 = bottom.
        if (optionsExpanded) {
            constraintSet.clear(binding.optionsDetailLayout.getId(), 3);
            constraintSet.connect(binding.optionsDetailLayout.getId(), 4, binding.optionsBar.getId(), 4);
            binding.optionsOverlay.setOnClickListener(null);
        } else {
            if (RecommitmentBaseActivity.findSelectedOffer() != null) {
                // Every time the panel opens, the price chips are rebuilt with animate set to
                // true. When priceText equals the no-contribution text, populateOptionDetail
                // highlights nothing, and the loop below then highlights that chip because its
                // text matches.
                populateOptionDetail(RecommitmentBaseActivity.findSelectedOffer(), null, true);
                for (int i = 0; i < binding.priceOptionsLayout.getChildCount(); i++) {
                    TextView price = (TextView) binding.priceOptionsLayout.getChildAt(i);
                    if (price.getText().equals(binding.priceText.getText())) {
                        price.setBackgroundResource(2131230883);
                        price.setTextColor(Color.WHITE);
                    } else {
                        price.setBackground(null);
                        price.setTextColor(Color.BLACK);
                    }
                }
            }

            constraintSet.clear(binding.optionsDetailLayout.getId(), 4);
            constraintSet.connect(binding.optionsDetailLayout.getId(), 3, binding.optionsBar.getId(), 4);
            // Clicking the overlay while the panel is open goes to the same kind of listener the
            // options bar uses.
            binding.optionsOverlay.setOnClickListener(new OptionsLayoutClickListener(this, 0));
        }

        constraintSet.applyTo(binding.rootLayout);
        binding.durationsLayout.setVisibility(optionsExpanded ? View.GONE : View.VISIBLE);
        binding.priceOptionsLayout.setVisibility(optionsExpanded ? View.GONE : View.VISIBLE);
        optionsExpanded = !optionsExpanded;
    }

    /**
     * Builds one equally weighted chip per duration, with weightSum equal to the count. A chip is
     * highlighted when its text equals the duration already shown, or when none is shown yet and
     * its offer is the default one. For example, with an empty duration text, the default offer's
     * chip is highlighted and its text becomes the duration.
     */
    @Override
    public void setOptionPhonesDurations(List<OfferCommitmentViewModel> durations) {
        String currentText = (String) binding.durationText.getText();
        binding.durationsLayout.removeAllViews();
        binding.durationsLayout.setWeightSum(durations.size());
        for (OfferCommitmentViewModel duration : durations) {
            TextView durationButton = new TextView(this);
            durationButton.setText(getString(2131952429, String.valueOf(duration.getDuration())));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.f);
            durationButton.setLayoutParams(params);
            durationButton.setGravity(Gravity.CENTER);
            if (((currentText != null && !currentText.isEmpty()) || !duration.isDefault())
                    && !durationButton.getText().equals(currentText)) {
                durationButton.setTextColor(Color.BLACK);
            } else {
                durationButton.setBackgroundResource(2131230883);
                durationButton.setTextColor(Color.WHITE);
                binding.durationText.setText(getString(2131952429, String.valueOf(duration.getDuration())));
            }
            durationButton.setTypeface(ResourcesCompat.getFont(this, 2131296262));
            // The offer is kept in the tag; the apply-options click reads it back from the
            // highlighted chip.
            durationButton.setTag(duration);
            durationButton.setOnClickListener(new DurationClickListener(this, 4));
            binding.durationsLayout.addView(durationButton);
        }
    }

    /**
     * Acts only when the current step is the options fragment: the first options item whose first
     * option title equals the code receives a click with a null view, and the search stops there.
     */
    @Override
    public void refreshOptionUI(String code) {
        if (!fragments.isEmpty() && fragments.get(step - 1) instanceof RecommitmentOfferOptionsFragment) {
            RecommitmentOfferOptionsFragment fragment = (RecommitmentOfferOptionsFragment) fragments.get(step - 1);
            for (int i = 0; i < fragment.itemsAdapter.getAdapterItemCount(); i++) {
                if (!(fragment.itemsAdapter.getAdapterItem(i) instanceof OfferOptionsItem)) continue;
                OfferOptionsItem item = (OfferOptionsItem) fragment.itemsAdapter.getAdapterItem(i);
                if (item.options.get(0).getTitle().equals(code)) {
                    item.onClick(null);
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the price chips for the offer: a no-contribution chip with a null tag first, then
     * one chip per phone option of that offer, giving options + 1 equal weights. Pro users see
     * prices without tax, others prices with tax.
     */
    @Override
    public void populateOptionDetail(OfferCommitmentViewModel offer, Double maxPaymentPrice, boolean animate) {
        // The applied text is read before any change, so the matching below uses the value from
        // before this call.
        String currentText = (String) binding.priceText.getText();

        binding.priceOptionsLayout.removeAllViews();
        binding.priceOptionsLayout.setWeightSum(RecommitmentBaseActivity.offerPhoneOptions.get(offer).size() + 1);

        TextView noContributionButton = new TextView(this);
        noContributionButton.setText(2131952104);
        noContributionButton.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.f);
        noContributionButton.setLayoutParams(params);
        noContributionButton.setGravity(Gravity.CENTER);

        // An empty price text defaults to the no-contribution label only when animate is true;
        // currentText keeps its earlier value.
        if ((binding.priceText.getText() == null || binding.priceText.getText().length() == 0) && animate) {
            binding.priceText.setText(2131952104);
        }
        noContributionButton.setTypeface(ResourcesCompat.getFont(this, 2131296262));
        noContributionButton.setTag(null);

        noContributionButton.setOnClickListener(new RecommitmentClickDispatcher(RecommitmentActivity.this, 0));

        binding.priceOptionsLayout.addView(noContributionButton);
        boolean selected = false;
        for (PhoneOptionsViewModel phoneOption : RecommitmentBaseActivity.offerPhoneOptions.get(offer)) {
            TextView optionButton = new TextView(this);
            optionButton.setText(getString(2131952695,
                    TextUtil.toCurrency(SharedPreferenceManager.getInstance().isPro() ?
                            phoneOption.getRentPriceViewModel().getPriceExclTax() :
                            phoneOption.getRentPriceViewModel().getPriceInclTax())
            ));
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.f);
            optionButton.setLayoutParams(params1);
            optionButton.setGravity(Gravity.CENTER);
            // A chip whose text equals the applied price is highlighted, and selected records that
            // a price chip matched.
            if (optionButton.getText().equals(currentText)) {
                optionButton.setTextColor(Color.WHITE);
                optionButton.setBackgroundResource(2131230883);
                selected = true;
            } else {
                optionButton.setTextColor(Color.BLACK);
                optionButton.setBackground(null);
            }
            optionButton.setTypeface(ResourcesCompat.getFont(this, 2131296262));
            // The option code in the tag is what the apply-options click stores as pendingText.
            optionButton.setTag(phoneOption.getCode());

            optionButton.setOnClickListener(new PriceOptionClickListener(RecommitmentActivity.this, 0));

            binding.priceOptionsLayout.addView(optionButton);
        }

        // When a price chip matched, the no-contribution chip stays plain. When the applied text
        // is the no-contribution label, neither branch runs and no chip is highlighted here.
        if (selected && !currentText.equals(getString(2131952104))) {
            noContributionButton.setBackground(null);
        } else if (!currentText.equals(getString(2131952104))) {
            if (maxPaymentPrice != null) {
                for (int i = 0; i < binding.priceOptionsLayout.getChildCount(); i++) {
                    TextView button = (TextView) binding.priceOptionsLayout.getChildAt(i);
                    if (maxPaymentPrice.equals(TextUtil.removeAlphabeticalCharacters(button.getText().toString()))) {
                        button.setBackgroundResource(2131230883);
                        button.setTextColor(Color.WHITE);
                        if (animate) {
                            binding.priceText.setText(button.getText());
                        }
                        RecommitmentBaseActivity.pendingText = (String) button.getTag();
                    }
                }
            } else {
                // No contribution
                noContributionButton.setBackgroundResource(2131230883);
                noContributionButton.setTextColor(Color.WHITE);
                if (animate) {
                    binding.priceText.setText(noContributionButton.getText());
                }
                // A null pendingText means no contribution, matching the null tag of the
                // no-contribution chip.
                RecommitmentBaseActivity.pendingText = null;
            }
        }
    }

}
