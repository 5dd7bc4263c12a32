/*
 * Pairs a capacity code with its list of color entries and offers only final getters, with no
 * setter to replace either field, in a class that cannot be subclassed.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CapacityNetworkResponse {
    private String capacityCode;
    private List<ColorNetworkResponse> colors;

    public final String getCapacityCode() {
        return this.capacityCode;
    }

    public final List<ColorNetworkResponse> getColors() {
        return this.colors;
    }
}
