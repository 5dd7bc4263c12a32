package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferImageWrapperNetworkResponse;

/**
 * Image of an offer (offer image or size image), with a display position given by order.
 */
public class OfferImageViewModel {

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

    /**
     * Copies id, url and order from the network image, which must not be null.
     */
    public static OfferImageViewModel createFrom(OfferImageWrapperNetworkResponse response) {
        OfferImageViewModel model = new OfferImageViewModel();
        model.id = response.getId();
        model.url = response.getUrl();
        model.order = response.getOrder();
        return model;
    }
}
