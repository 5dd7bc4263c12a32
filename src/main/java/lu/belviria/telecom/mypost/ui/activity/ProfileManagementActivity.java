/*
 * Shows one line's profile (role, name and photo), its SETTINGS options and its consumption, and
 * lets the role and option switches be changed. onCreate builds the view binding from the inflated
 * layout, reads the profile and the list context from the intent extras, wires the listeners,
 * binds the presenter and asks the view model to fetch data for the profile's MSISDN. setupView
 * draws the loaded profile, options and consumption and then runs any pending refresh callback.
 * Results from other screens arrive in onActivityResult keyed by request code: they move role or
 * option switches through the presenter, end the screen after a passed invoice challenge, fill the
 * name from contacts, or refetch. finish() hands the list position, counts and account back to the
 * caller unless the invoice challenge has already set the result.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceTypeModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;
import lu.belviria.telecom.mypost.model.viewmodel.AccountViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceTypeViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.OptionCategoryViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.OptionDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.SubscriberAccountViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.view.ProfileManagementView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.view.ProfileOptionView;
import lu.belviria.telecom.mypost.util.ContactsUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.NumberUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ActivityContract;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import unnamed.AdminSwitchListener;
import unnamed.CloseClickListener;
import unnamed.ConsentsClickListener;
import unnamed.ConsumptionComponentItem;
import unnamed.ConsumptionHeaderItem;
import unnamed.DialogDismissListener;
import unnamed.EditClickListener;
import unnamed.FavoriteCheckedListener;
import unnamed.HideLoadingRunnable;
import unnamed.InfoClickListener;
import unnamed.IntroClickListener;
import unnamed.IntroFifthClickListener;
import unnamed.IntroFourthClickListener;
import unnamed.IntroThirdClickListener;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import unnamed.PermissionDialogClickListener;
import unnamed.PowerUserSwitchListener;
import unnamed.ProfileClickListener;
import unnamed.ProfileActivityStateCollector;
import unnamed.ProfileManagementBinding;
import unnamed.ProfileManagementViewModel;
import unnamed.ScreenTracker;
import unnamed.ShowLoadingRunnable;
import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Profile Management Activity class.
 * <p/>
 * Gathers all information on a profile.
 *
 */
public class ProfileManagementActivity extends LanguageActivity implements ProfileManagementView, ProfileOptionView.OptionListener, ActivityContract {

    /* CONSTANTS */

    public static final int INITIAL_VALUE = 0;
    /* BINDINGS */

    public ProfileManagementBinding binding;

    /* ATTRIBUTES */

    public ItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter;

    /**
     * Set by the two displayProfiles overloads that take a subscriber account; neither of them
     * redraws anything.
     */
    public List<AccountViewModel> profiles;

    /**
     * The profile shown on this screen. It comes from the PROFIL extra and is replaced by the edit
     * screen's MODIFIED_ACCOUNT result, and its MSISDN keys every data fetch, so the launching
     * intent must supply it.
     */
    public AccountModel account;

    /**
     * Profile last drawn by displayCurrentProfile; setupView and updateRole both pass the account
     * field, so after each draw it matches that field.
     */
    public AccountModel currentProfile;

    /**
     * Reference to the account received at launch; it keeps pointing at that object when account
     * is later replaced.
     */
    public AccountModel initialAccount;

    /**
     * When above INITIAL_VALUE, finish() returns RESULT_OK with the list extras instead of
     * RESULT_CANCELED.
     */
    public int tagClickCount = 0;

    /**
     * Read from FAV_COUNT and handed back as favoriteCount by finish().
     */
    public int favoriteCount = 0;

    /**
     * Read from USERS_COUNT; the favorite check box is hidden when it is 5 or less.
     */
    public int usersCount = 0;

    /**
     * Bound in onCreate and unbound in onDestroy; onActivityResult reads the pending role (request
     * 206) and the pending option (request 212) back from it.
     */
    public ProfileManagementPresenter presenter;

    /**
     * Fetches the line's data by MSISDN, once in onCreate and again on every refreshData.
     */
    public ProfileManagementViewModel viewModel;

    /** Runs once the data asked for by refreshData(onComplete) is shown. */
    public Function0<Unit> refreshCompletion;

    /**
     * List position and item count from the position and itemCount extras, returned as
     * itemPosition and itemCountAdapter by finish().
     */
    public int itemPosition = 0;

    public int itemCount = 0;

    /**
     * Set once the invoice challenge (request 103) succeeds; finish() then keeps the RESULT_OK set
     * there instead of building its own result.
     */
    public boolean invoiceChallengePassed = false;
    public boolean adminToggled = false;

    /* PRIVATE METHODS */

    // Finds a view of the inflated layout and fails if the layout lacks it.
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            // The message names the missing view by its full resource name, so a layout that lacks
            // an id stops onCreate at once rather than failing at the first use of that view.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * With a photo path, shows the decoded photo plus a small role badge; without one, hides the
     * badge and uses the role drawable as the main image. A null account only hides the badge.
     * Both branches map roles the same way: USER to role_image_3, ADMIN to role_image, SUPER_ADMIN
     * to role_image_4, POWER_USER to role_image_2.
     */
    public void updateProfileImage() {
        if (account != null && account.getPhotoURI() != null) {
            binding.roleImage.setVisibility(View.VISIBLE);
            // If the file can't be decoded, decodeFile returns null and the profile image is
            // cleared.
            binding.profileImage.setImageBitmap(BitmapFactory.decodeFile(account.getPhotoURI()));
            switch (account.getRole()) {
                case USER:
                    binding.roleImage.setImageResource(R.drawable.role_image_3);
                    break;
                case ADMIN:
                    binding.roleImage.setImageResource(R.drawable.role_image);
                    break;
                case SUPER_ADMIN:
                    binding.roleImage.setImageResource(R.drawable.role_image_4);
                    break;
                case POWER_USER:
                    binding.roleImage.setImageResource(R.drawable.role_image_2);
                    break;
            }
        } else {
            binding.roleImage.setVisibility(View.GONE);
            if (account != null) {
                switch (account.getRole()) {
                    case USER:
                        binding.profileImage.setImageResource(R.drawable.role_image_3);
                        break;
                    case ADMIN:
                        binding.profileImage.setImageResource(R.drawable.role_image);
                        break;
                    case SUPER_ADMIN:
                        binding.profileImage.setImageResource(R.drawable.role_image_4);
                        break;
                    case POWER_USER:
                        binding.profileImage.setImageResource(R.drawable.role_image_2);
                        break;
                }
            }
        }
    }

    /* VIEW METHODS */

    @Override
    public TextView getErrorView() {
        return binding.errorView;
    }

    /**
     * Posts a LogoutEvent on the default EventBus only when roleChanged is null; with a non-null
     * roleChanged nothing happens.
     */
    public void updateRequestsCount(int requestsCount, AccountViewModel account, AccountViewModel roleChanged) {
        if (roleChanged == null) EventBus.getDefault().post(new LogoutEvent());
    }

    /* INTERFACE DISPLAY METHODS */

    public void initializeAdd() {
    }

    /**
     * The loading runnable is posted to the main looper, so a caller on any thread gets the change
     * applied on the UI thread, after work already queued there.
     */
    @Override
    public void showLoading() {
        new Handler(Looper.getMainLooper()).post(new ShowLoadingRunnable(this, 1));
    }

    /**
     * Posted the same way as showLoading, so a show followed by a hide from the same thread run in
     * that order on the UI thread.
     */
    @Override
    public void hideLoading() {
        new Handler(Looper.getMainLooper()).post(new HideLoadingRunnable(this, 1));
    }

    @Override
    public void showBanner(int text) {
        ViewUtil.showSnackBar(this, binding.rootLayout, text, R.color.validation_button, R.color.profile_management_show_banner, R.drawable.profile_management_show_banner, null);
    }

    public void onErrorOccurred() {
        ViewUtil.showSnackBar(this, binding.rootLayout, R.string.profile_management_on_error_occurred, R.color.profile_management_on_error_occurred, null);
    }

    public void onGeneralErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, R.string.change_password_on_general_error_occurred);
    }

    @Override
    public void setAccessibilityLabels() {
        // Fixed content descriptions that act as identifiers for the toolbar, profile, role and
        // switch views; they are plain strings, not resources, so they stay the same in every app
        // language.
        binding.infoButton.setContentDescription("PROFIL_TOOLBAR_INFO");
        binding.backButton.setContentDescription("PROFIL_TOOLBAR_BACK_BUTTON");
        binding.favoriteCheckBox.setContentDescription("PROFIL_TOOLBAR_FAVORITE");
        binding.roleImage.setContentDescription("PROFIL_ROLE_IMAGE");
        binding.profileImage.setContentDescription("PROFIL_PROFIL_IMAGE");
        binding.nameText.setContentDescription("PROFIL_NAME");
        binding.editButton.setContentDescription("PROFIL_EDIT_BUTTON");
        binding.roleText.setContentDescription("PROFIL_ROLE");
        binding.outOfBundleValue.setContentDescription("PROFIL_OUT_OF_BUNDLE_VALUE");
        binding.adminSwitch.setContentDescription("PROFIL_ADMIN_SWITCH");
        binding.powerUserSwitch.setContentDescription("PROFIL_POWER_USER_SWITCH");
        binding.bottomButton.setContentDescription("PROFIL_BOTTOM_BUTTON");
        binding.adminLabel.setContentDescription("PROFIL_ADMIN_LABEL");
        binding.powerUserLabel.setContentDescription("PROFIL_POWER_USER_LABEL");
    }

    public void showPositionUpdated(List<AccountViewModel> list) {

    }

    public void displayProfiles(List<AccountViewModel> list) {

    }

    public void displayProfiles(List<AccountViewModel> profiles, SubscriberAccountViewModel subscriberAccount) {
        this.profiles = profiles;
    }

    public void displayProfiles(List<AccountViewModel> profiles, SubscriberAccountViewModel subscriberAccount, int tagClickUpdate) {
        this.profiles = profiles;
    }

    /**
     * Rebuilds the options area from scratch. Only the first category whose type equals the
     * SETTINGS name is used, with one ProfileOptionView per detail; the break skips any later
     * SETTINGS category. Null entries and entries with a null type are passed over.
     */
    public void displayOptions(List<OptionCategoryModel> optionList) {
        boolean hasOptions = false;

        binding.optionsContainer.removeAllViews();

        for (OptionCategoryModel option : optionList) {
            if (option != null && option.getType() != null && option.getType().equals(OptionCategoryModel.OptionType.SETTINGS.toString())) {
                for (OptionDetailModel model : option.getDetailList()) {
                    View view = new ProfileOptionView(this, model, this);
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    binding.optionsContainer.addView(view);
                    hasOptions = true;
                }
                break;
            }
        }

        // With no SETTINGS category, or one with an empty detail list, the section icon and title
        // are hidden; this method never makes them visible again on a later call.
        if (!hasOptions) {
            binding.optionsIcon.setVisibility(View.GONE);
            binding.optionsTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the role switches and name for currentProfile as seen by the viewer in the second
     * parameter. The switches show only when the viewer is a SUPER_ADMIN and the shown profile is
     * not, while the role text depends on the account field, not on the parameter.
     */
    public void displayCurrentProfile(AccountModel currentProfile, AccountModel accountViewModel) {
        // Both layouts are reset to visible first, so a later call can show them again after a
        // SUPER_ADMIN profile or a non-SUPER_ADMIN viewer hid them.
        binding.roleSwitchesLayout.setVisibility(View.VISIBLE);
        binding.roleLayout.setVisibility(View.VISIBLE);
        // The switches encode the role as a ladder: USER has both off, POWER_USER has only power
        // user on, ADMIN has both on. A SUPER_ADMIN profile gets no switches at all.
        switch (currentProfile.getRole()) {
            case USER:
                binding.powerUserSwitch.setChecked(false);
                binding.adminSwitch.setChecked(false);

                break;
            case ADMIN:
                binding.powerUserSwitch.setChecked(true);
                binding.adminSwitch.setChecked(true);

                break;
            case SUPER_ADMIN:
                binding.roleSwitchesLayout.setVisibility(View.GONE);
                binding.roleLayout.setVisibility(View.GONE);
                break;
            case POWER_USER:
                binding.powerUserSwitch.setChecked(true);
                binding.adminSwitch.setChecked(false);

                break;
        }
        if (account.getRole() == AccountModel.Roles.SUPER_ADMIN || account.getRole() == AccountModel.Roles.ADMIN) {
            binding.roleText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the role text's space in the layout.
            binding.roleText.setVisibility(View.INVISIBLE);
        }

        // Example: an ADMIN viewer looking at a USER profile gets both switches set to off above,
        // and then hidden here.
        if (accountViewModel.getRole() != AccountModel.Roles.SUPER_ADMIN) {
            binding.roleSwitchesLayout.setVisibility(View.GONE);
            binding.roleLayout.setVisibility(View.GONE);
        }

        this.currentProfile = currentProfile;

        // Picks the name from the parts present: last name alone, first name alone, or the phone
        // number spaced by TextUtil when both are null. With both present, a non-empty last name
        // gives first and last name joined by a space, and an empty last name gives the phone
        // number.
        if (currentProfile.getFirstname() == null && currentProfile.getLastname() != null) {
            binding.nameText.setText(currentProfile.getLastname());
        } else if (currentProfile.getFirstname() != null && currentProfile.getLastname() == null) {
            binding.nameText.setText(currentProfile.getFirstname());
        } else if (currentProfile.getFirstname() == null && currentProfile.getLastname() == null) {
            binding.nameText.setText(TextUtil.addSpaceBetweenString(currentProfile.getFormatedPhoneNumber(), 3));
        } else if (currentProfile.getFirstname() != null && (!currentProfile.getFirstname().isEmpty() || currentProfile.getLastname() != null) && !currentProfile.getLastname().isEmpty()) {
            binding.nameText.setText(currentProfile.getFirstname() + " " + currentProfile.getLastname());
        } else {
            binding.nameText.setText(TextUtil.addSpaceBetweenString(currentProfile.getFormatedPhoneNumber(), 3));
        }
        // The display name is set last, so it is the text left on screen.
        binding.nameText.setText(currentProfile.getDisplayName());

        // Redraws the photo and badge from the account field, which may be a different object from
        // the currentProfile parameter.
        updateProfileImage();
    }

    /**
     * Fills the out-of-bundle amount and rebuilds the consumption list: one header item for the
     * whole model, then one item for each COMPONENT detail across all balance types, in list
     * order.
     */
    public void displayConsumptionData(ConsumptionModel consumptionData) {
        if (consumptionData.getOutOfBundle() != null) {
            // Example: an amount of 12.5 with unit label EUR shows the formatter's text for 12.5,
            // a space, then EUR.
            binding.outOfBundleValue.setText(String.format(Locale.getDefault(), "%s %s", NumberUtil.getDoubleFormater().format(consumptionData.getOutOfBundle()), consumptionData.getOutOfBundleUnitLabel()));
        } else {
            // Without an amount the value, title and label are hidden, and this method doesn't
            // make them visible again.
            binding.outOfBundleValue.setVisibility(View.GONE);
            binding.outOfBundleTitle.setVisibility(View.GONE);
            binding.outOfBundleLabel.setVisibility(View.GONE);
        }

        // Clearing first stops repeated refreshes from stacking items.
        adapter.clear();

        ConsumptionHeaderItem headerItem = new ConsumptionHeaderItem(consumptionData);
        adapter.add(headerItem);

        for (ConsumptionBalanceTypeModel viewModel : consumptionData.getBalanceTypeList()) {
            for (ConsumptionBalanceDetailModel item : viewModel.getBalanceDetailList()) {
                // Details of any other type are left out; each detail needs a non-null type,
                // because equals is called on it.
                if (item.getType().equals("COMPONENT")) {
                    ConsumptionComponentItem consumptionComponentItem = new ConsumptionComponentItem(item);
                    consumptionComponentItem.isRoaming = true;
                    adapter.add(consumptionComponentItem);
                }
            }
        }
    }

    public void showNextView(AccountViewModel accountViewModel) {

    }

    public void refreshListsAfterFavChanged(AccountViewModel accountViewModel) {

    }

    /* BACK PRESSED */

    @Override
    public void onBackPressed() {
        // When super finishes the activity, the overridden finish() runs and replaces this
        // RESULT_CANCELED with RESULT_OK if tagClickCount is above INITIAL_VALUE.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * On API level M or later, when drawing over other apps isn't allowed, sends the user to this
     * app's details page in system settings; the dialog is dismissed in every case. The settings
     * screen returns under request code 2, which onActivityResult handles by refetching the data.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void openOverlaySettings(ProfileManagementActivity activity, AlertDialog dialog) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:lu.belviria.telecom.mypost"));

                activity.startActivityForResult(intent, 2);
            }
        }
        dialog.dismiss();
    }

    @Override
    public void requestOptionActivation(OptionDetailModel option) {
        // The presenter hands over the option to activate; its code is passed to the activation
        // screen.
        Navigator.showOptionActivationView(this, option.getCode(), "requested_key");
    }

    /**
     * The loaded line: its current profile (the viewer being the session's subscriber account),
     * its SETTINGS options and its consumption. This screen has no renewal cell, so the
     * eligibility is not shown.
     */
    @Override
    public void setupView(ConsumptionModel consumption, List<OptionCategoryModel> categories,
                          RecommitmentEligibilityModel eligibility) {
        displayCurrentProfile(account, SessionService.getInstance().getSubscriberAccount());
        // A null category list or consumption leaves that part of the screen as it was last drawn.
        if (categories != null) displayOptions(categories);
        if (consumption != null) displayConsumptionData(consumption);
        if (refreshCompletion != null) {
            // The callback is cleared before it runs, so it fires once, and a
            // refreshData(onComplete) started from inside it keeps its new callback.
            Function0<Unit> completion = refreshCompletion;
            refreshCompletion = null;
            completion.invoke();
        }
    }

    @Override
    public void updateRecommitmentCell(RecommitmentEligibilityModel eligibility) {
    }

    /**
     * After a role change (or its failure, with null) the switches show the role the account
     * holds now.
     */
    @Override
    public void updateRole(AccountModel.Roles role) {
        // Redraws from the account field and the session's subscriber account, so the switches
        // show the role that account holds at that moment.
        displayCurrentProfile(account, SessionService.getInstance().getSubscriberAccount());
    }

    @Override
    public void refreshData(Function0<Unit> onComplete) {
        // Only one pending callback is kept: a second call before setupView runs replaces the
        // first, since setupView invokes only the stored one.
        refreshCompletion = onComplete;
        refreshData();
    }

    @Override
    public void refresh() {
        refreshData();
    }

    /* ACTIVITY LIFECYCLE */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and every listed id is checked through
        // requireView before the binding is built; ids that are only checked, not kept, must still
        // exist in the layout.
        View root = getLayoutInflater().inflate(R.layout.activity_profile_management, null, false);
        SwitchCompat powerUserSwitch = requireView(root, R.id.power_user_switch);
        LottieAnimationView loadingAnimation = requireView(root, R.id.loading_view_2);
        View topView = requireView(root, R.id.top_view);
        Button actionButton = requireView(root, R.id.action_button);
        ConstraintLayout clickableLayout = requireView(root, R.id.clickable_layout);
        ConstraintLayout bottomButton = requireView(root, R.id.bottom_button);
        requireView(root, R.id.profile_management_view);
        ImageView backButton = requireView(root, R.id.back_button);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        ConstraintLayout contentLayout = requireView(root, R.id.content_layout);
        requireView(root, R.id.profile_management_view_2);
        ImageView editButton = requireView(root, R.id.edit_button);
        requireView(root, R.id.profile_management_view_3);
        TextView errorView = requireView(root, R.id.error_view);
        ImageView arrowImage = requireView(root, R.id.arrow_image);
        LinearLayout clickableRow = requireView(root, R.id.clickable_row);
        Button consentsButton = requireView(root, R.id.consents_button);
        requireView(root, R.id.profile_management_view_4);
        CircleImageView profileImage = requireView(root, R.id.profile_image);
        requireView(root, R.id.profile_management_view_5);
        requireView(root, R.id.profile_management_view_6);
        requireView(root, R.id.profile_management_view_7);
        ImageView infoButton = requireView(root, R.id.info_button);
        Button superAdminButton = requireView(root, R.id.super_admin_button);
        ImageView optionsIcon = requireView(root, R.id.options_icon);
        TextView optionsTitle = requireView(root, R.id.options_title);
        View contactsOverlay = requireView(root, R.id.contacts_overlay);
        LinearLayout roleLayout = requireView(root, R.id.role_layout);
        LinearLayout optionsContainer = requireView(root, R.id.options_container);
        LinearLayout roleSwitchesLayout = requireView(root, R.id.role_switches_layout);
        TextView outOfBundleTitle = requireView(root, R.id.out_of_bundle_title);
        View consumptionSeparator = requireView(root, R.id.consumption_separator);
        RecyclerView consumptionList = requireView(root, R.id.consumption_list);
        SwitchCompat adminSwitch = requireView(root, R.id.admin_switch);
        ImageView roleImage = requireView(root, R.id.role_image);
        requireView(root, R.id.profile_management_view_8);
        requireView(root, R.id.scrollView);
        View bottomView = requireView(root, R.id.bottom_view);
        TextView roleText = requireView(root, R.id.role_text);
        TextView powerUserLabel = requireView(root, R.id.power_user_label);
        TextView adminLabel = requireView(root, R.id.admin_label);
        requireView(root, R.id.profile_management_view_9);
        requireView(root, R.id.profile_management_view_10);
        requireView(root, R.id.content_layout_3);
        requireView(root, R.id.toolbar_layout);
        CheckBox favoriteCheckBox = requireView(root, R.id.favorite_check_box);
        requireView(root, R.id.profile_management_view_11);
        requireView(root, R.id.label_text);
        requireView(root, R.id.profile_management_view_12);
        View footerView = requireView(root, R.id.footer_view);
        TextView outOfBundleLabel = requireView(root, R.id.out_of_bundle_label);
        TextView nameText = requireView(root, R.id.name_text);
        TextView outOfBundleValue = requireView(root, R.id.out_of_bundle_value);
        // The root ConstraintLayout is passed twice, as the binding's root and as its rootLayout
        // view.
        binding = new ProfileManagementBinding(rootLayout, powerUserSwitch, loadingAnimation, topView,
                actionButton, clickableLayout, bottomButton, backButton,
                rootLayout, contentLayout, editButton,
                errorView, arrowImage, clickableRow, consentsButton, profileImage,
                infoButton, superAdminButton, optionsIcon, optionsTitle, contactsOverlay,
                roleLayout, optionsContainer, roleSwitchesLayout, outOfBundleTitle,
                consumptionSeparator, consumptionList, adminSwitch, roleImage, bottomView,
                roleText, powerUserLabel, adminLabel, favoriteCheckBox, footerView,
                outOfBundleLabel, nameText, outOfBundleValue);
        setContentView(rootLayout);
        ScreenTracker.inject(this);

        // Content RecyclerView Setup
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.consumptionList.setLayoutManager(layoutManager);
        adapter = new ItemAdapter<>();
        // FastAdapter wraps the ItemAdapter, so displayConsumptionData only has to add and clear
        // items on adapter.
        binding.consumptionList.setAdapter(FastAdapter.with(adapter));

        initializeAdd();
        Bundle extras = getIntent().getExtras();
        String phoneNumber = null;
        if (extras != null) {
            // The launching intent must carry extras with a PROFIL account: the lines below
            // dereference account without a null check.
            account = extras.getParcelable("PROFIL");
            initialAccount = account;
            favoriteCount = extras.getInt("FAV_COUNT");

            usersCount = extras.getInt("USERS_COUNT");
            extras.getParcelableArrayList("favorite_account");
            itemPosition = extras.getInt("position");
            itemCount = extras.getInt("itemCount");
            phoneNumber = extras.getString("myPhoneLine");
        }
        // The favorite box is hidden when no own phone line was passed, when this profile is that
        // line, or when there are 5 users or fewer. For example, with 6 users and a different line
        // it stays visible.
        if (phoneNumber == null || account.getMsisdn().equals(phoneNumber) || usersCount <= 5) {
            binding.favoriteCheckBox.setVisibility(View.GONE);
        }

        if (account.isFavorite()) {
            binding.favoriteCheckBox.setChecked(true);
        }

        binding.favoriteCheckBox.setOnCheckedChangeListener(new FavoriteCheckedListener(this));

        updateProfileImage();

        binding.infoButton.setOnClickListener(new InfoClickListener(this, 0));
        binding.editButton.setOnClickListener(new EditClickListener(this, 0));
        binding.backButton.setOnClickListener(new IntroClickListener(this, 1));
        binding.clickableLayout.setOnClickListener(new CloseClickListener(this, 2));

        // The options button is hidden without the stored permission, but its listener is attached
        // either way.
        if (!SharedPreferenceManager.getInstance().getCanSeeOptions())
            binding.bottomButton.setVisibility(View.GONE);
        binding.bottomButton.setOnClickListener(new IntroThirdClickListener(this, 2));

        // The super admin button shows only while no super admin is stored; a passed invoice
        // challenge stores one in onActivityResult.
        binding.superAdminButton.setVisibility(SharedPreferenceManager.getInstance().getHasSuperAdmin() ? View.GONE : View.VISIBLE);
        binding.superAdminButton.setOnClickListener(new IntroFourthClickListener(this, 3));

        binding.actionButton.setOnClickListener(new IntroFifthClickListener(this, 5));

        binding.consentsButton.setVisibility(SharedPreferenceManager.getInstance().getCanAccessConsents() ? View.VISIBLE : View.GONE);
        binding.consentsButton.setOnClickListener(new ConsentsClickListener(this, 3));

        // The role switches react to clicks, not to checked changes, so the setChecked calls made
        // while drawing the profile or handling request 206 don't trigger them.
        binding.adminSwitch.setOnClickListener(new AdminSwitchListener(this, 3));
        binding.powerUserSwitch.setOnClickListener(new PowerUserSwitchListener(this, 4));

        binding.clickableRow.setOnClickListener(new ProfileClickListener(this, 0));

        // The presenter is bound before the state collector starts and before the first fetch for
        // the profile's MSISDN; onDestroy unbinds it.
        presenter.bind(this);
        new ProfileActivityStateCollector(this).start();
        viewModel.fetchRequiredInformation(account.getMsisdn());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 207 is checked on its own, outside the chain below. After hiding the loading
        // view and taking any MODIFIED_ACCOUNT, it also reaches the final else and refetches with
        // that account.
        if (requestCode == 207) {
            hideLoading();
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the data intent must be non-null and carry extras.
                account = data.getExtras().getParcelable("MODIFIED_ACCOUNT");
            }
        }
        if (requestCode == 206) {
            if (resultCode == RESULT_OK) {
                // The presenter keeps the requested role; on success the switches move toward it,
                // USER clearing admin and ADMIN setting power user, while other roles leave them
                // as they are.
                AccountModel.Roles role = presenter.getPendingRole();
                switch (role) {
                    case USER:
                        binding.adminSwitch.setChecked(false);
                        break;
                    case ADMIN:
                        binding.powerUserSwitch.setChecked(true);
                        break;

                }
                // The presenter is told only after the switches have moved, and it receives the
                // account field.
                presenter.onRoleChanged(account);

            }
        } else if (requestCode == 212) {
            // The option views are matched by the pending option's code; every matching view is
            // handled, not just the first.
            if (resultCode == RESULT_OK) {
                OptionDetailModel option = presenter.getPendingOption();
                for (int i = 0; i < binding.optionsContainer.getChildCount(); i++) {
                    View view = binding.optionsContainer.getChildAt(i);
                    if (view instanceof ProfileOptionView) {
                        ProfileOptionView profileOptionView = (ProfileOptionView) view;
                        if (profileOptionView.getOption().getCode().equals(option.getCode())) {
                            // The switch has already moved, so its checked state gives the
                            // direction: checked activates, unchecked deactivates.
                            if (profileOptionView.getSwitch().isChecked()) {
                                presenter.activateOption(option, account);
                            } else {
                                presenter.deactivateOption(option, account);
                            }
                        }
                    }
                }
            } else {
                // On cancel or failure the loading view is hidden and each matching switch is
                // flipped back, undoing the state shown on it.
                hideLoading();

                OptionDetailModel option = presenter.getPendingOption();
                for (int i = 0; i < binding.optionsContainer.getChildCount(); i++) {
                    View view = binding.optionsContainer.getChildAt(i);
                    if (view instanceof ProfileOptionView) {
                        ProfileOptionView profileOptionView = (ProfileOptionView) view;
                        if (profileOptionView.getOption().getCode().equals(option.getCode())) {
                            profileOptionView.getSwitch().setChecked(!profileOptionView.getSwitch().isChecked());
                        }
                    }
                }
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                // The flag makes finish() keep this RESULT_OK with INVOICE_CHALLENGE_KEY instead
                // of replacing it.
                invoiceChallengePassed = true;
                // Persisted, so the super admin button is hidden the next time this screen is
                // created.
                SharedPreferenceManager.getInstance().setHasSuperAdmin(true);
                Intent intent = new Intent();
                intent.putExtra("INVOICE_CHALLENGE_KEY", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 1) {
            // Request 1 clears the loading animation and the contacts overlay, whatever the result
            // code.
            binding.loadingAnimation.setVisibility(View.GONE);
            binding.contactsOverlay.setVisibility(View.GONE);
            // Read contacts and show the name of the one matching this profile
            List<ContactsUtil.ContactHolder> myContacts = ContactsUtil.getContactList(
                    getApplicationContext());

            // A contact matches on either the raw MSISDN or the formatted number; if several
            // match, the last one's name stays. Each non-matching contact logs a line.
            for (ContactsUtil.ContactHolder contact : myContacts) {
                if (contact.number.equals(account.getMsisdn()) || contact.number.equals(account.getFormatedPhoneNumber())) {
                    String firstName = contact.firstname;
                    String lastName = contact.lastname;
                    if (firstName == null && lastName != null) {
                        binding.nameText.setText(lastName);
                    } else if (firstName != null && lastName == null) {
                        binding.nameText.setText(firstName);
                    } else if (firstName == null && lastName == null) {
                        // With neither name part, the contact's number is shown.
                        binding.nameText.setText(contact.number);
                    } else {
                        binding.nameText.setText(contact.firstname + " " + contact.lastname);
                    }

                    updateProfileImage();
                } else {
                    Log.d("ProfileManagment", "Phone number invalid");
                }
            }
        } else {
            // Any other request code, such as the overlay settings return on 2 or request 207,
            // refetches the data.
            refreshData();
        }
    }

    @Override
    public void finish() {
        // A passed invoice challenge has already set its own result in onActivityResult, so
        // nothing is overwritten here.
        if (!invoiceChallengePassed) {
            // Example: with tagClickCount 2 the caller gets RESULT_OK with tagClick 2, the
            // position and counts read at launch and the current account; with 0 it gets
            // RESULT_CANCELED. newPosition and tagClickContact are always INITIAL_VALUE.
            if (tagClickCount > INITIAL_VALUE) {
                Intent intent = new Intent();
                intent.putExtra("itemPosition", itemPosition);
                intent.putExtra("newPosition", INITIAL_VALUE);
                intent.putExtra("favoriteCount", favoriteCount);
                intent.putExtra("itemCountAdapter", itemCount);
                intent.putExtra("model", account);
                intent.putExtra("tagClick", tagClickCount);
                intent.putExtra("tagClickContact", INITIAL_VALUE);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name is set on every resume, including returns from other screens.
        AnalyticsService.getInstance().setScreenName("user_profile", this);
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy, pairing with the bind in onCreate.
        presenter.unbind();
        super.onDestroy();
    }

    public void refreshData() {
        // Uses the account field, so after an edit result the new account's MSISDN is fetched.
        viewModel.fetchRequiredInformation(account.getMsisdn());
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 2 here is a permission request checked against READ_CONTACTS, separate from
        // the activity request code 2 used for overlay settings.
        if (requestCode == 2) {
            // The dialog appears only when the permission was refused and
            // shouldShowRequestPermissionRationale returns false, as it does after the user chose
            // not to be asked again. A result array that doesn't hold exactly one entry counts as
            // refused.
            if ((grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                // Get custom dialog view and inflate it with layout.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_contacts_permission, null);

                // Set the base alert dialog
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setView(dialogView);

                // Get UI ref
                Button buttonIgnore = dialogView.findViewById(R.id.button_ignore);
                Button buttonOpenSettings = dialogView.findViewById(R.id.button_open_settings);

                // Create the alert dialog
                AlertDialog dialog = alert.create();

                // Show the alert dialog
                dialog.show();

                /* Add required listeners on dialog:
                 * - ignore button
                 * - go to settings button
                 */
                buttonIgnore.setOnClickListener(new DialogDismissListener(dialog, 3));
                buttonOpenSettings.setOnClickListener(new PermissionDialogClickListener(0, this, dialog));
            }
        } else {
            // All other permission request codes go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
