package lu.belviria.telecom.mypost.service.network;

import java.util.List;

import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.gdpr.CategoryDescriptionNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentLinkNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentsDisplayPermissionResponse;

import kotlin.coroutines.Continuation;

/**
 * Represents the interface of ApiService object
 */
public interface GdprApiService {

    /**
     * Edit current category consents
     * @param categoryAccId account category identifier
     * @param consents Body request
     * @param listener Listener of the web service
     */
    void updateConsents(String categoryAccId, List<ConsentNetworkRequest> consents,
                        AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Get consents list
     * @param categoryAccId account category identifier
     * @param listener Listener of the web service
     */
    void consents(String categoryAccId,
                  AbstractApiServiceImpl.BasicResponseListener<ConsentListNetworkResponse> listener);

    /**
     * Get consent categories
     * @param listener Listener of the web service
     */
    void consentCategories(AbstractApiServiceImpl.BasicResponseListener<CategoryDescriptionNetworkResponse[]> listener);

    /**
     * Get a consent PDF
     * @param consentId consent identifier
     * @param listener Listener of the web service
     */
    void consentPdf(String consentId, AbstractApiServiceImpl.BasicResponseListener<byte[]> listener);

    /**
     * These two deliver their result through the continuation cr, unlike the listener methods
     * above. Those listener types also show that updateConsents succeeds with no body and that
     * consentPdf returns raw bytes.
     */
    Object fetchAccessPermission(String subscriptionAccountId, Continuation<? super ConsentsDisplayPermissionResponse> cr);
    /**
     * productId comes before categoryId. Both are Strings, so swapping them still compiles.
     */
    Object getConsentLink(String productId, String categoryId, Continuation<? super ConsentLinkNetworkResponse> cr);
}
