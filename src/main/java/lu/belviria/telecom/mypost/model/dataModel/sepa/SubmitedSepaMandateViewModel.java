/*
 * Turns a submit-mandate network response into a view model. It holds an optional reactivated
 * mandate plus the signing URL and e-sign id, with values copied as given and nulls not replaced.
 */
package lu.belviria.telecom.mypost.model.dataModel.sepa;

import lu.belviria.telecom.mypost.model.network.response.sepa.SubmitedSepaMandateNetworkResponse;

public class SubmitedSepaMandateViewModel {


    /**
     * This is null when the response carried no reactivated mandate.
     */
    private final SepaMandateModel reactivatedSepaMandate;
    private final String luxTrustUrl;
    private final String eSignId;

    /**
     * The parameters are stored as given, and any of them may be null.
     */
    public SubmitedSepaMandateViewModel(SepaMandateModel reactivatedSepaMandate, String luxTrustUrl, String eSignId) {
        this.reactivatedSepaMandate = reactivatedSepaMandate;
        this.luxTrustUrl = luxTrustUrl;
        this.eSignId = eSignId;
    }

    /**
     * Unlike SepaMandatesModel, null fields are not replaced and pass through as null. A
     * reactivated mandate with no IBAN entry gets a null IBAN. Only the first entry is used.
     */
    public static SubmitedSepaMandateViewModel fromNetworkResponse(SubmitedSepaMandateNetworkResponse response) {

        SepaMandateModel sepaMandateModel = null;
        // Without a reactivated mandate, the model still carries the URL and id from the response,
        // with a null mandate.
        if (response.getReactivatedSepaMandate() != null) {
            // getIbans() is called without a null check, so the reactivated mandate must supply a
            // list; the first entry is fetched again for each of the four fields.
            SepaIbanModel ibanModel = response.getReactivatedSepaMandate().getIbans().isEmpty() ? null : new SepaIbanModel(
                    response.getReactivatedSepaMandate().getIbans().get(0).getBic(),
                    response.getReactivatedSepaMandate().getIbans().get(0).getIban(),
                    response.getReactivatedSepaMandate().getIbans().get(0).getHolderName(),
                    response.getReactivatedSepaMandate().getIbans().get(0).getBankName()
            );
            sepaMandateModel = new SepaMandateModel(
                    response.getReactivatedSepaMandate().getCode(),
                    response.getReactivatedSepaMandate().getType(),
                    response.getReactivatedSepaMandate().getSignDate(),
                    response.getReactivatedSepaMandate().getStatus(),
                    response.getReactivatedSepaMandate().getPdfAvailable(),
                    ibanModel
            );
        }

        return new SubmitedSepaMandateViewModel(sepaMandateModel,
                response.getLuxTrustUrl(),
                response.geteSignId()
        );
    }

    public String getLuxTrustUrl() {
        return luxTrustUrl;
    }

    public SepaMandateModel getReactivatedSepaMandate() {
        return reactivatedSepaMandate;
    }

    /**
     * Returns the e-sign id exactly as the response gave it, possibly null.
     */
    public String geteSignId() {
        return eSignId;
    }

}
