/*
 * Declares SEPA mandate operations: listing mandates, submitting one against a contract number and
 * downloading a PDF, each answered through a typed BasicResponseListener. It also offers
 * fetchSepaMandates as a suspending call.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandatesNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SubmitedSepaMandateNetworkResponse;

import kotlin.coroutines.Continuation;

public interface SepaApiService {
    void consultSepaMandates(AbstractApiServiceImpl.BasicResponseListener<SepaMandatesNetworkResponse> responseBasicResponseListener);

    void submitSepaMandate(String idMandate, String contractNb, AbstractApiServiceImpl.BasicResponseListener<SubmitedSepaMandateNetworkResponse> responseBasicResponseListener);

    /**
     * The listener receives the PDF as a raw byte array, not as a parsed model.
     */
    void downloadPdfFile(String connectionUrl, AbstractApiServiceImpl.BasicResponseListener<byte[]> responseBasicResponseListener);

    Object fetchSepaMandates(Continuation<? super SepaMandatesNetworkResponse> continuation);
}
