/*
 * Wraps the result of submitting a SEPA mandate: an optional reactivated mandate plus the URL and
 * eSignId strings from the response. fromNetworkResponse maps the reactivated mandate the same way
 * the mandate list does, first bank account only, and leaves it null when the response has none.
 */
package lu.belviria.telecom.mypost.model.viewmodel.sepa;

import lu.belviria.telecom.mypost.model.network.response.sepa.SepaIbanNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandateNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SubmitedSepaMandateNetworkResponse;

public class SubmitedSepaMandateViewModel {

    private final SepaMandateViewModel reactivatedSepaMandate;
    private final String luxTrustUrl;
    private final String eSignId;

    public SubmitedSepaMandateViewModel(SepaMandateViewModel reactivatedSepaMandate, String luxTrustUrl, String eSignId) {
        this.reactivatedSepaMandate = reactivatedSepaMandate;
        this.luxTrustUrl = luxTrustUrl;
        this.eSignId = eSignId;
    }

    public static SubmitedSepaMandateViewModel fromNetworkResponse(SubmitedSepaMandateNetworkResponse networkResponse) {
        SepaMandateViewModel mandateViewModel = null;
        // Without a reactivated mandate the view model still gets built, with a null mandate, so
        // callers must check getReactivatedSepaMandate for null.
        if (networkResponse.getReactivatedSepaMandate() != null) {
            // As with the mandate list, only the first entry of getIbans() is used, and it must
            // exist and be a SepaIbanNetworkResponse.
            SepaIbanNetworkResponse ibanNetworkResponse = (SepaIbanNetworkResponse) networkResponse.getReactivatedSepaMandate().getIbans().get(0);
            SepaIbanViewModel bankAccountViewModel = new SepaIbanViewModel(ibanNetworkResponse.getBic(),
                    ibanNetworkResponse.getIban(), ibanNetworkResponse.getHolderName(), ibanNetworkResponse.getBankName());

            SepaMandateNetworkResponse reactivatedSepaMandate = networkResponse.getReactivatedSepaMandate();
            mandateViewModel = new SepaMandateViewModel(
                    reactivatedSepaMandate.getCode(),
                    reactivatedSepaMandate.getType(),
                    reactivatedSepaMandate.getSignDate(),
                    reactivatedSepaMandate.getStatus(),
                    reactivatedSepaMandate.getPdfAvailable(),
                    bankAccountViewModel);
        }
        // The URL and eSignId are copied as they are, whether or not a mandate was reactivated.
        return new SubmitedSepaMandateViewModel(mandateViewModel, networkResponse.getLuxTrustUrl(), networkResponse.geteSignId());
    }

    public String getLuxTrustUrl() {
        return luxTrustUrl;
    }

    public SepaMandateViewModel getReactivatedSepaMandate() {
        return reactivatedSepaMandate;
    }

    public String geteSignId() {
        return eSignId;
    }
}
