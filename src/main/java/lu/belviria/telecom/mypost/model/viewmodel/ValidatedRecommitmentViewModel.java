/*
 * Holds one validated recommitment request, its id and the agreement effective date as text;
 * SubscriberViewModel.fromNetworkResponse fills it through the setters, and the id stays 0 until
 * set.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class ValidatedRecommitmentViewModel {

    private String agreementEffDate;
    private int recommitmentRequestId;

    public String getAgreementEffDate() {
        return agreementEffDate;
    }

    public int getRecommitmentRequestId() {
        return recommitmentRequestId;
    }

    public void setAgreementEffDate(String agreementEffDate) {
        this.agreementEffDate = agreementEffDate;
    }

    public void setRecommitmentRequestId(int recommitmentRequestId) {
        this.recommitmentRequestId = recommitmentRequestId;
    }
}
