/*
 * Holds one image entry: a string id, a url and an integer order, plus a separate long
 * idIncremented that neither constructor sets.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class OfferBenefitsImageViewModel {

    private String id;
    /**
     * Stays 0 unless setIdIncremented is called. Its value is independent of the string id.
     */
    private long idIncremented;
    private int order;
    private String url;

    public OfferBenefitsImageViewModel() {
    }

    public OfferBenefitsImageViewModel(String id, String url, int order) {
        this.id = id;
        this.url = url;
        this.order = order;
    }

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
