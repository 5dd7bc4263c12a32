/*
 * Pairs a subscriber number with the SMS code entered for it; both are set by the constructor, can
 * be replaced one at a time through setters, and are never checked.
 */
package lu.belviria.telecom.mypost.model.network.request;

public class SmsCodeValidationNetworkRequest {

    private String msisdn;
    private String code;


    public SmsCodeValidationNetworkRequest(String msisdn, String code) {
        this.msisdn = msisdn;
        this.code = code;
    }


    public String getCode() {
        return code;
    }

    public String getMsisdn() {
        return msisdn;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
