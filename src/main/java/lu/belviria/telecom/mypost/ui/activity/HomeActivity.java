/*
 * Runs the main signed-in screen. onCreate inflates the layout and checks every view into a
 * ScreenBinding, fills the bottom navigation and a three-span action grid according to the
 * account's pro and admin flags, and then hands content to Navigator and HomePresenter. Screens
 * call back into it to reshape the header, toolbar buttons, offer sheet, action menu, modal
 * overlay and snackbars. Most of these clone the root ConstraintLayout into a ConstraintSet,
 * change anchors and apply the set under a delayed transition. onActivityResult turns results into
 * boolean flags that onResume shows as snackbars, and public fields such as isSheetExpanded,
 * isHeaderExpanded, isMenuOpen and isFavoriteMode track which parts are open.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.model.internal.ToolbarRightButtonModel;
import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.view.HomeView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.view.CurvedBottomNavigationView;
import lu.belviria.telecom.mypost.util.ContactsUtil;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.MetricsUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PermissionUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.WidgetUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.AccountFavoriteController;
import unnamed.ActionClickListener;
import unnamed.ActionHandler;
import unnamed.ActivityAnimationEndListener;
import unnamed.ActivityResultDispatcher;
import unnamed.AnimatorUpdateHandler;
import unnamed.BaseActivity;
import unnamed.ClickDelegate;
import unnamed.ClickEvent;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.DelayedActionRunnable;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.DraftOrderPositiveListener;
import unnamed.DraftOrderSecondaryListener;
import unnamed.EmptyActionHandler;
import unnamed.ErrorDisplayable;
import unnamed.ErrorViewProvider;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import unnamed.GlobalLayoutListener;
import unnamed.HideIndicatorRunnable;
import unnamed.ImageViewTintUtils;
import unnamed.InvoiceSettingsHost;
import unnamed.ModalAnimationUpdater;
import unnamed.NavigationHost;
import unnamed.OfferBenefitItem;
import unnamed.OffersCancelListener;
import unnamed.OptionRequestActionHandler;
import unnamed.OptionRequestClickListener;
import unnamed.OptionRequestSecondaryHandler;
import unnamed.OverlayDismissListener;
import unnamed.RecommitmentContractFragment;
import unnamed.ResettableListener;
import unnamed.SaveConsultationEventCoroutine;
import unnamed.ScreenBinding;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.TaskRunnable;
import unnamed.ToolbarButtonClickListener;
import unnamed.ViewActionHandler;
import unnamed.HomeHeaderClickListener;
import unnamed.ViewClickHandler;
import androidx.viewbinding.ViewBindings;
import unnamed.WebViewFragment;
import androidx.core.content.res.ResourcesCompat;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements several callback interfaces so the presenter, fragments and controllers can call it
 * directly; most listener objects built below receive this activity as their host.
 */
public class HomeActivity extends BaseActivity implements HomeView, BottomNavigationView.OnNavigationItemSelectedListener, AccountFavoriteController.Callback, NavigationHost.Callback, ResettableListener, ErrorViewProvider {

    //region - Variables
    public HomePresenter presenter;
    /**
     * Set by onActivityResult for request 205 and consumed with requestCreated and
     * deactivationDone by onResume, which shows at most one snackbar per resume.
     */
    public boolean activationError = false;
    public boolean deactivationDone = false;
    public boolean requestCreated = false;
    /**
     * Cleared, together with isMenuOpen, by restoreBackIcon once the action menu has been closed.
     */
    public boolean isCloseAnimating = false;
    /**
     * Read once from the launch intent in onCreate; onResume shows the invoice snackbar only when
     * none of the three request flags above is pending.
     */
    public boolean showInvoiceOnResume = false;
    /**
     * Assigned in onCreate only after every required view was found; the other methods dereference
     * it without a check, so they must not run before onCreate has set it.
     */
    public ScreenBinding binding;
    /**
     * Cells of the itemList grid; onCreate fills it once and pads it with filler ClickEvent(4,
     * ...) cells according to its size modulo three.
     */
    public FastItemAdapter<ClickEvent> actionItems = new FastItemAdapter<>();
    /**
     * Created in onCreate and attached to historyList; this class adds no items to it.
     */
    public FastItemAdapter<OfferBenefitItem> benefitsAdapter;
    /**
     * Size that restoreBackIcon writes back into loadingAnimation's layout params when the menu
     * closes; this class only reads the two values.
     */
    public int animationHeight;
    public int animationWidth;
    /**
     * True between expandSheet and collapseSheet; navigation and dismissAll collapse the sheet
     * only while it is set, so the closing rotation and re-anchoring do not run when the sheet is
     * already closed.
     */
    public boolean isSheetExpanded;
    /** The action menu (opened from the arrow button) is open; restoreBackIcon closes it. */
    public boolean isMenuOpen;
    /**
     * Starts true; expandHeader and collapseHeader keep it in step with the toolbar anchor, and
     * updateHeader reopens the header only when it is false.
     */
    public boolean isHeaderExpanded = true;
    /**
     * Set by showFavoriteTitle and cleared by showDefaultTitle; while set, a back press on an
     * AccountFavoriteController screen only restores the default title and reloads favorites
     * instead of popping.
     */
    public boolean isFavoriteMode;
    /**
     * Dereferenced without a check in onActivityResult for request codes 1, 2 and 4, so it must be
     * set before those results arrive; onBackPressed does check it for null.
     */
    public AccountFavoriteController profileDisponibilityFragment;
    /**
     * Results of this launcher go to an ActivityResultDispatcher built with this activity and the
     * value 0.
     */
    public ActivityResultLauncher<Intent> invoiceChallengeLauncher;
    /** Set when the activity finishes only to start again (see ActivityResultDispatcher). */
    public boolean restarting;
    /**
     * Passed as the code to the snackbar action handlers built by the showSnackBar overloads.
     */
    public static final int DEFAULT_CODE = 0;
    //endregion

    public HomeActivity() {
        // registerForActivityResult must be called before the activity reaches STARTED; doing it
        // in the constructor meets that rule on every creation, recreation included.
        StartActivityForResult contract = new StartActivityForResult();
        invoiceChallengeLauncher = registerForActivityResult(contract, new ActivityResultDispatcher(this, 0));
    }

    //region - Override methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate and then removed, so later reads of this same intent object
        // no longer see the extra.
        showInvoiceOnResume = getIntent().getBooleanExtra("SHOW_INVOICE_ON_RESUME", false);
        getIntent().removeExtra("SHOW_INVOICE_ON_RESUME");

        // The consultation event is launched on a new scope over Dispatchers.IO, so onCreate
        // continues at once without waiting for it.
        MyPostApplication application = MyPostApplication.Companion.getSharedInstance();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveConsultationEventCoroutine(application, "001", null));
        // Every creation of this screen stores the hard-coded version name and marks onboarding as
        // seen.
        SharedPreferenceManager.getInstance().setLastVersionName("2.22.1");
        SharedPreferenceManager.getInstance().setHasSeenOnBoarding(true);
        // Captured now and acted on once the layout is set: when false, the terms screen starts
        // with request code 69, and onActivityResult finishes this activity if it returns
        // RESULT_CANCELED.
        boolean hasSeenTermsOfUsage = SharedPreferenceManager.getInstance().getHasSeenTermsOfUsage();
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root itself becomes the binding's root and its
        // footerLayout, which the later ConstraintSet calls clone and modify.
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // Look up every view of the layout; the first missing one is reported by its resource name
        int missingId = 0;
        ScreenBinding viewBinding = null;
        lookup:
        {
            missingId = 2131361892;
            TextView accountTitleText = (TextView) ViewBindings.findChildViewById(view, 2131361892);
            if (accountTitleText == null) break lookup;
            missingId = 2131361932;
            TextView userNameText = (TextView) ViewBindings.findChildViewById(view, 2131361932);
            if (userNameText == null) break lookup;
            missingId = 2131361940;
            View alphaBackgroundView = ViewBindings.findChildViewById(view, 2131361940);
            if (alphaBackgroundView == null) break lookup;
            missingId = 2131361957;
            // Some views are only checked for presence and not passed to ScreenBinding, yet a
            // missing one still aborts the whole lookup.
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361957) == null) break lookup;
            missingId = 2131362015;
            LinearLayout menuButtonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362015);
            if (menuButtonLayout == null) break lookup;
            missingId = 2131362016;
            ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362016);
            if (mainContentLayout == null) break lookup;
            // The root is cast rather than looked up, so it cannot be missing; a root that is not
            // a ConstraintLayout throws ClassCastException here instead.
            ConstraintLayout footerLayout = (ConstraintLayout) view;
            missingId = 2131362282;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362282);
            if (fragmentContainer == null) break lookup;
            missingId = 2131362302;
            ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362302);
            if (homeIcon == null) break lookup;
            missingId = 2131362309;
            CurvedBottomNavigationView navigationView = (CurvedBottomNavigationView) ViewBindings.findChildViewById(view, 2131362309);
            if (navigationView == null) break lookup;
            missingId = 2131362392;
            ImageView navIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362392);
            if (navIcon == null) break lookup;
            missingId = 2131362407;
            TextView badgeText = (TextView) ViewBindings.findChildViewById(view, 2131362407);
            if (badgeText == null) break lookup;
            missingId = 2131362447;
            TextView errorLabel = (TextView) ViewBindings.findChildViewById(view, 2131362447);
            if (errorLabel == null) break lookup;
            missingId = 2131362459;
            ConstraintLayout bannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362459);
            if (bannerLayout == null) break lookup;
            missingId = 2131362469;
            ImageView expandArrowIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362469);
            if (expandArrowIcon == null) break lookup;
            missingId = 2131362650;
            if ((Toolbar) ViewBindings.findChildViewById(view, 2131362650) == null) break lookup;
            missingId = 2131362666;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362666);
            if (rightIcon == null) break lookup;
            missingId = 2131362899;
            ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362899);
            if (loadingLayout == null) break lookup;
            missingId = 2131362897;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362897) == null) break lookup;
            missingId = 2131362905;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362905) == null) break lookup;
            missingId = 2131362906;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362906) == null) break lookup;
            missingId = 2131362930;
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362930) == null) break lookup;
            missingId = 2131362960;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362960) == null) break lookup;
            missingId = 2131362961;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362961);
            if (loadingAnimation == null) break lookup;
            missingId = 2131362962;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362962);
            if (arrowIcon == null) break lookup;
            missingId = 2131362963;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362963);
            if (itemList == null) break lookup;
            missingId = 2131362964;
            View separator = ViewBindings.findChildViewById(view, 2131362964);
            if (separator == null) break lookup;
            missingId = 2131363030;
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131363030);
            if (priceText == null) break lookup;
            missingId = 2131363162;
            TextView sheetTitleText = (TextView) ViewBindings.findChildViewById(view, 2131363162);
            if (sheetTitleText == null) break lookup;
            missingId = 2131363175;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363175);
            if (historyList == null) break lookup;
            missingId = 2131363176;
            ImageView historyImage = (ImageView) ViewBindings.findChildViewById(view, 2131363176);
            if (historyImage == null) break lookup;
            missingId = 2131363177;
            TextView historyText = (TextView) ViewBindings.findChildViewById(view, 2131363177);
            if (historyText == null) break lookup;
            missingId = 2131363178;
            ImageView historySecondImage = (ImageView) ViewBindings.findChildViewById(view, 2131363178);
            if (historySecondImage == null) break lookup;
            missingId = 2131363180;
            TextView historySecondText = (TextView) ViewBindings.findChildViewById(view, 2131363180);
            if (historySecondText == null) break lookup;
            missingId = 2131363182;
            TextView historyThirdText = (TextView) ViewBindings.findChildViewById(view, 2131363182);
            if (historyThirdText == null) break lookup;
            missingId = 2131363239;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131363239) == null) break lookup;
            missingId = 2131363240;
            Guideline sheetGuideline = (Guideline) ViewBindings.findChildViewById(view, 2131363240);
            if (sheetGuideline == null) break lookup;
            missingId = 2131363625;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131363625);
            if (subtitleText == null) break lookup;
            missingId = 2131363626;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363626) == null) break lookup;
            missingId = 2131363642;
            TextView topNotificationText = (TextView) ViewBindings.findChildViewById(view, 2131363642);
            if (topNotificationText == null) break lookup;
            missingId = 2131363643;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363643) == null) break lookup;
            missingId = 2131363644;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363644) == null) break lookup;
            missingId = 2131363645;
            View leftIcon = ViewBindings.findChildViewById(view, 2131363645);
            if (leftIcon == null) break lookup;
            missingId = 2131363647;
            TextView noteText = (TextView) ViewBindings.findChildViewById(view, 2131363647);
            if (noteText == null) break lookup;
            missingId = 2131363648;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363648);
            if (contentLayout == null) break lookup;
            missingId = 2131363649;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131363649);
            if (errorText == null) break lookup;
            missingId = 2131363727;
            TextView versionText = (TextView) ViewBindings.findChildViewById(view, 2131363727);
            if (versionText == null) break lookup;
            // Reached only when every lookup succeeded; the root layout is passed twice, as
            // rootLayout and as footerLayout.
            viewBinding = new ScreenBinding(footerLayout, accountTitleText, userNameText, alphaBackgroundView,
                    menuButtonLayout, mainContentLayout, footerLayout, fragmentContainer,
                    homeIcon, navigationView, navIcon, badgeText, errorLabel,
                    bannerLayout, expandArrowIcon, rightIcon, loadingLayout, loadingAnimation,
                    arrowIcon, itemList, separator, priceText, sheetTitleText,
                    historyList, historyImage, historyText, historySecondImage, historySecondText,
                    historyThirdText, sheetGuideline, subtitleText, topNotificationText,
                    leftIcon, noteText, contentLayout, errorText, versionText);
        }
        // Stops creation with the resource name of the ID held in missingId rather than continuing
        // with a partial binding.
        if (viewBinding == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        binding = viewBinding;
        // setContentView comes only after the binding is complete, so nothing below sees a
        // half-built screen.
        setContentView(binding.rootLayout);

        // Runs the runnable on AsyncTask's shared background executor, off the main thread.
        AsyncTask.execute(new HideIndicatorRunnable(this, 4));

        // Glide requires clearMemory on the main thread, which onCreate runs on; it drops the
        // images Glide holds in memory.
        Glide.get(getApplicationContext()).clearMemory();

        // Started for a result; the home screen keeps building underneath and is finished only if
        // the terms screen comes back cancelled.
        if (!hasSeenTermsOfUsage) {
            Intent security = new Intent(this, TermsOfUsageActivity.class);
            startActivityForResult(security, 69);

        }

        // Applies the stored language before listeners and texts are set up.
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance()
                .getCurrentLanguage());

        binding.rightIcon.setOnClickListener(new HomeHeaderClickListener(this, 0));
        binding.homeIcon.setOnClickListener(new HomeHeaderClickListener(this, 2));
        binding.badgeText.setOnClickListener(new ViewClickHandler(this, 3));

        // Builds the label as "v<version name> - <version code>" from the two hard-coded values.
        String versionName = String.format("v%s - %s", "2.22.1", Integer.valueOf(18955));
        binding.versionText.setText(versionName);

        // The translucent-status flag is set and then cleared, leaving it off; with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added after it, the setStatusBarColor call further
        // down takes effect.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );

        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        // This activity receives every tab selection through onNavigationItemSelected.
        binding.navigationView.setOnNavigationItemSelectedListener(this);

        binding.arrowIcon.setOnClickListener(new ClickDelegate(this, 3));
        binding.bannerLayout.setOnClickListener(new HomeHeaderClickListener(this, 1));
        final LinearLayoutManager historyManager = new LinearLayoutManager(this);
        historyManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.historyList.setLayoutManager(historyManager);
        this.benefitsAdapter = new FastItemAdapter<>();
        binding.historyList.setAdapter(this.benefitsAdapter);

        // Clears any menu the layout set before one is inflated: pro accounts that are neither
        // admin nor super admin get one menu resource, all others the other.
        // setAccessibilityLabels and refreshLocalizations repeat this test to choose the fourth
        // item's ID.
        binding.navigationView.getMenu().clear();
        if(SharedPreferenceManager.getInstance().isPro() && !SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
            binding.navigationView.inflateMenu(2131689472);
        } else {
            binding.navigationView.inflateMenu(2131689473);
        }

        // The subscriber account's display name is shown only when present; otherwise the layout's
        // own text stays.
        String userName = SessionService.getInstance().getSubscriberAccount().getDisplayName();
        if (userName != null) {
            binding.userNameText.setText(userName);
        }

        // Span count 3 with orientation 0, which GridLayoutManager defines as HORIZONTAL, so the
        // spans fill down each column before moving right.
        final GridLayoutManager itemManager = new GridLayoutManager(this, 3, 0, false);
        binding.itemList.setLayoutManager(itemManager);
        // A single listener is set for the whole adapter rather than one per cell.
        this.actionItems.setOnClickListener(new ViewActionHandler(this, 0));
        binding.itemList.setAdapter(this.actionItems);

        // Actions are added in display order; this first cell and the last two added below are
        // shown for every account.
        actionItems.add(new ClickEvent(7,
                2131951933,
                ResourcesCompat.getDrawable(getResources(),
                        2131231221,
                        null),
                false, true));

        // The middle actions depend on the account: non-pro accounts get codes 8, 9 and 1; pro
        // admin accounts get only 1; both also get 5 when the presenter reports more than one
        // user; pro non-admin accounts get none of them.
        if (!SharedPreferenceManager.getInstance().isPro() || SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
            if (!SharedPreferenceManager.getInstance().isPro()) {
                actionItems.add(new ClickEvent(8,
                        2131952034,
                        ResourcesCompat.getDrawable(getResources(),
                                2131231200,
                                null),
                        false, true));
                actionItems.add(new ClickEvent(9,
                        2131952410,
                        ResourcesCompat.getDrawable(getResources(),
                                2131231360,
                                null),
                        false, true));
            }
            actionItems.add(new ClickEvent(1,
                    2131951851,
                    ResourcesCompat.getDrawable(getResources(),
                            2131231358,
                            null),
                    false, true));

            // Uses the presenter before bind(this) is called later in onCreate, so it must already
            // be assigned here.
            if (!presenter.isOnlyOneUser()) {
                actionItems.add(new ClickEvent(5,
                        2131951733,
                        ResourcesCompat.getDrawable(getResources(),
                                2131231327,
                                null),
                        false, true));
            }
        }

        actionItems.add(new ClickEvent(3,
                2131951697,
                ResourcesCompat.getDrawable(getResources(),
                        2131231326,
                        null),
                false, true));

        actionItems.add(new ClickEvent(2,
                2131952412,
                ResourcesCompat.getDrawable(getResources(),
                        2131231329,
                        null),
                false, true));

        // Remainder of the cell count divided by the span count; it decides how many filler cells
        // are inserted below.
        int actionsModule = actionItems.getAdapterItemCount() % 3;

        // Pad the grid with empty cells so that every row is full
        if (actionsModule == 0) {
            // A count already divisible by three gets one filler appended at the end: a pro
            // non-admin account has 3 cells and ends with 4.
            actionItems.add(new ClickEvent(4, null, null, true, false));
        } else {
            // Fillers go before the trailing remainder cells, not after them. Example: cells
            // [a,b,c,d] give remainder 1; the first filler is inserted at index 3, the count
            // becomes 5, the second goes to index 4, giving [a,b,c,F,F,d] with d still last. A
            // non-pro account with several users goes from 7 cells to 9.
            for (int i = 0; i < 3 - actionsModule; ++i) {
                actionItems.add(actionItems.getAdapterItemCount() - actionsModule,
                        new ClickEvent(4, null,
                                null, true, false));
            }
        }

        ViewGroup.LayoutParams params = binding.itemList.getLayoutParams();
        // Height is 130dp per group of three cells, rounded up: 9 cells give 3 groups, 390dp
        // converted to pixels; 4 cells give 2 groups, 260dp.
        int gridHeight = (int) Math.ceil(actionItems.getAdapterItemCount() / 3.0f);
        params.height = ViewUtil.dpToPx(130) * gridHeight;

        binding.itemList.setLayoutParams(params);

        // Takes effect because the translucent-status flag was cleared and system bar backgrounds
        // enabled above.
        this.getWindow().setStatusBarColor(getResources().getColor(2131099719));

        // Contacts sync here only when permission is already granted and the first-launch sync
        // flag is set; otherwise onRequestPermissionsResult can start the same sync later.
        if (PermissionUtil.appHasPermission(Manifest.permission.READ_CONTACTS, this)
                && SharedPreferenceManager.getInstance().isFirstLaunchSync()) {
            presenter.syncContacts();
        }

        // bind(this) follows all view setup, so presenter callbacks reach a complete screen;
        // refreshLanguage then gets this activity as its context.
        presenter.bind(this);
        presenter.refreshLanguage(this);

        // Puts the dashboard into the main container as the first screen.
        Navigator.showDashboardView(this);

        // Handler() uses the calling thread's looper, so the runnable runs on the main thread 500
        // ms after onCreate.
        new Handler().postDelayed(new TaskRunnable(this, 3), 500L);

        // The listener is registered on loadingAnimation's view tree and is called on global
        // layout passes.
        binding.loadingAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the default EventBus before the presenter is unbound.
        EventBus.getDefault().unregister(this);
        // The null check lets a destroy that happens before a presenter was assigned finish
        // without throwing.
        if (presenter != null) {
            presenter.unbind();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only PermissionUtil's request code is handled here; any other code goes to the
        // superclass.
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            // An empty grantResults array is treated as denied, and only the first permission's
            // result is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SharedPreferenceManager.getInstance().isFirstLaunchSync()) {
                    presenter.syncContacts();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // At most one branch runs per resume, in this order; each clears its flag first so its
        // message shows once, and a flag that loses stays set for a later resume.
        if (requestCreated) {
            requestCreated = false;
            showSnackBar(2131952560, 2131099739, null);
            // The three request branches also reload the dashboard; the invoice branch does not.
            Navigator.showDashboardView(this);
        } else if (activationError) {
            activationError = false;
            showSnackBar(2131952597, 2131100818, null);
            Navigator.showDashboardView(this);
        } else if (deactivationDone) {
            deactivationDone = false;
            showSnackBar(2131952606, 2131099739, null);
            Navigator.showDashboardView(this);
        } else if (showInvoiceOnResume) {
            showInvoiceOnResume = false;
            // The invoice message uses the overload with explicit text, background and icon
            // resources and no model.
            ViewUtil.showSnackBar(this, binding.footerLayout, 2131951747, 2131100840, 2131099715, 2131231149, null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 205 with RESULT_OK: a true "requested_key" shows the presenter banner at once,
        // the activation and deactivation extras set flags for onResume, and any other result,
        // null data included, sets requestCreated. Non-OK results are ignored.
        if (requestCode == 205) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getBooleanExtra("requested_key", false)) {
                    presenter.showRequestCreatedBanner();
                } else if (data != null && data.getBooleanExtra("ACTIVATION_ERROR_KEY", false)) {
                    activationError = true;
                } else if (data != null && data.getBooleanExtra("DEACTIVATION_KEY", false)) {
                    deactivationDone = true;
                } else {
                    requestCreated = true;
                }
            }
        } else if (requestCode == 69) {
            // Request 69 is the terms screen started in onCreate; cancelling it closes the home
            // screen.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == 2) {
            // Requests 2 and 4 do the same work, reloading contacts and refreshing the favorites
            // controller, but only if contacts permission is granted by then.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                ContactsUtil.getContactList(this);
                profileDisponibilityFragment.refreshData();
            }
        } else if (requestCode == 4) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                ContactsUtil.getContactList(this);
                profileDisponibilityFragment.refreshData();
            }
        } else if (requestCode == 1) {
            // Request 1 rebuilds the profile availability screen: showProfile is read before the
            // pop, and the same screen is shown again with that value.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                // Nothing happens when the controller has no selected account.
                if (profileDisponibilityFragment.selectedAccount != null) {
                    boolean isProfile = profileDisponibilityFragment.showProfile;
                    getSupportFragmentManager().popBackStack();
                    Navigator.showProfileDisponibilityViewFragment(this, isProfile);
                }
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // Request 200 with RESULT_OK runs its follow-up on the main thread after 500 ms.
            new Handler().postDelayed(new DelayedActionRunnable(this, 6), 500L);
        }
    }

    @Override
    public final void onBackPressed() {

        // Back is ignored while the sheet guideline is away from its resting position
        if (((ConstraintLayout.LayoutParams) binding.sheetGuideline.getLayoutParams()).guidePercent < 1.0F) {
            // Any guidePercent below 1.0, such as 0.5, ends the press here without popping
            // anything.
            return;
        }

        // Glide attaches its own SupportRequestManagerFragment to track lifecycles; it is skipped
        // so the last list entry is the screen the user sees.
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof SupportRequestManagerFragment)) {
                fragments.add(fragment);
            }
        }

        // The filtered list must hold at least one fragment here; previousFragment stays null when
        // only one screen remains, which later leads to finish().
        Fragment currentFragment = fragments.get(fragments.size() - 1);
        Fragment previousFragment = null;
        if (fragments.size() >= 2) {
            previousFragment = fragments.get(fragments.size() - 2);
        }

        // A WebViewFragment on top: the tagged form fragments are removed, which also collapses
        // the header, and each InvoiceSettingsHost resets its view model; nothing is popped.
        if (currentFragment instanceof WebViewFragment) {
            removeFormFragments();

            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof InvoiceSettingsHost) {
                    ((InvoiceSettingsHost) fragment).viewModel.reset();
                }
            }
        } else if (currentFragment instanceof AccountFavoriteController && isFavoriteMode) {
            // In favorite mode back only leaves that mode: the title is reset and favorites are
            // reloaded while the screen stays.
            showDefaultTitle();
            if (profileDisponibilityFragment != null) {
                profileDisponibilityFragment.refreshFavorites();
            }
        } else if (currentFragment instanceof RecommitmentContractFragment && !((RecommitmentContractFragment) currentFragment).documentsChecked) {
            // A recommitment contract whose documents are not checked asks for confirmation first;
            // the dialog's listener decides what follows.
            ViewUtil.showCancelRecommitmentDialog(this, new OffersCancelListener(currentFragment, 4));
        } else {
            // popBackStack is asynchronous, so the calls below run before the pop executes. An
            // ErrorDisplayable previous screen gets onBack, any other previous screen gets the
            // header collapsed and the header area shown again, and with no previous screen the
            // activity finishes.
            getSupportFragmentManager().popBackStack();
            if (previousFragment instanceof ErrorDisplayable) {
                ((ErrorDisplayable) previousFragment).onBack();
            } else if (previousFragment != null) {
                collapseHeader();
                showHeader();
            } else {
                finish();
            }
        }

    }
    //endregion

    //region - View Controller listener methods
    public final void updateHeader(boolean isHomeView, boolean showTitle, String noteMessage, String errorMessage) {
        // Drops toolbar buttons added by showToolbarButtons and hides toolbarActionButton, so a
        // screen that needs buttons must set them again after this call.
        binding.contentLayout.removeAllViews();
        this.binding.toolbarActionButton.setVisibility(View.GONE);
        if (isHomeView) {
            this.binding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.bannerLayout.setVisibility(View.GONE);
        }
        // noteMessage must not be null, since isEmpty is called on it directly; errorMessage may
        // be null and is then handled as empty.
        if (!noteMessage.isEmpty()) {
            this.binding.noteText.setVisibility(View.VISIBLE);
            this.binding.noteText.setText(noteMessage);
        } else {
            this.binding.noteText.setVisibility(View.GONE);
            this.binding.noteText.setText("");
        }

        if (errorMessage != null && !errorMessage.isEmpty()) {
            this.binding.errorText.setVisibility(View.VISIBLE);
            this.binding.errorText.setText(errorMessage);
        } else {
            this.binding.errorText.setVisibility(View.GONE);
            this.binding.errorText.setText("");
        }
        // When showTitle is false badgeText becomes INVISIBLE, not GONE, so it keeps its space in
        // the layout.
        if (showTitle) {
            this.binding.badgeText.setVisibility(View.VISIBLE);
            binding.badgeText.setText(2131951931);
            binding.subtitleText.setText(2131951931);
        } else {
            this.binding.badgeText.setVisibility(View.INVISIBLE);
        }

        // Greeting from the master account name: a name longer than one character gets its first
        // letter upper-cased and the rest lower-cased, so "jEAN" becomes "Jean"; a one-character
        // name is kept as is, and no master account leaves only the prefix string and a space.
        String name = presenter.getMasterAccount() != null ? presenter.getMasterAccount().getDisplayName() : "";
        if (name.length() > 1) {
            String firstLetterFormat = name.substring(0, 1).toUpperCase();
            String otherLetterFormat = name.substring(1).toLowerCase();
            name = firstLetterFormat + otherLetterFormat;
            name = this.getResources().getString(2131952414) + " " + name;
        } else {
            name = this.getResources().getString(2131952414) + " " + name;
        }

        this.binding.priceText.setText(name);

        // Reopens the header only when a previous collapse left it closed, so repeated calls do
        // not restart the transition.
        if (!isHeaderExpanded) {
            expandHeader();
        }
    }

    @Override
    public final void showSnackBar(int message, int msgId, int backgroundColorId, OptionRequestModel model) {
        // Joins two string resources with a newline into one message; both action handlers receive
        // the same model.
        ViewUtil.showSnackBar(this, binding.footerLayout, getString(message) + "\n" + getString(msgId), backgroundColorId, new OptionRequestActionHandler(DEFAULT_CODE, this, model), new OptionRequestClickListener(this, model, 0));
    }

    @Override
    public final void showOptionsView() {
        Navigator.showOptionsView(this);
    }

    @Override
    public final void showNotification(String message) {
        // Uses the same 600L value and colour resources as showTopNotification, which takes a
        // string resource instead of a string.
        ViewUtil.showTopBarNotification(binding.topNotificationText, message, 600L, getResources().getColor(2131100840), getResources().getColor(2131099687));
    }

    @Override
    public final void makeCustomerServiceCall() {
        Navigator.makeCustomerServiceCall(this);
    }

    @Override
    public final void requestContactsPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Asked only when not yet granted, with request code 2; the answer comes back through
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2);
        }
    }

    @Override
    public final void showLoadingInProgress() {
        // Toggled by visibility only; the float overload also forces the layout's alpha back to 1.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoadingInProgress() {
        binding.loadingLayout.setVisibility(View.GONE);
    }
    //endregion

    public final void removeFormFragments() {
        // Each of the three tagged fragments is removed only if it is found and still added, each
        // in its own transaction.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SEPAFORM");

        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }

        fragment = getSupportFragmentManager().findFragmentByTag("SEPADETAIL");

        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }

        fragment = getSupportFragmentManager().findFragmentByTag("LUXTRUST_VIEW");
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        // The header is collapsed even when none of the three fragments was present.
        collapseHeader();
    }

    public final void resetStatusBarColor() {
        // Uses a different colour resource from the one onCreate sets.
        this.getWindow().setStatusBarColor(getResources().getColor(2131099687));
    }

    public final void showTopNotification(int message) {
        ViewUtil.showTopBarNotification(binding.topNotificationText, getString(message), 600L, getResources().getColor(2131100840), getResources().getColor(2131099687));
    }

    public final void restoreBackIcon() {
        // Closing the menu: the arrow gets its default drawable back with no background, and the
        // Lottie view plays "crosstobutton.json" at the size saved in animationHeight and
        // animationWidth.
        binding.arrowIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131230962, null));
        binding.arrowIcon.setBackground(null);
        binding.loadingAnimation.setAnimation("crosstobutton.json");
        binding.loadingAnimation.getLayoutParams().height = animationHeight;
        binding.loadingAnimation.getLayoutParams().width = animationWidth;
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        set.clear(2131362960, ConstraintSet.BOTTOM);
        // The view's top is tied to the parent's bottom (0 is ConstraintSet.PARENT_ID), after its
        // bottom anchor was cleared.
        set.connect(2131362960, ConstraintSet.TOP, 0, ConstraintSet.BOTTOM);
        binding.loadingAnimation.playAnimation();
        // beginDelayedTransition must run before applyTo so the anchor change animates over 300 ms
        // instead of jumping.
        TransitionSet transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.footerLayout, transition);
        set.applyTo(binding.footerLayout);
        // The separator fades out and stops taking clicks, as in hideOverlay.
        binding.separator.animate().alpha(0).setDuration(300).start();
        binding.separator.setClickable(false);
        // Every bottom navigation item is enabled again.
        for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
            binding.navigationView.getMenu().getItem(i).setEnabled(true);
        }
        isCloseAnimating = false;
        isMenuOpen = false;
    }

    public final void collapseSheet() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        // The sheet's top anchor is dropped and its bottom tied to the toolbar's bottom, so it
        // ends at the toolbar's bottom edge; expandSheet reverses both anchors.
        set.clear(2131363644, ConstraintSet.TOP);
        set.connect(2131363644, ConstraintSet.BOTTOM, 2131362650, ConstraintSet.BOTTOM);
        TransitionSet transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.footerLayout, transition);
        set.applyTo(binding.footerLayout);
        binding.leftIcon.animate().alpha(0f).setDuration(300).start();
        // The arrow turns a further 180 degrees; on end its rotation is reset to 0 so open and
        // close cycles do not add up, and only then does the banner take clicks again.
        binding.expandArrowIcon.animate().rotationBy(180F).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.expandArrowIcon.setRotation(0);
                binding.bannerLayout.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
        // leftIcon stops taking clicks; expandSheet makes it clickable again and sets its
        // listener.
        binding.leftIcon.setClickable(false);
        isSheetExpanded = false;

    }

    public final void expandHeader() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        set.clear(2131362650, ConstraintSet.BOTTOM);
        // The toolbar's top is tied to the parent's top (0 is ConstraintSet.PARENT_ID), bringing
        // it back over 200 ms.
        set.connect(2131362650, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        TransitionSet transition = new AutoTransition();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(binding.footerLayout, transition);
        set.applyTo(binding.footerLayout);
        isHeaderExpanded = true;
    }

    public final void collapseHeader() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        set.clear(2131362650, ConstraintSet.TOP);
        // The toolbar's bottom is tied to the parent's top, so it sits above the visible area; the
        // packed chain style is set on the same view.
        set.connect(2131362650, ConstraintSet.BOTTOM, 0, ConstraintSet.TOP);
        set.setVerticalChainStyle(2131362650, ConstraintSet.CHAIN_PACKED);
        TransitionSet transition = new AutoTransition();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(binding.footerLayout, transition);
        set.applyTo(binding.footerLayout);
        isHeaderExpanded = false;
    }

    public final void hideOverlay(OverlayDismissListener listener) {
        // Animates a value from 0.05 to 1 over 500 ms, the reverse of showModal's 1 to 0.05; the
        // end listener receives the given listener, which may be null as in onHomeShown.
        ValueAnimator animator = ValueAnimator.ofFloat(0.05f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        animator.addListener(new ActivityAnimationEndListener(this, listener));
        animator.start();
        binding.separator.animate().alpha(0f).setDuration(500).start();
        binding.separator.setClickable(false);
    }

    public final void hideRightIcon() {
        binding.rightIcon.setVisibility(View.GONE);
    }

    public final void showRightIcon() {
        binding.rightIcon.setVisibility(View.VISIBLE);
    }

    public final void hideHeader() {
        // Hides the menu button area, arrow and Lottie view and pins the fragment container to the
        // parent's bottom with no margin; showHeader restores them with a 76dp margin. Neither is
        // animated.
        binding.menuButtonLayout.setVisibility(View.GONE);
        binding.arrowIcon.setVisibility(View.GONE);
        binding.loadingAnimation.setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        set.clear(binding.fragmentContainer.getId(), ConstraintSet.BOTTOM);
        set.connect(binding.fragmentContainer.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, ViewUtil.dpToPx(0));
        set.applyTo(binding.footerLayout);
    }

    public final void showHeader() {
        binding.menuButtonLayout.setVisibility(View.VISIBLE);
        binding.arrowIcon.setVisibility(View.VISIBLE);
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        set.clear(binding.fragmentContainer.getId(), ConstraintSet.BOTTOM);
        set.connect(binding.fragmentContainer.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, ViewUtil.dpToPx(76));
        set.applyTo(binding.footerLayout);
    }

    public final void openOptionsMenuItem() {
        // The header is shown first so the navigation item is visible before its view receives the
        // click, which goes through the navigation view like a user tap.
        View menuItemView = binding.navigationView.findViewById(2131361887);
        showHeader();
        menuItemView.performClick();
    }

    public final void showModal(Fragment fragment) {
        // The modal is added over the current content rather than replacing it, and back-stacked
        // as "Modal" so a back press pops it.
        getSupportFragmentManager().beginTransaction().add(2131363239, fragment).addToBackStack("Modal").commit();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.05f);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ModalAnimationUpdater(this));
        animator.start();
        binding.separator.animate().alpha(0.7f).setDuration(500).start();
        // While the modal is open the dimmed separator takes clicks and routes them to
        // HomeHeaderClickListener with code 3.
        binding.separator.setClickable(true);
        binding.separator.setOnClickListener(new HomeHeaderClickListener(this, 3));
    }

    public final void showToolbarButtons(Integer spacingDp, List<ToolbarRightButtonModel> buttons) {
        // Old buttons are removed first, so each call replaces the whole set.
        binding.contentLayout.removeAllViews();
        for (int i = 0; i < buttons.size(); ++i) {
            ToolbarRightButtonModel model = buttons.get(i);
            ImageView button = new ImageView(this);
            button.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), model.getImage(), null));
            // Width and height come from the model in dp and are converted to pixels.
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(MetricsUtil.fromDpToPx(this.getResources(), model.getWidth()), MetricsUtil.fromDpToPx(this.getResources(), model.getHeight()));
            button.setLayoutParams(buttonParams);
            // Only buttons with a colour get a tint; the others keep the drawable's own colours.
            if (model.getColor() != null) {
                int colorId = model.getColor();
                ImageViewTintUtils.setImageTintList(button, ColorStateList.valueOf(ContextCompat.getColor(this, colorId)));
            }
            button.setOnClickListener(new ToolbarButtonClickListener(model, 3));
            binding.contentLayout.addView(button);

            // Spacers go only between buttons: three buttons produce five children, button, space,
            // button, space, button. A spacer's height is 0, so it adds width only.
            if (i != buttons.size() - 1) {
                View space = new View(this);
                space.setLayoutParams(new LinearLayout.LayoutParams(MetricsUtil.fromDpToPx(this.getResources(), spacingDp), 0));
                binding.contentLayout.addView(space);
            }
        }
    }

    @Override
    public final void openIntent(Intent intent) {
        startActivity(intent);
        // popBackStackImmediate runs synchronously, removing the top back-stack entry right after
        // the new activity is started.
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public final void showSnackBar(int message, int backgroundColorId, OptionRequestModel model) {
        // Shows a message resource with handlers bound to the model.
        ViewUtil.showSnackBar(this, binding.footerLayout, message, backgroundColorId, new OptionRequestClickListener(this, model, 1), new OptionRequestSecondaryHandler(DEFAULT_CODE, this, model));
    }

    @Override
    public final void showSnackBar(int message, int textColorId, int backgroundColorId, int iconId) {
        // Icon variant of the snackbar; neither of its handlers carries a model.
        ViewUtil.showSnackBar(this, binding.footerLayout, message, textColorId, backgroundColorId, iconId, new ActionHandler(DEFAULT_CODE), new EmptyActionHandler());
    }

    @Override
    public final void showRecommitmentIntro() {
        // Uses the MSISDN the user last selected, read from preferences.
        Navigator.showRecommitmentIntroView(this, SharedPreferenceManager.getInstance().getUserSelectedMsisdn());
    }

    @Override
    public final void showLoadingInProgress(float progress) {
        // Alpha is forced to 1 before the layout becomes visible.
        binding.loadingLayout.setAlpha(1.0F);
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setAccessibilityLabels() {
        // Content descriptions come from the test constants; the fourth item is chosen with the
        // same pro/admin test that chose the menu in onCreate.
        binding.navigationView.getMenu().findItem(2131361878).setContentDescription(AutomatedTestConstant.Menu.HOME.value());
        binding.navigationView.getMenu().findItem(2131361887).setContentDescription(AutomatedTestConstant.Menu.OPTIONS.value());
        binding.navigationView.getMenu().findItem(2131361886).setContentDescription(AutomatedTestConstant.Menu.ACCOUNT.value());

        if (SharedPreferenceManager.getInstance().isPro() && !SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
            binding.navigationView.getMenu().findItem(2131361889).setContentDescription(AutomatedTestConstant.Menu.VOICEMAIL.value());
        } else {
            binding.navigationView.getMenu().findItem(2131361880).setContentDescription(AutomatedTestConstant.Menu.INVOICES.value());
        }
        binding.arrowIcon.setContentDescription(AutomatedTestConstant.Menu.SUB_MENU.value());
    }

    @Override
    public final void initBaseViews() {
        // Hands the alpha background, content and root views to the base class fields that use
        // them.
        setAlphaBackgroundView(this.binding.alphaBackgroundView);
        contentContainer = binding.mainContentLayout;
        rootContainer = binding.footerLayout;
    }

    @Override
    public final void refreshLocalizations() {
        presenter.refreshLanguage(this);
        // Re-reads titles from resources after a language change; notifyDataSetChanged rebinds the
        // grid cells so they read their texts again.
        binding.sheetTitleText.setText(2131952976);
        binding.accountTitleText.setText(2131951753);
        this.actionItems.notifyDataSetChanged();

        // The fourth tab title again follows the pro/admin test used when the menu was inflated.
        binding.navigationView.getMenu().findItem(2131361878).setTitle(2131952129);
        binding.navigationView.getMenu().findItem(2131361887).setTitle(2131952417);

        if (SharedPreferenceManager.getInstance().isPro() && !SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
            binding.navigationView.getMenu().findItem(2131361889).setTitle(2131952957);
        } else {
            binding.navigationView.getMenu().findItem(2131361880).setTitle(2131952239);
        }

        binding.navigationView.getMenu().findItem(2131361886).setTitle(2131952077);

    }

    @Override
    public final void showConnectionView() {
        // Starts the connection screen, refreshes the home widget, then finishes so back does not
        // return here.
        Intent intent = new Intent(this, ConnectionActivity.class);
        startActivity(intent);
        WidgetUtil.updateWidget(this);
        finish();
    }

    @Override
    public final void onErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, 2131951975);
    }

    @Override
    public final void showDraftOrderPopUp(int id) {
        // Both dialog listeners receive the draft ID.
        ViewUtil.showDraftOrderDialog(this, new DraftOrderPositiveListener(this, id), new DraftOrderSecondaryListener(this, id));
    }

    @Override
    public final void showAdvantages4pPopup() {
        ViewUtil.showAdvantages4pDialog(this, new ActionClickListener(this, 2));
    }

    @Override
    public final void showDraftPendingDeliveryPopup() {
        ViewUtil.showDraftPendingDeliveryDialog(this);
    }

    @Override
    public final void onHomeShown() {
        // Showing home closes any overlay with no end listener and records an analytics event.
        hideOverlay(null);
        MyPostApplication.Companion.getSharedInstance().saveEvent("020", null);
    }

    @Override
    public final void showFavoriteTitle() {
        // Sets both header texts to the favorite title; showDefaultTitle undoes this and clears
        // isFavoriteMode.
        isFavoriteMode = true;
        binding.badgeText.setText(2131952102);
        binding.subtitleText.setText(2131952102);
    }

    @Override
    public final void showDefaultTitle() {
        isFavoriteMode = false;
        binding.badgeText.setText(2131951931);
        binding.subtitleText.setText(2131951931);
    }

    @Override
    public final void dismissOverlay() {
        // Closes the overlay with a listener built with code 1, run when the animation ends.
        hideOverlay(new OverlayDismissListener(this, 1));
    }

    @Override
    public final void goBack() {
        // Takes the same path as the system back button, including the guideline check.
        onBackPressed();
    }

    @Override
    public final TextView getErrorView() {
        // Returns the binding's errorLabel to ErrorViewProvider callers.
        return binding.errorLabel;
    }


    //region - Navigation and sheets
    /**
     * Bottom navigation: each tab shows its screen in the main container. The action sheet is
     * closed first when it is open.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Closing the sheet first means every tab switch starts with the sheet collapsed.
        if (isSheetExpanded) {
            collapseSheet();
        }
        switch (item.getItemId()) {
            case 2131361878:
                Navigator.showDashboardView(this);
                return true;
            case 2131361887:
                Navigator.showOptionsView(this);
                return true;
            case 2131361880:
                Navigator.showInvoicesFragment(this);
                return true;
            case 2131361889:
                Navigator.showVoicemailView(this);
                return true;
            case 2131361886:
                Navigator.showMyAccountView(this);
                return true;
            default:
                // Returning false for an unknown ID leaves the current selection unchanged.
                return false;
        }
    }

    /**
     * Opens the action menu, as its button does.
     */
    public final void showMenu() {
        // A simulated tap, so the arrow button's ClickDelegate runs exactly as for a user.
        binding.arrowIcon.performClick();
    }

    /**
     * Closes the action menu after one of its actions ran.
     */
    public final void dismissMenu() {
        restoreBackIcon();
    }

    /**
     * Opens the offer sheet under the header; collapseSheet closes it again.
     */
    public final void expandSheet() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footerLayout);
        set.clear(2131363644, ConstraintSet.BOTTOM);
        // Reverses collapseSheet: the bottom anchor is removed and the top tied to the toolbar's
        // bottom, so the sheet opens below it.
        set.connect(2131363644, ConstraintSet.TOP, 2131362650, ConstraintSet.BOTTOM);
        TransitionSet transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.footerLayout, transition);
        set.applyTo(binding.footerLayout);
        binding.leftIcon.animate().alpha(1f).setDuration(300).start();
        // setListener(null) is needed because a ViewPropertyAnimator keeps its listener between
        // animations; without it the collapse listener would run at the end of this opening and
        // make the banner clickable again.
        binding.expandArrowIcon.animate().rotationBy(180F).setDuration(300).setListener(null).start();
        // The banner takes no clicks while the sheet is open; leftIcon closes it.
        binding.bannerLayout.setClickable(false);
        binding.leftIcon.setClickable(true);
        binding.leftIcon.setOnClickListener(new HomeHeaderClickListener(this, 4));
        isSheetExpanded = true;
    }

    /**
     * A modal (e.g. the renewal promotion) asks to be closed.
     */
    @Override
    public final void reset() {
        // Same effect as dismissOverlay.
        dismissOverlay();
    }

    /**
     * Closes the modal and the action menu.
     */
    @Override
    public final void dismissAll() {
        // The overlay is always dismissed; the sheet is collapsed only when open.
        dismissOverlay();
        if (isSheetExpanded) {
            collapseSheet();
        }
    }
    //endregion

    //region - Names the screens use for the header calls above
    public final void setToolbar(boolean isHomeView, boolean showTitle, String noteMessage, String errorMessage) {
        // The methods in this region only forward: header aliases go to updateHeader, toolbar
        // aliases to showHeader, navigation aliases to restoreBackIcon.
        updateHeader(isHomeView, showTitle, noteMessage, errorMessage);
    }

    public final void configureToolbar(boolean isHomeView, boolean showTitle, String noteMessage, String errorMessage) {
        updateHeader(isHomeView, showTitle, noteMessage, errorMessage);
    }

    public final void setToolbarTitles(boolean isHomeView, boolean showTitle, String noteMessage, String errorMessage) {
        updateHeader(isHomeView, showTitle, noteMessage, errorMessage);
    }

    public final void showToolbar() {
        // Restores the menu area and the 76dp container margin.
        showHeader();
    }

    public final void refreshToolbar() {
        showHeader();
    }

    public final void updateToolbarMenu() {
        showHeader();
    }

    public final void resetToolbar() {
        // Closes the action menu and re-enables the navigation items.
        restoreBackIcon();
    }

    public final void refreshNavigation() {
        restoreBackIcon();
    }

    public final void showSuccessMessage(int message) {
        // Shows a string resource as a top notification.
        showTopNotification(message);
    }

    /** A modal swiped down closes as its overlay does. */
    public final void onSwipeDown(OverlayDismissListener listener) {
        // The listener is passed on unchanged and may be null.
        hideOverlay(listener);
    }

    public final void setToolbarLeftButton(boolean isHomeView, boolean showTitle, String noteMessage, String errorMessage) {
        updateHeader(isHomeView, showTitle, noteMessage, errorMessage);
    }

    public final void setToolbars() {
        showHeader();
    }

    public final void setDrawerPageWithId() {
        restoreBackIcon();
    }

    public final void setToolbarRightButtons(int spacingDp, List<ToolbarRightButtonModel> buttons) {
        // The int spacing is boxed into showToolbarButtons' Integer parameter.
        showToolbarButtons(spacingDp, buttons);
    }

    /** Shows the screen in the main container (main_view_frame_container), back-stacked. */
    public final void showFragment(Fragment fragment) {
        // replace takes out what fragmentContainer holds, and addToBackStack(null) lets
        // onBackPressed pop back to it.
        getSupportFragmentManager().beginTransaction().replace(2131362282, fragment).addToBackStack(null).commit();
    }

    public final void closeDrawers() {
        // Same as dismissMenu, which closes the action menu through restoreBackIcon.
        dismissMenu();
    }

    public final void showBannerWithText(int message) {
        // Shows the message as a top notification.
        showTopNotification(message);
    }
    //endregion

}
