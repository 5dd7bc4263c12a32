/*
 * Declares invoice operations as Kotlin suspend functions seen from Java: each takes a
 * Continuation as its last argument and returns either the result or the suspension marker. The
 * calls cover invoice listing, PDF download, merge-account eligibility, and reading and changing
 * invoice delivery.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.request.InvoiceDeliveryChallengeNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.invoice.InvoiceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.invoice.MergeAccountEligibilityResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Represents the interface of ApiService object
 */
public interface InvoiceAPIService {
    Object fetchInvoices(String accountId, Continuation<? super InvoiceWrapperNetworkResponse> cr);
    /**
     * Completes with the document as a raw byte array rather than as a parsed model, keyed by
     * invoice id together with poNumber and isDigital.
     */
    Object downloadPdf(String invoiceId,
                       String poNumber, boolean isDigital,
                       Continuation<? super byte[]> cr);
    Object checkMergeAccountEligibilityDto(Continuation<? super MergeAccountEligibilityResponse> cr);

    Object fetchInvoiceDelivery(Continuation<? super InvoiceDeliveryWrapperNetworkResponse> cr);
    Object patchInvoiceDelivery(InvoiceDeliveryChallengeNetworkRequest request, Continuation<? super Unit> cr);
}
