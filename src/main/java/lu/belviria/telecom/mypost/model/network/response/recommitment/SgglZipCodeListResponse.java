/*
 * Holds a page of zip code results, a count and the list of zip codes, each filled from JSON
 * through its setter.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SgglZipCodeListResponse {
    /**
     * Boxed Integer kept as received; a missing key leaves it null, and items may be null too.
     */
    private Integer count;
    private List<SgglZipCodeResponse> items;

    public Integer getCount() {
        return count;
    }

    public List<SgglZipCodeResponse> getItems() {
        return items;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setItems(List<SgglZipCodeResponse> items) {
        this.items = items;
    }
}
