/*
 * Holds a page of city results, a count and the list of cities, each filled from JSON through its
 * setter.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SgglCityListResponse {
    /**
     * Boxed Integer so an absent count stays null; nothing here checks it against the size of
     * items.
     */
    private Integer count;
    private List<SgglCityResponse> items;

    public Integer getCount() {
        return count;
    }

    public List<SgglCityResponse> getItems() {
        return items;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setItems(List<SgglCityResponse> items) {
        this.items = items;
    }
}
