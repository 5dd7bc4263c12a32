/*
 * Carries the fields luxTrustUrl, eSignId and a nested reactivatedSepaMandate object read from
 * JSON, any of which may be null and is then omitted on output.
 */
package lu.belviria.telecom.mypost.model.network.response.sepa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubmitedSepaMandateNetworkResponse {
    private String luxTrustUrl;
    private SepaMandateNetworkResponse reactivatedSepaMandate;
    private String eSignId;

    public String getLuxTrustUrl() {
        return luxTrustUrl;
    }

    public SepaMandateNetworkResponse getReactivatedSepaMandate() {
        return reactivatedSepaMandate;
    }

    /**
     * The accessors keep the lowercase e after get and set, so Jackson maps them to the property
     * eSignId, the same key as the field.
     */
    public String geteSignId() {
        return eSignId;
    }

    public void setLuxTrustUrl(String luxTrustUrl) {
        this.luxTrustUrl = luxTrustUrl;
    }

    public void setReactivatedSepaMandate(SepaMandateNetworkResponse reactivatedSepaMandate) {
        this.reactivatedSepaMandate = reactivatedSepaMandate;
    }

    public void seteSignId(String eSignId) {
        this.eSignId = eSignId;
    }
}
