/*
 * Collects the pending option requests with status NEW and pairs each one with its option detail.
 * The detail is looked up in the options loaded for the msisdn the request was made for. getData
 * resets userOptions and loads the options of every session account in parallel through a
 * DispatchGroup. Once all loads have left the group, the pending requests are fetched and
 * filtered, then matched in attachDetails. The result goes to the view together with all session
 * accounts. A failed option load for one account is ignored, so that account's requests just get
 * no detail.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.mvp.view.OptionRequestsView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.util.DispatchGroup;

public class OptionRequestsPresenter extends Presenter<OptionRequestsView> {

    private static final String TAG = OptionRequestsPresenter.class.getSimpleName();

    private OptionDataService dataService;

    /**
     * Option categories keyed by msisdn, filled by the parallel loads and read in attachDetails;
     * replaced with an empty map on each getData call.
     */
    private Map<String, List<OptionCategoryModel>> userOptions;


    public OptionRequestsPresenter(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    /**
     * For each request, scans the categories loaded for its requested-for msisdn and maps the
     * request to the first detail whose code equals the request's option code. Requests without
     * loaded options or without a matching code are left out, so the view receives only matched
     * pairs, keyed by the request objects themselves.
     */
    private void attachDetails(List<OptionRequestModel> requests) {
        Map<OptionRequestModel, OptionDetailModel> map = new HashMap<>();
        for (OptionRequestModel optionRequestModel : requests) {
            List<OptionCategoryModel> options = userOptions.get(optionRequestModel.getRequestedForMsisdn());
            if (options != null) {
                for (OptionCategoryModel optionCategoryModel : options) {
                    boolean foundOption = false;
                    for (OptionDetailModel optionDetailViewModel : optionCategoryModel.getDetailList()) {
                        if (optionDetailViewModel.getCode().equals(optionRequestModel.getOptionCode())) {
                            map.put(optionRequestModel, optionDetailViewModel);
                            foundOption = true;
                            break;
                        }
                    }
                    // Stops at the first category with a match, so a code listed in two categories
                    // maps to the detail in the earlier one.
                    if (foundOption) {
                        break;
                    }
                }
            }
        }
        if (getView() != null) {
            getView().hideLoadingIndicator();
            getView().displayOptionRequests(map, SessionService.getInstance().getAllAccounts());
        }
    }

    /**
     * msisdn is used only when the session has no account list; a single account is then built
     * from it.
     */
    public void getData(String msisdn) {

        if (getView() != null)
            getView().showLoadingIndicator();
        // A null list is replaced by a one-element list, so the null branch of
        // asyncUpdateOptionListInDB is not reached from here.
        List<AccountModel> accounts = SessionService.getInstance().getAllAccounts();
        if (accounts == null) {
            accounts = new ArrayList<>();
            accounts.add(new AccountModel(msisdn, ""));
        }
        // Reset before loading so that options from an earlier call take no part in this call's
        // matching.
        userOptions = new HashMap<>();
        asyncUpdateOptionListInDB(accounts);
    }

    private void asyncUpdateOptionListInDB(List<AccountModel> accounts) {
        if (accounts == null) {
            if (getView() != null) {
                getView().hideLoadingIndicator();
                getView().onErrorOccurred();
            }
        } else if (accounts.isEmpty()) {
            // With no accounts there is nothing to load, so the pending requests are fetched at
            // once and every request ends up unmatched.
            gettingPendingRequest();
        } else {
            Log.d(TAG, accounts.get(0).getMsisdn());
            DispatchGroup dispatchGroup = new DispatchGroup();
            for (AccountModel accountModel : accounts) {
                // Accounts without an msisdn are skipped and never enter the group.
                if (accountModel.getMsisdn() != null) {
                    // enter is called before the request starts, so the group cannot complete
                    // before this load has left it.
                    dispatchGroup.enter();
                    // The first callback is empty. The pack callback stores the options and leaves
                    // the group, and the error callback only leaves, so one failed account does
                    // not block the rest.
                    dataService.getOptions(accountModel.getMsisdn(), resp -> {
                    }, pack -> {
                        userOptions.put(accountModel.getMsisdn(), pack);
                        dispatchGroup.leave();
                    }, error -> {
                        dispatchGroup.leave();
                    });
                }
            }
            // Runs after every entered load has left the group; the block must return a value,
            // hence the null.
            dispatchGroup.notify(() -> {
                gettingPendingRequest();
                return null;
            });
        }
    }

    // Loads the options of the accounts one after another.
    private void recursiveUpdateOptionListInDB(List<AccountModel> accounts) {
        if (accounts == null) {
            if (getView() != null) {
                getView().hideLoadingIndicator();
                getView().onErrorOccurred();
            }
        } else if (accounts.isEmpty()) {
            gettingPendingRequest();
        } else {
            Log.d(TAG, accounts.get(0).getMsisdn());
            dataService.getOptions(accounts.get(0).getMsisdn(), resp -> {
            }, pack -> {
                userOptions.put(accounts.get(0).getMsisdn(), pack);
                accounts.remove(0);
                recursiveUpdateOptionListInDB(accounts);
            }, error -> {
                accounts.remove(0);
                recursiveUpdateOptionListInDB(accounts);
            });
        }
    }

    private void gettingPendingRequest() {
        dataService.getOptionPendingRequest(this::handlePendingRequests, this::showPendingRequestsError);
    }

    /**
     * A null list is reported as an error. Otherwise only NEW requests are kept, in their original
     * order, and passed on even if none remain.
     */
    private void handlePendingRequests(List<OptionRequestModel> requestModels) {
        if (requestModels != null) {
            List<OptionRequestModel> filteredOffers = new ArrayList<>();
            for (OptionRequestModel optionRequest : requestModels) {
                if (optionRequest.getStatus() == OptionRequestModel.Status.NEW) {
                    filteredOffers.add(optionRequest);
                }
            }
            attachDetails(filteredOffers);
        } else {
            if (getView() != null) {
                getView().hideLoadingIndicator();
                getView().onErrorOccurred();
            }
        }
    }

    /**
     * Hides the indicator and shows the message that errorMessageForType maps from errorCode.
     */
    private void showPendingRequestsError(String errorCode) {
        if (getView() != null) {
            getView().hideLoadingIndicator();
            errorMessageForType(errorCode, getView().getErrorView());
        }
    }

    // Static entry points of the shared callback dispatchers (CallbackDispatcher, CallbackAdapter,
    // ActionRunnable).
    public static void onGroupOptionsError(DispatchGroup dispatchGroup, String error) {
        dispatchGroup.leave();
    }

    public static void onPendingRequestsError(OptionRequestsPresenter presenter, String errorCode) {
        presenter.showPendingRequestsError(errorCode);
    }

    public static Unit retryPendingRequests(OptionRequestsPresenter presenter) {
        presenter.gettingPendingRequest();
        return Unit.INSTANCE;
    }
}
