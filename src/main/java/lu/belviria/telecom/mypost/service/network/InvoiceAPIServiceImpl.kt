/*
 * Exposes invoice endpoints by forwarding each request to the InvoiceService inside doApiCall,
 * which is inherited from AbstractApiServiceImpl and built with the ErrorMessageDataService given
 * here. Every method is a suspend function declared to throw NetworkException, so callers must run
 * it in a coroutine and handle that exception. Most methods pass their arguments straight through.
 * The PDF download converts the result into bytes. The merge-eligibility check reads its account
 * id from SharedPreferenceManager rather than taking a parameter.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.network.request.InvoiceDeliveryChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.invoice.InvoiceWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.invoice.MergeAccountEligibilityResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.InvoiceService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class InvoiceAPIServiceImpl(private val service: InvoiceService, errorMessageDataService: ErrorMessageDataService)
    : AbstractApiServiceImpl(errorMessageDataService), InvoiceAPIService {

    @Throws(NetworkException::class)
    override suspend fun fetchInvoices(accountId: String): InvoiceWrapperNetworkResponse {
        return doApiCall {
            service.fetchInvoices(accountId)
        }
    }

    @Throws(NetworkException::class)
    override suspend fun downloadPdf(
        accountId: String,
        invoiceNumber: String,
        withDetails: Boolean
    ): ByteArray {
        return doApiCall {
            // The flag is sent as the text "true" or "false", so withDetails = true sends "true".
            service.downloadInvoicePdf(accountId, invoiceNumber, withDetails.toString())
        }.bytes()
    }

    @Throws(NetworkException::class)
    override suspend fun fetchInvoiceDelivery(): InvoiceDeliveryWrapperNetworkResponse {
        return doApiCall {
            service.fetchInvoiceDelivery()
        }
    }

    @Throws(NetworkException::class)
    override suspend fun patchInvoiceDelivery(challengeNetworkRequest: InvoiceDeliveryChallengeNetworkRequest) {
        return doApiCall {
            service.patchInvoiceDelivery(challengeNetworkRequest)
        }
    }

    @Throws(NetworkException::class)
    override suspend fun checkMergeAccountEligibilityDto(): MergeAccountEligibilityResponse? {
        return doApiCall {
            // The first parameter keeps its default value
            service.checkMergeAccountEligibility(
                accountId = SharedPreferenceManager.getInstance().masterUserAccountId
            )
        }
    }
}
