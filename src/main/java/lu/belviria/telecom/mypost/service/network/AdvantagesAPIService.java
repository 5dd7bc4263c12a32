/*
 * Coroutine-style lookups: billing accounts by phone number, then advantages by a billing account
 * id.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.AdvantagesWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BillingAccountsWrapperNetworkResponse;

import kotlin.coroutines.Continuation;

public interface AdvantagesAPIService {
    Object fetchBillingAccounts(String phoneNumber, Continuation<? super BillingAccountsWrapperNetworkResponse> continuation);

    /**
     * Expects a billing account id, not the phone number used by fetchBillingAccounts.
     */
    Object fetchAdvantages(String billingAccountId, Continuation<? super AdvantagesWrapperNetworkResponse> continuation);
}
