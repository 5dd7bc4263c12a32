/*
 * Loads the master user's billing accounts, using the account id kept in shared preferences, and
 * fetches each account's advantages. The advantages can come first from cache, and are always
 * requested from the API. The view gets one combined list only once every account has its
 * advantages. Each account's list is sorted by role rank, highest first, then by alias. The
 * per-account callbacks share the billingAccounts list and treat a non-null advantages list as
 * done, which is how they detect that all accounts are ready. Option activation and deactivation
 * go through the option data service, and errors are mapped through errorMessageForType.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.R;

import android.os.Build;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.viewmodel.AdvantagesViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BillingAccountViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.OptionDetailViewModel;
import lu.belviria.telecom.mypost.mvp.view.AdvantageView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.AdvantagesDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.AdvantagesServiceCallbacks;

public class AdvantagesPresenter extends Presenter<AdvantageView> {
    private AdvantagesDataService dataService;
    private OptionDataService optionDataService;
    private AccountDataService accountDataService;
    /**
     * Role names matched exactly and case-sensitively by findRole; any other string ranks lowest.
     */
    private final String SUPER_ADMIN = "SUPER_ADMIN";
    private final String ADMIN = "ADMIN";
    private final String POWER_USER = "POWER_USER";
    private final String USER = "USER";
    /**
     * Option kept for the view between calls; the presenter only stores and returns it and never
     * reads it itself.
     */
    private OptionDetailViewModel pendingOption;



    public AdvantagesPresenter(AdvantagesDataService advantagesDataService,
                               OptionDataService optionDataService,
                               AccountDataService accountDataService,
                               ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = advantagesDataService;
        this.optionDataService = optionDataService;
        this.accountDataService = accountDataService;
    }

    /**
     * Sends the master user account id to the service with two result callbacks and one error
     * callback. The first forwards a non-null result only when cacheAvailable is true; the second
     * forwards any non-null result. Both pass the caller's flags unchanged to view.getData. The
     * loading indicator receives !cached.
     */
    public void getBillingAccounts(boolean cacheAvailable, boolean cached){
        if (view != null) view.showLoadingInProgress(!cached);
        String masterUserAccountIdFromSharedPref = SharedPreferenceManager.getInstance().getMasterUserAccountId();

        AdvantagesServiceCallbacks.getBillingAccounts(dataService, masterUserAccountIdFromSharedPref,
                result -> {
                    if (view != null) {
                        if (result != null && cacheAvailable)
                            view.getData(result, cacheAvailable, cached);
                    }
                },
                result -> {
                    if (view != null) {
                        if (result != null) view.getData(result, cacheAvailable, cached);
                    }
                },
                this::onGetBillingAccountsError
        );

    }

    /**
     * Starts one cache lookup per account when cacheAvailable is true, then one API request per
     * account in every case, without waiting for any of them. Each result fills its own account,
     * and display happens once the whole list is filled. Nothing is requested when view is null,
     * and an empty list starts no requests, so it never reaches display.
     */
    public void getData(List<BillingAccountViewModel> billingAccounts, boolean cacheAvailable, boolean cached) {
        if (view != null) {
            view.showLoadingInProgress(!cached);
            if (cacheAvailable) {
                for (int i = 0; i < billingAccounts.size(); i++) {
                    BillingAccountViewModel billingAccount = billingAccounts.get(i);
                    // billingAccount is a new local on each iteration, so each lambda writes to
                    // its own account while sharing the full list for the completeness check.
                    AdvantagesServiceCallbacks.getAdvantagesCached(dataService, billingAccount.getAccountId(),
                            advantages -> onAdvantagesCached(billingAccount, billingAccounts, advantages)
                    );
                }
            }

            for (int i = 0; i < billingAccounts.size(); i++) {
                BillingAccountViewModel billingAccount = billingAccounts.get(i);
                AdvantagesServiceCallbacks.getAdvantagesApi(dataService, billingAccount.getAccountId(),
                        advantages -> onAdvantagesFetched(billingAccount, billingAccounts, advantages),
                        this::onGetDataError
                        );
            }
        }
    }


    private void onAdvantagesCached(BillingAccountViewModel billingAccount, List<BillingAccountViewModel> billingAccounts,
                                    List<AdvantagesViewModel> advantages) {
        // List.sort is only available from Android N; on older versions the advantages keep the
        // order the service returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            advantages.sort(this::compareAdvantagesCached);
        }
        billingAccount.setAdvantagesViewModelList(advantages);

        // On attend que chaque compte de facturation ait ses avantages associés cachés avant de les afficher
        boolean allAdvantagesAlreadySet = true;
        // An account whose list is still null keeps the flag false, so the check relies on
        // unfilled accounts returning null. Lists set by the cached path and by the fetched path
        // both count, since both write the same field.
        for (BillingAccountViewModel billing : billingAccounts) {
            if (billing.getAdvantagesViewModelList() == null) {
                allAdvantagesAlreadySet = false;
            }
        }
        // Unlike onAdvantagesFetched, this path does not hide the loading indicator.
        if (allAdvantagesAlreadySet && view != null) {
            view.saveBillingAccounts(billingAccounts);
            view.displayAdvantages(billingAccounts, true);
        }
    }

    /**
     * Puts the higher role rank first. For ADMIN (3) against SUPER_ADMIN (4) it returns 4 - 3 = 1,
     * which places the ADMIN advantage after. Equal non-null roles fall back to a case-insensitive
     * alias order, and two null roles both rank 1 and compare as 0.
     */
    private int compareAdvantagesCached( AdvantagesViewModel adv1, AdvantagesViewModel adv2) {
        if (adv1.getRole() != null && adv1.getRole().equals(adv2.getRole())) {
            return adv1.getAlias().compareToIgnoreCase(adv2.getAlias());
        }
        else {
            return findRole(adv2.getRole()) - findRole(adv1.getRole());
        }
    }

    private void onAdvantagesFetched(BillingAccountViewModel billingAccount,
                                     List<BillingAccountViewModel> billingAccounts,
                                     List<AdvantagesViewModel> advantages) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            advantages.sort(this::compareAdvantagesFetched);
        }
        billingAccount.setAdvantagesViewModelList(advantages);

        // On attend que chaque compte de facturation ait ses avantages associés avant de les afficher
        boolean allAdvantagesAlreadySet = true;
        for (BillingAccountViewModel billing : billingAccounts) {
            if (billing.getAdvantagesViewModelList() == null) {
                allAdvantagesAlreadySet = false;
            }
        }
        if (allAdvantagesAlreadySet && view != null) {
            view.saveBillingAccounts(billingAccounts);
            view.displayAdvantages(billingAccounts, true);
            // Only this path hides the loading indicator, and only once every account holds a
            // list.
            view.hideLoadingInProgress();
        }
    }

    /**
     * Same ordering as compareAdvantagesCached: role rank descending, then alias ignoring case.
     */
    private int compareAdvantagesFetched( AdvantagesViewModel adv1, AdvantagesViewModel adv2) {
        if (adv1.getRole() != null && adv1.getRole().equals(adv2.getRole())) {
            return adv1.getAlias().compareToIgnoreCase(adv2.getAlias());
        }
        else {
            return findRole(adv2.getRole()) - findRole(adv1.getRole());
        }
    }

    /**
     * Runs once per failing account request, so several errors can each hide loading and report. A
     * null error is ignored.
     */
    private void onGetDataError(String error) {
        if (view != null && error != null) {
            view.hideLoadingInProgress();
            errorMessageForType(error, view.getErrorView());
        }
    }




    /**
     * If the session account's role equals AccountModel.Roles.USER, no service call is made and
     * the view is asked to request activation instead. Any other role, or a missing session
     * account or role, sends an analytics event and activates directly.
     */
    public void activateOption(AdvantagesViewModel model) {
        view.showLoadingInProgress(true);
        if (SessionService.getInstance().getSubscriberAccount() != null &&
                SessionService.getInstance().getSubscriberAccount().getRole() != null &&
                SessionService.getInstance().getSubscriberAccount().getRole().equals(AccountModel.Roles.USER)) {
            if (view != null) {
                view.requestOptionActivation();
            }
        }
        else {
            AnalyticsService.getInstance().sendEvent("option", "option_activation_list", model.getVasCode());
            AdvantagesServiceCallbacks.activateOptionsForAdvantages(optionDataService, model, this::onActivateOptionSuccess, this::onActivateOptionError);
        }
    }

    private void onActivateOptionSuccess(Void unused) {
        if (view != null) {
            view.hideLoadingInProgress();
            view.showBanner(R.string.advantages_on_activate_option_success);
            view.refreshData();
        }
    }

    private void onActivateOptionError(String error) {
        if (view != null) {
            view.hideLoadingInProgress();
            errorMessageForType(error,view.getErrorView());
        }
    }

    /**
     * Unlike activateOption, no role check is made; the analytics event is sent before the
     * request.
     */
    public void deactivateOption(AdvantagesViewModel model) {
        AnalyticsService.getInstance().sendEvent("option", "option_deactivation", model.getVasCode());
        view.showLoadingInProgress(true);
        AdvantagesServiceCallbacks.desactivateOptionsForAdvantages(optionDataService, model, this::onDeactivateOptionSuccess, this::onDeactivateOptionError);
    }

    private void onDeactivateOptionSuccess(Void unused) {
        if (view != null) {
            view.hideLoadingInProgress();
            view.showBanner(R.string.advantages_on_deactivate_option_success);
            view.refreshData();
        }
    }

    private void onDeactivateOptionError(String error) {
        if (view != null) {
            view.hideLoadingInProgress();
            errorMessageForType(error,view.getErrorView());
        }
    }


    /**
     * Returns the accounts directly rather than through a callback. The session subscriber account
     * must be set, since its id is read without a null check.
     */
    public List<AccountModel> findAllAccounts() {
        return accountDataService.findAllAccountSync(SessionService.getInstance().getSubscriberAccount().getAccountId());
    }

    /**
     * Maps a role string to a rank: SUPER_ADMIN 4, ADMIN 3, POWER_USER 2, and anything else,
     * including null, 1.
     */
    private int findRole(String roleString) {
        if (roleString != null && roleString.equals(SUPER_ADMIN)) {
            return 4;
        } else if (roleString != null && roleString.equals(ADMIN)) {
            return 3;
        } else if (roleString != null && roleString.equals(POWER_USER)) {
            return 2;
        } else return 1;
    }

    /**
     * A null error is ignored.
     */
    private void onGetBillingAccountsError(String error) {
        if (view != null && error != null) {
            view.hideLoadingInProgress();
            errorMessageForType(error, view.getErrorView());
        }
    }

    public OptionDetailViewModel getPendingOption() {
        return pendingOption;
    }

    public void setPendingOption(OptionDetailViewModel pendingOption) {
        this.pendingOption = pendingOption;
    }

}
