/*
 * Mutable holder for one image of an offer, tying a string id and a URL to the long offerId of its
 * offer and to a sort order. It is built either empty and filled by setters, or in one call
 * through the four-argument constructor.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class OfferImageViewModel {
    private String id;
    private long offerId;
    private String url;
    private int order;

    public OfferImageViewModel(){}

    public OfferImageViewModel(String id, long offerId, String url, int order) {
        this.id = id;
        this.offerId = offerId;
        this.url = url;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public long getOfferId() {
        return offerId;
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

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
