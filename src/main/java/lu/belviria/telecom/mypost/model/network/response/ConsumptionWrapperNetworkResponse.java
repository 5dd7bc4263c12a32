/*
 * Top level of the current consumption response. It carries a customer id, an msisdn, an offer
 * object and the balances list; each balance in turn holds ConsumptionBalanceDetailNetworkResponse
 * items.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionWrapperNetworkResponse {

    /**
     * Null when the response omits balances, because there is no default.
     */
    private List<ConsumptionBalanceNetworkResponse> balances;
    private String customerId;
    private String msisdn;
    private ConsumptionOfferNetworkResponse offer;

    public List<ConsumptionBalanceNetworkResponse> getBalances() {
        return balances;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public ConsumptionOfferNetworkResponse getOffer() {
        return offer;
    }

    public void setBalances(List<ConsumptionBalanceNetworkResponse> balances) {
        this.balances = balances;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOffer(ConsumptionOfferNetworkResponse offer) {
        this.offer = offer;
    }
}
