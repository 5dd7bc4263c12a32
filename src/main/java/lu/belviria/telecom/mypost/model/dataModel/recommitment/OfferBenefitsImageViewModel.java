package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.io.Serializable;

/**
 * Image attached to a benefit, with a display position given by order. Serializable, so that a
 * parcelled benefit carries its image lists.
 */
public class OfferBenefitsImageViewModel implements Serializable {

    private String id;
    private String url;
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
