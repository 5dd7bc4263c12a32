/*
 * Runs two flows for its view: activating an option and answering a pending option request.
 * activateOption shows the loading indicator and fetches the option's details by code;
 * onActivateOptionResult then logs an analytics event and asks the data service to activate the
 * option for the session's selected account. grantPendingRequest fetches the pending requests,
 * finds the one with the given id, logs accept or deny and asks the data service to grant or
 * refuse it. The callbacks hide the indicator and then close the screen, show a success dialog or
 * pass the error type to errorMessageForType.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.mvp.view.ActivationRequestView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;

public class ActivationRequestPresenter extends Presenter<ActivationRequestView> {

    private OptionDataService dataService;

    public ActivationRequestPresenter(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    /**
     * Skips all view work when getView() returns null, so a late result never touches a missing
     * view.
     */
    private void onActivateOptionSucceeded(Void unused) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().closeScreen();
        }

    }

    private void onActivateOptionFailed(String errorType) {
        getView().hideLoadingIndicator();
        errorMessageForType(errorType, getView().getErrorView());
    }

    /**
     * Both flags read the same activation status: a status that UPGRADABLE.equalsStatus accepts
     * gives upgrade true and downgrade false, and a status that neither accepts gives both false.
     */
    private void onActivateOptionResult(String customerMsisdn, OptionDetailModel option) {

        // option can be null
        if (option != null) {
            // The event is sent before the activation call, so it is logged even if activation
            // then fails.
            AnalyticsService.getInstance().sendEvent("option", "option_request", option.getCode());

            boolean upgrade = OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(option.getActivationStatus());
            boolean downgrade = OptionActivationStatusManager.ActivationStatus.DOWNGRADABLE.equalsStatus(option.getActivationStatus());

            dataService.activateOptionFor(option,
                    upgrade,
                    downgrade,
                    SessionService.getInstance().getSelectedAccount(),
                    customerMsisdn,
                    this::onActivateOptionSucceeded,
                    this::onActivateOptionFailed);
        } else if (getView() != null) {
            // No activation is started on this branch, so the indicator shown by activateOption
            // has to be hidden here.
            getView().hideLoadingIndicator();
        }
    }

    /**
     * getView() is used without a null check, so a view must be bound when this is called.
     */
    public void activateOption(String optionCode, String customerMsisdn) {
        getView().showLoadingIndicator();

        dataService.getOptionDetails(optionCode,
                (optionDetails) -> onActivateOptionResult(customerMsisdn, optionDetails));

    }

    /**
     * Shows the dialog for the first session account whose msisdn equals the requester's. Accounts
     * with a null msisdn are skipped, and with no match the indicator is hidden but no dialog
     * appears.
     */
    private void onGrantRequestSucceeded(OptionRequestModel request, boolean accepted, Void unused) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            for (AccountModel account : SessionService.getInstance().getAllAccounts()) {
                if (account.getMsisdn() != null && account.getMsisdn().equals(request.getRequestedByMsisdn())) {
                    getView().showSuccessDialog(accepted, account);
                    break;
                }
            }
        }
    }

    private void onGrantRequestFailed(String errorType) {
        getView().hideLoadingIndicator();
        errorMessageForType(errorType, getView().getErrorView());
    }

    private void onGrantRequestError(String errorType) {
        getView().hideLoadingIndicator();
        errorMessageForType(errorType, getView().getErrorView());
    }

    /**
     * Grants only if requestId is among the fetched requests. For example, with ids A and B and
     * requestId B, A is skipped, and B sets found, logs accept or deny and starts the grant. With
     * no match or a null list, only the indicator is hidden.
     */
    public void grantPendingRequest(String requestId, boolean accepted, String customerMsisdn) {
        getView().showLoadingIndicator();

        dataService.getOptionPendingRequest(requests -> {
            boolean found = false;
            if (requests != null) {
                for (OptionRequestModel request : requests) {
                    if (request.getId().equals(requestId)) {
                        found = true;
                        if (accepted) {
                            AnalyticsService.getInstance().sendEvent("option", "option_request_accept", request.getOptionCode());
                        } else {
                            AnalyticsService.getInstance().sendEvent("option", "option_request_deny", request.getOptionCode());
                        }
                        // The lambda captures request so the success handler can later match the
                        // requester's msisdn to an account.
                        dataService.grantPendingRequest(
                                requestId,
                                accepted,
                                customerMsisdn,
                                (aVoid) -> onGrantRequestSucceeded(request, accepted, aVoid),
                                this::onGrantRequestFailed);
                    }
                }
            }
            // When a request was found, the grant callbacks hide the indicator instead.
            if (!found && getView() != null) {
                getView().hideLoadingIndicator();
            }
        }, this::onGrantRequestError);

    }

    // Static entry points of the shared callback dispatchers (CallbackDispatcher2 and 3,
    // MultiTaskCallback); each forwards to the handler of the same step above.
    public static void handleActivateOptionSuccess(ActivationRequestPresenter presenter, Void unused) {
        presenter.onActivateOptionSucceeded(unused);
    }

    public static void handleGrantRequestError(ActivationRequestPresenter presenter, String errorType) {
        presenter.onGrantRequestError(errorType);
    }

    public static void onOptionDetailResult(ActivationRequestPresenter presenter, String customerMsisdn, OptionDetailModel option) {
        presenter.onActivateOptionResult(customerMsisdn, option);
    }
}
