/*
 * Jackson wrapper around a single string; any other key in the additional info object is ignored,
 * so extra keys do not break parsing.
 */
package lu.belviria.telecom.mypost.model.network.response.gdpr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Additional information of a consent: the account it belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsentAdditionalInfoNetworkResponse {

    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
