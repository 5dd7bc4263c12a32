/*
 * Jackson bean like the image types, but with a boxed order; unknown keys are skipped.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Banner image of a reservation context: id, url and display order (null when absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BannerNetworkResponse {

    private String id;
    private String url;
    /**
     * Integer, not int as in the image types, so unboxing a missing order, for example in a sort,
     * throws NullPointerException.
     */
    private Integer order;

    public String getId() {
        return id;
    }

    public Integer getOrder() {
        return order;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
