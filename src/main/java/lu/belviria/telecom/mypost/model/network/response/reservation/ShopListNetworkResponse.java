/*
 * Wraps a JSON list of shops under the key items; unknown keys are ignored and a missing key
 * leaves the list null.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShopListNetworkResponse {
    private List<ShopNetworkResponse> items;

    public List<ShopNetworkResponse> getItems() {
        return items;
    }

    public void setItems(List<ShopNetworkResponse> items) {
        this.items = items;
    }
}
