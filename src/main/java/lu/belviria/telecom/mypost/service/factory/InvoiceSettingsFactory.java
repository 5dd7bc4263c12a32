/*
 * Converts invoice settings between their database record, view model and network request forms.
 * dbToView runs dbToViewSync through FactoryAsyncTask and delivers the view model to a callback.
 * Two fillToDBSync overloads write into an existing draft: one copies the full contact response,
 * including the nested address; the other copies only account id, method and mail from a view
 * model. Two viewToChallenge overloads build a contact challenge request, either from method and
 * preferred email or from a language alone.
 */
package lu.belviria.telecom.mypost.service.factory;

import lu.belviria.telecom.mypost.model.database.InvoiceSettings;
import lu.belviria.telecom.mypost.model.network.request.ContactChallengeNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.ContactItemNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceSettingsViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class InvoiceSettingsFactory {

    public InvoiceSettingsFactory() {
    }

    /**
     * Runs dbToViewSync through FactoryAsyncTask on invoiceSettings and hands the resulting view
     * model to callBack.
     */
    public static void dbToView(InvoiceSettings invoiceSettings, AbstractService.AsyncServiceCallBack<InvoiceSettingsViewModel> callBack) {
        new FactoryAsyncTask<InvoiceSettings, InvoiceSettingsViewModel>(callBack, invoiceSettings1 -> {
            return InvoiceSettingsFactory.dbToViewSync(invoiceSettings1);
        }).execute(invoiceSettings);
    }

    public static InvoiceSettingsViewModel dbToViewSync(InvoiceSettings invoiceSettings) {
        // The arguments follow the constructor's order: mail, method, account id, language, then
        // the address parts country, city, street, number and zipcode.
        return new InvoiceSettingsViewModel(invoiceSettings.getUserMail(),invoiceSettings.getMethod(),invoiceSettings.getAccountId(),invoiceSettings.getLanguage(),invoiceSettings.getCountry(),invoiceSettings.getCity(),invoiceSettings.getStreet(),invoiceSettings.getNumber(),invoiceSettings.getZipcode());
    }

    /**
     * Mutates and returns emptyDraft. getAddress() is read for each of the five address fields, so
     * the response must carry an address.
     */
    public static InvoiceSettings fillToDBSync(InvoiceSettings emptyDraft, ContactItemNetworkResponse networkResponse) {
        emptyDraft.setAccountId(networkResponse.getAccountId());
        emptyDraft.setMethod(networkResponse.getCommunicationMethod());
        emptyDraft.setUserMail(networkResponse.getPreferredCommunicationEmail());
        emptyDraft.setCity(networkResponse.getAddress().getCity());
        emptyDraft.setCountry(networkResponse.getAddress().getCountry());
        emptyDraft.setLanguage(networkResponse.getLanguage());
        emptyDraft.setNumber(networkResponse.getAddress().getNumber());
        emptyDraft.setStreet(networkResponse.getAddress().getStreet());
        emptyDraft.setZipcode(networkResponse.getAddress().getZipcode());
        return emptyDraft;
    }

    /**
     * Only the communication method and preferred email from the view model go into the request.
     */
    public static ContactChallengeNetworkRequest viewToChallenge(InvoiceSettingsViewModel invoiceSettingsViewModel) {
        return new ContactChallengeNetworkRequest(invoiceSettingsViewModel.getCommunicationMethod(),invoiceSettingsViewModel.getPreferredCommunicationEmail());
    }

    public static ContactChallengeNetworkRequest viewToChallenge(String language) {
        return new ContactChallengeNetworkRequest(language);
    }


    /**
     * A partial update: only account id, method and mail are copied, so the language and address
     * already on draft stay as they were.
     */
    public static InvoiceSettings fillToDBSync(InvoiceSettings draft, InvoiceSettingsViewModel invoiceSettings) {
        draft.setAccountId(invoiceSettings.getAccountId());
        draft.setMethod(invoiceSettings.getCommunicationMethod());
        draft.setUserMail(invoiceSettings.getPreferredCommunicationEmail());
        return draft;
    }
}
