/*
 * Loads one option's details, and optionally either a second add-on option or the account tied to
 * a pending request, and hands them to the view. It also forwards activation, deactivation,
 * pro-order and redemption actions to the data service. The loaded details are kept in
 * optionDetailViewModel and optionDetailViewModelSecond. The id-based actions and
 * getRequestedOptionName read those fields, so a load must have completed before they are used.
 * Every asynchronous callback checks getView() for null before touching the view, because the view
 * may be detached while a request is still running.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.mvp.view.OptionDetailsView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public class OptionDetailsPresenter extends Presenter<OptionDetailsView> {
    private OptionDataService dataService;
    /**
     * Main option from the latest showOptionDetails load, selected by id 0 in the id-based
     * actions; it is overwritten even when the load returns null.
     */
    private OptionDetailModel optionDetailViewModel;
    /**
     * Add-on option, set only when showSecondOptionDetails receives a non-null candidate and
     * selected by any non-zero id; a later load without an add-on leaves the old value in place.
     */
    private OptionDetailModel optionDetailViewModelSecond;

    public OptionDetailsPresenter(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    /**
     * With no related request, addOptionId 0 shows the main detail alone and any other id also
     * fetches that add-on.
     */
    public void showOptionDetails(String optionCode, long addOptionId) {
        showOptionDetails(optionCode, addOptionId, null);
    }

    /**
     * Used for deactivation requests: the account shown is the one whose msisdn equals the
     * request's treated-by msisdn. The loaded detail becomes the main option.
     */
    public void showOptionDetails(String optionCode, String activatedByMsisdn) {
        getView().showLoadingIndicator();
        // This path does not set the user-can-activate flag, unlike the three-argument overload.
        dataService.getOptionDetails(optionCode, optionDetailViewModel -> {
            this.optionDetailViewModel = optionDetailViewModel;
            // A null detail ends the load with an error. A non-null one always goes through
            // attachAccountData, which hides the loading indicator itself.
            if (optionDetailViewModel != null) {
                attachAccountData(optionDetailViewModel, activatedByMsisdn, true);
            } else if (getView() != null) {
                getView().hideLoadingIndicator();
                getView().onErrorOccurred();
            }
        });
    }

    /**
     * Retrieve the options details using it's code.
     *
     * @param optionCode       The code of the main option
     * @param addOptionId      The id of the potential additional option, 0 if there is none.
     * @param activatedByMsisdn The id of the related option request, if any
     */
    public void showOptionDetails(String optionCode, long addOptionId, String activatedByMsisdn) {
        getView().showLoadingIndicator();
        // The activation permission comes from the currently selected session account and is set
        // before the detail arrives.
        getView().setUserCanActivate(SessionService.getInstance().getSelectedAccount().getAllowToOrderOption());
        dataService.getOptionDetails(optionCode, optionDetailViewModel -> {
            this.optionDetailViewModel = optionDetailViewModel;
            if (getView() != null && optionDetailViewModel != null) {
                // Branch order matters: a non-zero addOptionId wins, so a request id passed with
                // it is ignored. Example: (code, 12, "x") fetches add-on 12 and never looks up
                // "x"; (code, 0, "x") attaches account data; (code, 0, "") shows the main detail
                // alone.
                if (addOptionId != 0) {
                    // The add-on lookup uses the numeric-id overload of getOptionDetails. The main
                    // detail captured here is passed along so that both are displayed together.
                    dataService.getOptionDetails(addOptionId, candidate -> showSecondOptionDetails(optionDetailViewModel, candidate));
                } else if (activatedByMsisdn != null && !activatedByMsisdn.isEmpty()) {
                    attachAccountData(optionDetailViewModel, activatedByMsisdn, false);
                } else {
                    getView().hideLoadingIndicator();
                    getView().displayOptionDetails(optionDetailViewModel, null, null, null);
                }
            } else if (getView() != null) {
                getView().hideLoadingIndicator();
                getView().onErrorOccurred();
            }
        });
    }

    /**
     * A null candidate displays nothing and leaves optionDetailViewModelSecond at its previous
     * value.
     */
    private void showSecondOptionDetails(OptionDetailModel optionDetailViewModel, OptionDetailModel candidate) {
        if (getView() != null && candidate != null) {
            this.optionDetailViewModelSecond = candidate;
            getView().hideLoadingIndicator();
            getView().displayOptionDetails(optionDetailViewModel, candidate, null, null);
        }
    }

    /**
     * Fetches the pending requests and takes the one whose id equals activatedByMsisdn. It then
     * finds the first session account whose msisdn equals that request's treated-by msisdn (when
     * isDeactivation) or requested-by msisdn, and displays the detail with that request and
     * account. If no request or account matches, the list is null, or the fetch fails, only the
     * loading indicator is hidden.
     */
    private void attachAccountData(OptionDetailModel optionDetailViewModel, String activatedByMsisdn, boolean isDeactivation) {
        dataService.getOptionPendingRequest(pendingRequests -> {
            if (pendingRequests != null) {
                for (OptionRequestModel request : pendingRequests) {
                    // Exact, case-sensitive match on the request id.
                    if (request.getId().equals(activatedByMsisdn)) {
                        String targetMsisdn = isDeactivation ? request.getTreatedByMsisdn() : request.getRequestedByMsisdn();
                        List<AccountModel> accounts = SessionService.getInstance().getAllAccounts();
                        for (AccountModel account : accounts) {
                            // Accounts without an msisdn are skipped, and a null targetMsisdn
                            // never matches because equals returns false for null.
                            if (account.getMsisdn() != null && account.getMsisdn().equals(targetMsisdn)) {
                                if (getView() != null) {
                                    getView().hideLoadingIndicator();
                                    getView().displayOptionDetails(optionDetailViewModel, null, request, account);
                                }
                                // Returning from the lambda ends both loops and skips the fallback
                                // hide below.
                                return;
                            }
                        }
                    }
                }
            }
            // Fallback when nothing matched: the indicator is hidden but neither a detail nor an
            // error is shown.
            if (getView() != null) {
                getView().hideLoadingIndicator();
            }
        }, error -> {
            if (getView() != null) {
                getView().hideLoadingIndicator();
            }
        });
    }

    /**
     * optionId selects the detail to activate: 0 means the main option and any other value the
     * add-on. Nothing happens if that detail is not loaded.
     */
    public void activateOption(int optionId) {
        OptionDetailModel optionViewModel;
        if (optionId == 0) {
            optionViewModel = optionDetailViewModel;
        } else {
            optionViewModel = optionDetailViewModelSecond;
        }
        if (optionViewModel != null) {
            // Upgrade and downgrade are told apart by the detail's activation status; a status
            // matching neither passes false for both.
            boolean isUpgrade = OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(optionViewModel.getActivationStatus());
            boolean isDowngrade = OptionActivationStatusManager.ActivationStatus.DOWNGRADABLE.equalsStatus(optionViewModel.getActivationStatus());

            AnalyticsService analyticsService = AnalyticsService.getInstance();
            // The analytics event is sent before the request, so it is recorded even if activation
            // fails.
            analyticsService.sendEvent("option", "option_activation_list", optionViewModel.getCode());

            getView().showLoadingIndicator();
            // Activates for the selected session account with an empty string as the extra
            // argument. Success leads to the dashboard and failure to the error view.
            dataService.activateOptionFor(optionViewModel, isUpgrade, isDowngrade, SessionService.getInstance().getSelectedAccount(), "", this::showActivationDashboard, this::showActivationError);
        }
    }

    /**
     * Passes false here, while the deactivation path passes true to the same view method.
     */
    private void showActivationDashboard(Void unused) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().showDashboardView(false);
        }
    }

    private void showActivationError(String errorCode) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            errorMessageForType(errorCode, getView().getErrorView());
        }
    }

    /**
     * Private overload; from activateOrRequest it is always called with periodic false.
     */
    private void activateOption(boolean periodic) {
        getView().activateOption(periodic);
    }

    private void requestOptionActivation() {
        getView().requestOptionActivation();
    }

    /**
     * Any role other than USER activates directly, while USER accounts only request activation
     * through the view.
     */
    public void activateOrRequest() {
        if (SessionService.getInstance().getSelectedAccount().getRole() != AccountModel.Roles.USER) {
            activateOption(false);
        } else {
            requestOptionActivation();
        }
    }

    /**
     * Uses the same 0/non-zero selection as activateOption but has no null check, so the view
     * receives null if the chosen detail is not loaded.
     */
    public void startProOrderFlow(int optionId) {
        OptionDetailModel currentMain;
        if (optionId == 0)
            currentMain = optionDetailViewModel;
        else
            currentMain = this.optionDetailViewModelSecond;
        getView().startProOrderFlow(currentMain);
    }

    public void handleActivateClick() {
        // For pro users, an option whose price type is not exactly "FREE" (case-sensitive) opens
        // the pro view instead of activating. The main detail must already be loaded, because its
        // price type is read here.
        if (SharedPreferenceManager.getInstance().isPro() && !optionDetailViewModel.getPriceType().equals("FREE")) {
            getView().setProViewVisibility(true);
        } else {
            getView().setProViewVisibility(false);
            activateOrRequest();
        }
    }

    /**
     * The chosen detail must already be loaded, since its code is read for the analytics event
     * before anything else.
     */
    public void deactivateOption(int optionId) {
        OptionDetailModel currentMain;
        if (optionId == 0)
            currentMain = optionDetailViewModel;
        else
            currentMain = this.optionDetailViewModelSecond;
        AnalyticsService analyticsService = AnalyticsService.getInstance();
        analyticsService.sendEvent("option", "option_deactivation", currentMain.getCode());
        getView().showLoadingIndicator();
        // Deactivates for the selected session account. Success shows the dashboard with true, and
        // failure shows the message mapped from the error code.
        dataService.desactivateOptionFor(currentMain, SessionService.getInstance().getSelectedAccount(), this::showDeactivationDashboard, this::showDeactivationError);
    }

    private void showDeactivationDashboard(Void unused) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().showDashboardView(true);
        }
    }

    /**
     * The message shown is chosen from errorCode by the inherited errorMessageForType and placed
     * in the view's error view.
     */
    private void showDeactivationError(String errorCode) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            errorMessageForType(errorCode, getView().getErrorView());
        }
    }

    /**
     * Returns the main detail for 0 and the add-on for any other id; either may be null before
     * loading.
     */
    public OptionDetailModel getCurrentOption(int optionId) {
        if (optionId == 0)
            return optionDetailViewModel;
        else
            return optionDetailViewModelSecond;
    }

    /**
     * Both secret and msisdn go to the data service unchanged. Success shows the view's success
     * info and failure the mapped error.
     */
    public void getRedemptionCode(String secret, String msisdn) {
        getView().showLoadingIndicator();
        dataService.getRedemptionCode(secret, msisdn, this::showRedemptionSuccess, this::showRedemptionError);
    }

    private void showRedemptionSuccess(Void response) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().showSuccessInfo();
        }
    }

    private void showRedemptionError(String code) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            errorMessageForType(code, getView().getErrorView());
        }
    }

    /**
     * Reads the main detail's title, so that detail must be loaded first.
     */
    public String getRequestedOptionName() {
        return optionDetailViewModel.getTitle();
    }

    // Static entry points of the shared callback dispatchers (CallbackDispatcher and 4,
    // PresenterCallback).
    public static void handleActivationError(OptionDetailsPresenter presenter, String errorCode) {
        presenter.showActivationError(errorCode);
    }

    public static void onOptionRequestDone(OptionDetailsPresenter presenter, Void unused) {
        presenter.showActivationDashboard(unused);
    }

    public static void onRedemptionSuccess(OptionDetailsPresenter presenter, Void response) {
        presenter.showRedemptionSuccess(response);
    }

    public static void onDeactivationError(OptionDetailsPresenter presenter, String errorCode) {
        presenter.showDeactivationError(errorCode);
    }
}
