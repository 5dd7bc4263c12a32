package lu.belviria.telecom.mypost.model.network.request;

/**
 * Asks for an SMS code to be sent to msisdn, which is stored exactly as given.
 */
public class SmsCodeNetworkRequest {

    private String msisdn;

    public SmsCodeNetworkRequest(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
