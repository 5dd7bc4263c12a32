/*
 * Mutable holder for a group image: a string id, a long idIncremented, a display order and a URL,
 * filled only through setters since the class declares no constructor of its own.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class OfferGroupImageViewModel {
    private String id;
    /**
     * Nothing here links idIncremented to id; each is set on its own.
     */
    private long idIncremented;
    private int order;
    private String url;

    public String getId() {
        return id;
    }

    public long getIdIncremented() {
        return idIncremented;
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

    public void setIdIncremented(long idIncremented) {
        this.idIncremented = idIncremented;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
