/*
 * Wraps a JSON list of recommitment requests under the key items; unknown keys are ignored, and a
 * missing items key leaves the list null rather than empty.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecommitmentRequestListResponse {
    private List<RecommitmentRequestResponse> items;

    public List<RecommitmentRequestResponse> getItems() {
        return items;
    }

    public void setItems(List<RecommitmentRequestResponse> items) {
        this.items = items;
    }
}
