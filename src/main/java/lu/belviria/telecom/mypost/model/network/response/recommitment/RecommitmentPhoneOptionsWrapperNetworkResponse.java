/*
 * Carries an offer code and its list of phone option wrappers as read from JSON. Unknown keys are
 * skipped on reading and null fields are omitted on writing.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecommitmentPhoneOptionsWrapperNetworkResponse {
    private String offerCode;
    /**
     * The explicit key equals the field name, so the JSON key stays fixed even if the field is
     * renamed.
     */
    @JsonProperty("offerOptions")
    private List<PhoneOptionsWrapperNetworkResponse> offerOptions;

    public String getOfferCode() {
        return offerCode;
    }

    public List<PhoneOptionsWrapperNetworkResponse> getOfferOptions() {
        return offerOptions;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferOptions(List<PhoneOptionsWrapperNetworkResponse> offerOptions) {
        this.offerOptions = offerOptions;
    }
}
