/*
 * Wraps the list of options for one offer code, with each entry held as an
 * OfferOptionsWrapperNetworkResponse.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecommitmentOfferOptionsWrapperNetworkResponse {

    /**
     * Public, and also reachable through its getter and setter. Jackson treats all three as one
     * "offerCode" property, and other code can also write the field directly.
     */
    public String offerCode;

    @JsonProperty("offerOptions")
    private List<OfferOptionsWrapperNetworkResponse> offerOptions;

    public String getOfferCode() {
        return offerCode;
    }

    public List<OfferOptionsWrapperNetworkResponse> getOfferOptions() {
        return offerOptions;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferOptions(List<OfferOptionsWrapperNetworkResponse> offerOptions) {
        this.offerOptions = offerOptions;
    }
}
