/*
 * Loads the options screen for the selected account through a chain of callbacks: cached
 * consumption, then option groups, then option categories, then pending option requests, each step
 * starting the next only on success and passing along what earlier steps returned. The final step
 * works out which options are active from the consumption data. It then marks as pending each
 * option that the master user requested while the request is still NEW, and hands categories and
 * groups to the view. OptionActivationStatusManager is shared state that receives the category
 * list twice during one load. Each failure hides both loading indicators and reports an error, and
 * every callback checks the view for null before touching it.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.OptionGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.mvp.view.OptionsListView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.factory.ConsumptionFactory;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

/**
 * Keeps the two data services used by the load chain; the error message service goes to the base
 * Presenter, whose errorMessageForType renders service error strings into the view's error view.
 */
public class OptionsListPresenter extends Presenter<OptionsListView> {
    private final OptionDataService optionDataService;
    private final ConsumptionDataService consumptionDataService;

    /**
     * Public Constructor
     *
     * @param optionDataService      Provides informations about each category and option of the user account.
     * @param consumptionDataService Provides client consumption like volume etc...
     * @param errorMessageDataService Provides correct error messages for given errors.
     *
     * @see ConsumptionDataService
     */
    public OptionsListPresenter(OptionDataService optionDataService,
                                ConsumptionDataService consumptionDataService,
                                ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.optionDataService = optionDataService;
        this.consumptionDataService = consumptionDataService;
    }

    /**
     * Loads consumption, option groups and options of the selected account.
     *
     * @param refresh whether the first options result is displayed right away
     */
    public void getData(boolean refresh) {
        // Progress starts at 1 before any request; getOptions later sets it to 0.7 and the final
        // or failing callbacks hide it.
        view.showLoadingInProgress(1f);
        // Without a selected account, or without an msisdn on it, no request is made and both
        // cases end in the same generic error with indicators hidden.
        if (SessionService.getInstance().getSelectedAccount() != null) {
            if (SessionService.getInstance().getSelectedAccount().getMsisdn() != null) {
                // Consumption is read once and carried through every later step; option group
                // failures go to onDataFailed with a message, consumption failures go to
                // onConsumptionFailed with an Integer code.
                consumptionDataService.getConsumptionCached(SessionService.getInstance().getSelectedAccount().getMsisdn(),
                        consumptionViewModel -> optionDataService.getOptionsGroup(SessionService.getInstance().getSelectedAccount().getMsisdn(),
                                null,
                                optionGroupViewModels -> getOptions(refresh, consumptionViewModel, optionGroupViewModels),
                                errorMessage -> onDataFailed(this, errorMessage)), errorCode -> onConsumptionFailed(this, errorCode));
            } else {
                // The view may be null, in which case the failure is not shown anywhere.
                if (view != null) {
                    view.onErrorOccurred();
                    view.hideLoadingInProgress();
                    view.hideLoadingIndicator();
                }
            }
        } else {
            if (view != null) {
                view.onErrorOccurred();
                view.hideLoadingInProgress();
                view.hideLoadingIndicator();
            }
        }
    }

    private void getOptionRequests(List<OptionCategoryModel> optionCategories, ConsumptionViewModel consumptionViewModel, List<OptionGroupViewModel> optionGroupViewModels) {
        // Takes no msisdn; the request list is matched to the user later in
        // onOptionRequestsLoaded.
        optionDataService.getOptionPendingRequest(optionRequestViewModels -> onOptionRequestsLoaded(this, optionCategories, consumptionViewModel, optionGroupViewModels, optionRequestViewModels), errorMessage -> onOptionRequestsFailed(this, errorMessage));
    }

    /**
     * To get options list
     */
    private void getOptions(boolean refresh, ConsumptionViewModel consumptionViewModel, List<OptionGroupViewModel> optionGroupViewModels) {
        // getOptions is given two success consumers: the first stores a non-null category list in
        // the manager and shows it early only when refresh is true, the second continues the chain
        // through onOptionGroupsResult.
        optionDataService.getOptions(SessionService.getInstance().getSelectedAccount().getMsisdn(),
                optionCategoryViewModels -> {
                    if (optionCategoryViewModels != null) {
                        OptionActivationStatusManager.getInstance().setOptionCategoryList(optionCategoryViewModels);
                    }
                    if (view != null) {
                        // With refresh false nothing is shown until the final list, with pending
                        // requests marked, arrives.
                        if (optionCategoryViewModels != null && refresh) {
                            view.displayOptions(optionCategoryViewModels, optionGroupViewModels);
                        }
                        // Progress moves to 0.7 even when the list was null or not displayed.
                        view.showLoadingInProgress(0.7f);
                    }
                },
                optionViewModels -> onOptionGroupsResult(this, consumptionViewModel, optionGroupViewModels, optionViewModels), errorMessage -> onOptionsFailed(this, errorMessage));
    }

    private static void onOptionRequestsLoaded(OptionsListPresenter presenter,
                                         List<OptionCategoryModel> optionsCategories,
                                         ConsumptionViewModel consumptionViewModel,
                                         List<OptionGroupViewModel> optionGroupViewModels,
                                         List<OptionRequestModel> optionRequestViewModels) {
        // The consumption view model is converted back to a model for the current msisdn so
        // activation can be derived from it; the returned list, not the input list, is what gets
        // marked and displayed.
        List<OptionCategoryModel> result = OptionActivationStatusManager.getInstance().determineActivatedOptions
                (optionsCategories, ConsumptionFactory.viewToModelSync(consumptionViewModel, SessionService.getInstance().getSelectedAccount().getMsisdn()));
        // The manager is given the input categories, not the result of determineActivatedOptions.
        OptionActivationStatusManager.getInstance().setOptionCategoryList(optionsCategories);
        // A null request list skips marking and the result is displayed as is.
        if (optionRequestViewModels != null) {
            for (OptionRequestModel requestViewModel : optionRequestViewModels) {
                // A request counts only when it was made by the master user msisdn stored in
                // shared preferences and its status string equals NEW, both compared ignoring
                // case.
                if (requestViewModel.getRequestedByMsisdn().equalsIgnoreCase(SharedPreferenceManager.getInstance().getMasterUserMsisdn())
                        && requestViewModel.getStatus().toString().equalsIgnoreCase(OptionRequestModel.Status.NEW.toString())) {
                    // Every matching detail in every category is marked, so a code listed in two
                    // categories becomes PENDING_REQUEST in both; a NEW request for "data5" would
                    // mark a detail coded "DATA5".
                    for (OptionCategoryModel categoryViewModel : result) {
                        for (OptionDetailModel detailViewModel : categoryViewModel.getDetailList()) {
                            if (detailViewModel.getCode().equalsIgnoreCase(requestViewModel.getOptionCode())) {
                                detailViewModel.setActivationStatus(OptionActivationStatusManager.ActivationStatus.PENDING_REQUEST.toString());
                            }
                        }
                    }
                }
            }
        }

        if (presenter.view != null) {
            presenter.view.displayOptions(result, optionGroupViewModels);
            presenter.view.hideLoadingInProgress();
            presenter.view.hideLoadingIndicator();
        }
    }

    /**
     * Receives the option categories from getOptions; a null list ends the load with a generic
     * error instead of fetching requests.
     */
    private static void onOptionGroupsResult(OptionsListPresenter presenter
            , ConsumptionViewModel consumption
            , List<OptionGroupViewModel> optionGroupViewModels,
    List<OptionCategoryModel> optionViewModels) {
        if (optionViewModels != null) {
            presenter.getOptionRequests(optionViewModels, consumption, optionGroupViewModels);
        } else {
            if (presenter.view != null) {
                presenter.view.hideLoadingInProgress();
                presenter.view.hideLoadingIndicator();
                presenter.view.onErrorOccurred();
            }
        }
    }

    private static void onConsumptionFailed(OptionsListPresenter presenter, Integer errorCode) {
        if (presenter.view != null) {
            // Code 1 shows the no-connection message, while null or any other code, such as 0 or
            // 2, shows the generic error; the indicators are hidden either way.
            if (errorCode==null||errorCode!=1)presenter.view.onErrorOccurred();
            else presenter.view.displayNoConnexionError();
            presenter.view.hideLoadingInProgress();
            presenter.view.hideLoadingIndicator();
        }
    }

    /**
     * Reached when loading pending requests fails; indicators are hidden before the message is
     * rendered.
     */
    private static void onOptionRequestsFailed(OptionsListPresenter presenter, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoadingInProgress();
            presenter.view.hideLoadingIndicator();
            presenter.errorMessageForType(errorMessage, presenter.view.getErrorView());
        }
    }

    /**
     * Reached when getOptions reports an error string.
     */
    private static void onOptionsFailed(OptionsListPresenter presenter, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoadingInProgress();
            presenter.view.hideLoadingIndicator();
            presenter.errorMessageForType(errorMessage, presenter.view.getErrorView());
        }
    }

    /**
     * Reached when loading option groups fails.
     */
    private static void onDataFailed(OptionsListPresenter presenter, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoadingInProgress();
            presenter.view.hideLoadingIndicator();
            presenter.errorMessageForType(errorMessage, presenter.view.getErrorView());
        }
    }

}
