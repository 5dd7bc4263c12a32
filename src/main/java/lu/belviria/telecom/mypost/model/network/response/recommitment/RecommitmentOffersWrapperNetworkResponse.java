/*
 * Top of the offer tree: an msisdn string plus the groups, each group holding offers that in turn
 * hold their commitment choices.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecommitmentOffersWrapperNetworkResponse {

    public String msisdn;

    /**
     * The annotation ties the key "offerGroups" to this field, while the accessors are spelled
     * getOffersGroups and setOffersGroups, with an extra s.
     */
    @JsonProperty("offerGroups")
    private List<OffersGroupsWrapperNetworkResponse> offerGroups;

    public String getMsisdn() {
        return msisdn;
    }

    public List<OffersGroupsWrapperNetworkResponse> getOffersGroups() {
        return offerGroups;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOffersGroups(List<OffersGroupsWrapperNetworkResponse> offerGroups) {
        this.offerGroups = offerGroups;
    }
}
