/*
 * Groups consumption balance entries under a type, a description and an order value. It is one
 * element of the balances list in ConsumptionWrapperNetworkResponse.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionBalanceNetworkResponse {

    private String description;
    /**
     * Null when the key is absent, so callers should check it before iterating.
     */
    private List<ConsumptionBalanceDetailNetworkResponse> items;
    /**
     * Primitive, so 0 when missing.
     */
    private int order;
    private String type;

    public String getDescription() {
        return description;
    }

    public List<ConsumptionBalanceDetailNetworkResponse> getItems() {
        return items;
    }

    public int getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItems(List<ConsumptionBalanceDetailNetworkResponse> items) {
        this.items = items;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(String type) {
        this.type = type;
    }
}
