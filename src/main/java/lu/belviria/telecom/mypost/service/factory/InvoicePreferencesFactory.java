/*
 * Turns stored invoice preference records into view models and attaches to each the account view
 * model whose msisdn matches. This can run through FactoryAsyncTask with a callback or be called
 * directly. It also copies a network invoice delivery response plus a language into a draft the
 * caller supplies, and wraps a map of string keys to booleans into a challenge request. dbToView
 * hands its conversion to dbToViewSync, so both paths build the same results.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.database.InvoicePreferences;
import lu.belviria.telecom.mypost.model.network.request.InvoiceDeliveryChallengeNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.AccountViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.InvoicePreferencesViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class InvoicePreferencesFactory {


    /**
     * Gives FactoryAsyncTask the callback and a lambda that calls dbToViewSync with the captured
     * accountViewModels, then executes it on invoicePreferencesList; the caller gets the converted
     * list only through callback.
     */
    public static void dbToView(List<InvoicePreferences> invoicePreferencesList, List<AccountViewModel> accountViewModels, AbstractService.AsyncServiceCallBack<List<InvoicePreferencesViewModel>> callback) {
        new FactoryAsyncTask<List<InvoicePreferences>, List<InvoicePreferencesViewModel>>(callback, invoicePreferences -> {
            return InvoicePreferencesFactory.dbToViewSync(invoicePreferences, accountViewModels);
        }).execute(invoicePreferencesList);
    }

    public static List<InvoicePreferencesViewModel> dbToViewSync(List<InvoicePreferences> invoicePreferences, List<AccountViewModel> accountViewModels) {
        List<InvoicePreferencesViewModel> invoicePreferencesList= new ArrayList<>();
        // The output keeps the input order and size: one view model per record, even when no
        // account matches.
        for (InvoicePreferences invoicePreference : invoicePreferences) {
            InvoicePreferencesViewModel preferenceViewModel= new InvoicePreferencesViewModel(invoicePreference.getLanguage(),invoicePreference.getMsisdn(),invoicePreference.getOfferCode(),invoicePreference.getOfferTitle(),invoicePreference.getDetailedBill());
            // A linear scan per preference, so cost grows with preferences times accounts. The
            // first account whose msisdn equals the record's wins; with no match,
            // setAccountViewModel is never called. The account's msisdn is the receiver of equals,
            // so it must not be null.
            for (AccountViewModel accountViewModel : accountViewModels) {
                if (accountViewModel.getMsisdn().equals(invoicePreference.getMsisdn())) {
                    preferenceViewModel.setAccountViewModel(accountViewModel);
                    break;
                }
            }
            invoicePreferencesList.add(preferenceViewModel);
        }
        return invoicePreferencesList;
    }


    /**
     * Overwrites five fields of draft in place and returns that same object. lang comes from the
     * caller, not from the response, and the detailed bill flag is read from getDetailledBill.
     */
    public static InvoicePreferences fillToDBSync(InvoicePreferences draft, String lang, InvoiceDeliveryNetworkResponse networkResponse) {
        draft.setDetailedBill(networkResponse.getDetailledBill());
        draft.setLanguage(lang);
        draft.setMsisdn(networkResponse.getMsisdn());
        draft.setOfferCode(networkResponse.getOfferCode());
        draft.setOfferTitle(networkResponse.getOfferTitle());
        return draft;
    }

    /**
     * The map is passed to the request constructor as it is.
     */
    public static InvoiceDeliveryChallengeNetworkRequest viewToChallenge(Map<String, Boolean> value) {
        return new InvoiceDeliveryChallengeNetworkRequest(value);
    }


}
