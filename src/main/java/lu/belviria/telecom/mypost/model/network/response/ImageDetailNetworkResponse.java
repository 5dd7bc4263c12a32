/*
 * Jackson bean for one image: id and url are kept as text, order as an int, and keys not declared
 * here are skipped.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An image reference: its id, download url and display order (0 when absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageDetailNetworkResponse {

    private String id;
    private String url;
    /**
     * Primitive int, so an image without an order key compares equal in a sort to one whose order
     * really is 0.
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
