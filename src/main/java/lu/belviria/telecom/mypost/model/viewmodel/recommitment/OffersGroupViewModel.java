/*
 * Groups offers under one recommitment offer id, with a code, title, display order, default flag
 * and a group image. The group holds the list of OfferViewModel instances it shows. The getters
 * for image and offers sit beside their fields rather than with the other accessors.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.List;

public class OffersGroupViewModel {
    private long id;
    private long recommitmentOfferId;
    private String code;
    private String title;
    private int order;
    private boolean isDefault;

    public OfferGroupImageViewModel getImage() {
        return image;
    }

    private OfferGroupImageViewModel image;

    /**
     * Returns the list itself, which is null for an instance made with the no-argument constructor
     * until setOffers is called.
     */
    public List<OfferViewModel> getOffers() {
        return offers;
    }

    private List<OfferViewModel> offers;

    public OffersGroupViewModel(){}

    /**
     * Stores image and offers by reference, so later edits to the caller's list or image appear
     * here. isDefault is not a parameter and stays false until setDefault runs.
     */
    public OffersGroupViewModel(long id, long recommitmentOfferId, String code, String title, int order, OfferGroupImageViewModel image, List<OfferViewModel> offers) {
        this.id = id;
        this.recommitmentOfferId = recommitmentOfferId;
        this.code = code;
        this.title = title;
        this.order = order;
        this.image = image;
        this.offers = offers;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public long getRecommitmentOfferId() {
        return recommitmentOfferId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(OfferGroupImageViewModel image) {
        this.image = image;
    }

    public void setOffers(List<OfferViewModel> offers) {
        this.offers = offers;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRecommitmentOfferId(long recommitmentOfferId) {
        this.recommitmentOfferId = recommitmentOfferId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
