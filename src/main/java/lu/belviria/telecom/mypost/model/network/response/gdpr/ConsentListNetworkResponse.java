package lu.belviria.telecom.mypost.model.network.response.gdpr;

import java.util.List;

public class ConsentListNetworkResponse {

    /**
     * consents is null, not an empty list, until setConsents is called; check it before iterating.
     */
    private List<ConsentNetworkResponse> consents;

    /**
     * Get Consent List
     *
     * @return Consent List
     */
    public List<ConsentNetworkResponse> getConsents() {
        return consents;
    }

    /**
     * Set Consent List
     *
     * @param consents Consent List
     */
    public void setConsents(List<ConsentNetworkResponse> consents) {
        this.consents = consents;
    }
}
