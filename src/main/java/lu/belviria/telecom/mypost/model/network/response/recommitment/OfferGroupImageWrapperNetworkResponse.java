/*
 * Jackson bean with the same three fields as the other image types here; unknown keys are skipped
 * and null strings are left out on write.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Image of an offers group: id, url and display order (0 when absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OfferGroupImageWrapperNetworkResponse {

    private String id;
    private String url;
    /**
     * Primitive int, so a missing order and an order of 0 look the same to a sort.
     */
    private int order;

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
