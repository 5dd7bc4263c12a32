/*
 * Handles the profile management screen's actions: changing the selected account's role,
 * activating and deactivating options, updating a favorite flag and looking up recommitment
 * eligibility. When a role or option change is sent to a service, the view's loading state is
 * shown first. The handlers then hide it and update the role, refresh the data with a banner, or
 * show an error. The static handlers receive the presenter as a parameter and call getView afresh
 * at each step, skipping any step while no view is attached. The eligibility handlers pass their
 * result to a caller-supplied completion instead of the view. The pending role, option and option
 * status must be set through their setters before their getters are read, and the getters throw
 * otherwise.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import unnamed.AsyncResultCallback;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.view.ProfileManagementView;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;

import unnamed.EligibilityDispatcher;
import unnamed.ErrorDispatcher;
import unnamed.FavoriteCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RoleCallbackDispatcher;
import kotlin.Unit;

/**
 * Presenter to handle Profile Management's business logic
 */
public final class ProfileManagementPresenter extends Presenter<ProfileManagementView> {

    /** Role applied by {@link #onRoleChanged(AccountModel)} */
    public AccountModel.Roles pendingRole;

    /**
     * Set through setPendingOption. getPendingOption throws while this is still null.
     */
    public OptionDetailModel pendingOption;

    /**
     * Set through setPendingOptionStatus. getPendingOptionStatus throws while this is still null.
     */
    public OptionStatus pendingOptionStatus;

    private final ConsumptionRepository consumptionRepository;
    private final OptionDataService optionDataService;
    private final AccountDataService accountDataService;
    private final RecommitmentDataService recommitmentDataService;
    private final RecommitmentEligibilityDataService eligibilityDataService;


    public ProfileManagementPresenter(ConsumptionRepository consumptionRepository,
                                      OptionDataService optionDataService,
                                      AccountDataService accountDataService,
                                      RecommitmentDataService recommitmentDataService,
                                      RecommitmentEligibilityDataService eligibilityDataService,
                                      ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.consumptionRepository = consumptionRepository;
        this.optionDataService = optionDataService;
        this.accountDataService = accountDataService;
        this.recommitmentDataService = recommitmentDataService;
        this.eligibilityDataService = eligibilityDataService;
    }

    /** Updates the current role
     * @param role role selected by the user
     * @param selectedAccount account selected by the user*/
    public final void onRoleChanged(AccountModel.Roles role, AccountModel selectedAccount) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        // An unchanged role does nothing. Otherwise the role is written to the account before the
        // service call, so the account already holds the new role while the request runs. The
        // error callback restores previousRole before reporting the error.
        if (selectedAccount.getRole() != role) {
            AccountModel.Roles previousRole = selectedAccount.getRole();
            selectedAccount.setRole(role);
            ProfileManagementView view = getView();
            if (view != null) {
                view.showLoading();
            }

            // Success goes through a RoleCallbackDispatcher built with the requested role. The
            // error lambda reverts the account first and then reaches handleRoleChangeError
            // through dispatchRoleChangeError.
            accountDataService.updateRole(selectedAccount, new RoleCallbackDispatcher(
                    2, this, role),
                    error -> { selectedAccount.setRole(previousRole); dispatchRoleChangeError(this, error); });
        }
    }

    /** Calls {@link #onRoleChanged(AccountModel.Roles, AccountModel)} with the pending role stored
     * @param selectedAccount account selected by the user */
    public final void onRoleChanged(AccountModel selectedAccount) {
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        // Uses the stored pending role, so setPendingRole must be called first; otherwise
        // getPendingRole throws an UninitializedPropertyAccessException.
        onRoleChanged(getPendingRole(), selectedAccount);
    }

    private final void fetchEligibility (String msisdn, Function1<? super RecommitmentEligibilityModel, Unit> completion) {
        // Eligibility is requested with three callbacks: ignoreEligibility, whose handler does
        // nothing, an EligibilityDispatcher holding the completion, and an AsyncResultCallback
        // holding the completion.
        eligibilityDataService.getEligibility(msisdn, ProfileManagementPresenter::ignoreEligibility,
                new EligibilityDispatcher(3, this, completion),
                new AsyncResultCallback(completion, 1));
    }

    public static void ignoreEligibility(RecommitmentEligibilityModel model) {
        // Like the forwarders below, this only calls the matching private handler. Those handlers
        // receive the presenter as a parameter instead of using this.
        handleIgnoredEligibility(model);
    }

    public static void dispatchRoleChangeError(ProfileManagementPresenter presenter, String string) {
        handleRoleChangeError(presenter, string);
    }

    public static void onProfileUpdateDone(ProfileManagementPresenter presenter, Void void_) {
        handleActivateOptionSuccess(presenter, void_);
    }

    public static void dispatchRoleChangeSuccess(ProfileManagementPresenter presenter, AccountModel.Roles roles, Boolean boolean_) {
        handleRoleChangeSuccess(presenter, roles, boolean_);
    }

    public static void dispatchEligibilityResult(ProfileManagementPresenter presenter, Function1 completion, RecommitmentEligibilityModel model) {
        handleEligibilityResult(presenter, completion, model);
    }

    public static void onDeactivateOptionSuccess(ProfileManagementPresenter presenter, Void void_) {
        handleDeactivateOptionSuccess(presenter, void_);
    }

    public static void onDeactivateOptionError(ProfileManagementPresenter presenter, String string) {
        handleDeactivateOptionError(presenter, string);
    }

    /**
     * Mind the argument order: the error string comes first here but second in
     * handleEligibilityError.
     */
    public static void onEligibilityError(String string, Function1 completion) {
        handleEligibilityError(completion, string);
    }

    public static void onActivateOptionError(ProfileManagementPresenter presenter, String string) {
        handleActivateOptionError(presenter, string);
    }

    public static void dispatchFavoriteUpdated(Boolean boolean_) {
        handleFavoriteUpdated(boolean_);
    }

    private static final void handleIgnoredEligibility(RecommitmentEligibilityModel model) {
    }

    private static final void handleRoleChangeError(ProfileManagementPresenter presenter, String roles) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileManagementView view = presenter.getView();
        if (view != null) {
            // The view gets null instead of a role. When this runs from onRoleChanged's error
            // lambda, the account's own role has already been restored.
            view.updateRole(null);
        }

        // getView is read again before each call rather than cached, so each step sees the view as
        // it is at that moment.
        view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    private static final void handleActivateOptionSuccess(ProfileManagementPresenter presenter, Void void_) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileManagementView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        view = presenter.getView();
        if (view != null) {
            // shows a banner once the data is refreshed
            view.refreshData(() -> {
                ProfileManagementView bannerView = presenter.getView();
                if (bannerView != null) {
                    bannerView.showBanner(2131952560);
                }
                return Unit.INSTANCE;
            });
        }

    }

    private static final void handleActivateOptionError(ProfileManagementPresenter presenter, String email) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileManagementView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        BaseView errorView = presenter.getView();
        // A null error becomes the empty string, and a detached view gives null as the error view.
        // errorMessageForType is therefore always called, for example with ("", null) when both
        // are missing.
        presenter.errorMessageForType(email != null ? email : "", errorView != null ? errorView.getErrorView() : null);
    }

    private static final void handleRoleChangeSuccess(ProfileManagementPresenter presenter, AccountModel.Roles role, Boolean updated) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(role, "$role");
        ProfileManagementView view = presenter.getView();
        if (view != null) {
            // The view shows the requested role, which the account already holds from
            // onRoleChanged.
            view.updateRole(role);
        }

        view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    private static final void handleDeactivateOptionSuccess(ProfileManagementPresenter presenter, Void void_) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileManagementView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        view = presenter.getView();
        if (view != null) {
            // shows a banner once the data is refreshed
            view.refreshData(() -> {
                ProfileManagementView bannerView = presenter.getView();
                if (bannerView != null) {
                    bannerView.showBanner(2131952617);
                }
                return Unit.INSTANCE;
            });
        }

    }

    private static final void handleDeactivateOptionError(ProfileManagementPresenter presenter, String email) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileManagementView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }

        BaseView errorView = presenter.getView();
        // Same null handling as in handleActivateOptionError.
        presenter.errorMessageForType(email != null ? email : "", errorView != null ? errorView.getErrorView() : null);
    }

    private static final void handleEligibilityResult(ProfileManagementPresenter presenter, Function1 completion, RecommitmentEligibilityModel model) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(completion, "$completion");
        // unit stays null only when model is null, and that case selects the fallback. The
        // completion therefore runs exactly once: a null model yields a not-eligible model with
        // reason NOT_ELIGIBLE.
        Unit unit = null;
        if (model != null) {
            completion.invoke(model);
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            completion.invoke(new RecommitmentEligibilityModel(false, RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE));
        }

    }

    private static final void handleEligibilityError(Function1 completion, String email) {
        Intrinsics.checkNotNullParameter(completion, "$completion");
        // The error string is not used, so the completion receives a failed lookup in the same
        // form as a not-eligible answer.
        completion.invoke(new RecommitmentEligibilityModel(false, RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE));
    }

    private static final void handleFavoriteUpdated(Boolean updated) {
    }

    public final void activateOption(OptionDetailModel option, AccountModel selectedAccount) {
        Intrinsics.checkNotNullParameter(option, "option");
        // The role is read from the session's subscriber account, not from selectedAccount. A USER
        // only makes the view request activation and no service call is made, so selectedAccount
        // may be null on this path.
        if (SessionService.getInstance().getSubscriberAccount().getRole() == AccountModel.Roles.USER) {
            ProfileManagementView view = this.getView();
            if (view != null) {
                view.requestOptionActivation(option);
            }
        } else {
            AnalyticsService.getInstance().sendEvent("option", "option_activation_list", option.getCode());
            // Both flags come from comparing the option's activation status with UPGRADABLE and
            // DOWNGRADABLE, and they are passed to the service unchanged.
            boolean isUpgradable = OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(option.getActivationStatus());
            boolean isDowngradable = OptionActivationStatusManager.ActivationStatus.DOWNGRADABLE.equalsStatus(option.getActivationStatus());
            ProfileManagementView view = this.getView();
            if (view != null) {
                view.showLoading();
            }

            OptionDataService dataService = optionDataService;
            // Throws a NullPointerException when selectedAccount is null; the USER branch above
            // never reaches this check.
            Intrinsics.checkNotNull(selectedAccount);
            // Success goes to onProfileUpdateDone, which runs handleActivateOptionSuccess; errors
            // go to handleActivateOptionError.
            dataService.activateOptionFor(option, isUpgradable, isDowngradable, selectedAccount, "", result -> onProfileUpdateDone(this, result),
                    error -> onActivateOptionError(this, error));
        }

    }

    public final void deactivateOption(OptionDetailModel option, AccountModel selectedAccount) {
        Intrinsics.checkNotNullParameter(option, "option");
        // Unlike activation, deactivation has no USER branch: the event is sent and the service is
        // called for every role.
        AnalyticsService.getInstance().sendEvent("option", "option_deactivation", option.getCode());
        ProfileManagementView view = this.getView();
        if (view != null) {
            view.showLoading();
        }

        OptionDataService dataService = optionDataService;
        // Throws a NullPointerException when selectedAccount is null, after the loading state has
        // already been shown.
        Intrinsics.checkNotNull(selectedAccount);
        // Both callbacks hide the loading state. Success then refreshes the view's data and shows
        // a banner, while an error is rendered into the error view.
        dataService.desactivateOptionFor(option, selectedAccount, result -> onDeactivateOptionSuccess(this, result),
                error -> onDeactivateOptionError(this, error)
        );

    }

    public final OptionDetailModel getPendingOption() {
        OptionDetailModel pendingOption1 = pendingOption;
        // The unset state is null. Reading it throws UninitializedPropertyAccessException, the
        // same rule the other pending getters follow.
        if (pendingOption1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingOption");
        }

        return pendingOption1;
    }

    public final ProfileManagementPresenter.OptionStatus getPendingOptionStatus() {
        ProfileManagementPresenter.OptionStatus pendingOptionStatus1 = pendingOptionStatus;
        if (pendingOptionStatus1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingOptionStatus");
        }

        return pendingOptionStatus1;
    }

    public final AccountModel.Roles getPendingRole() {
        AccountModel.Roles pendingRole1 = pendingRole;
        if (pendingRole1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingRole");
        }

        return pendingRole1;
    }

    public final void setPendingOption(OptionDetailModel pendingOption) {
        // Null is rejected here, so through the setters a pending value can be replaced but not
        // cleared.
        Intrinsics.checkNotNullParameter(pendingOption, "<set-?>");
        this.pendingOption = pendingOption;
    }

    public final void setPendingOptionStatus(ProfileManagementPresenter.OptionStatus pendingOptionStatus) {
        Intrinsics.checkNotNullParameter(pendingOptionStatus, "<set-?>");
        this.pendingOptionStatus = pendingOptionStatus;
    }

    public final void setPendingRole(AccountModel.Roles roles) {
        Intrinsics.checkNotNullParameter(roles, "<set-?>");
        this.pendingRole = roles;
    }

    public final void updateFavorite(AccountModel account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // No loading state is shown and the view is not touched; the outcome is left to the
        // FavoriteCallback object.
        accountDataService.updateFavorite(account, new FavoriteCallback(9));
    }

    /**
     * The two states that callers store with setPendingOptionStatus.
     */
    public static enum OptionStatus {
        ACTIVATE,
        DEACTIVATE;
    }
}
