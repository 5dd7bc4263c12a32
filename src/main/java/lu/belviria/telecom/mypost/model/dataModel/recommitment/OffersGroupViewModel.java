/*
 * Holds one group of offers for display. createFrom turns an OffersGroupsWrapperNetworkResponse
 * into the group and, through OfferViewModel.createFrom, each of its offers, so one call yields
 * the group with its offer list. The id and recommitmentOfferId are not part of that mapping and
 * stay 0 unless the constructor or the setters supply them.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;
import java.util.stream.Collectors;

import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersGroupsWrapperNetworkResponse;

public class OffersGroupViewModel {

    private String code;
    private String title;
    /**
     * Copied as given from the response; nothing in this class sorts by it.
     */
    private int order;
    private boolean isDefault;
    private OfferGroupImageViewModel image;
    private long id;
    private List<OfferViewModel> offers;
    private long recommitmentOfferId;

    public OffersGroupViewModel() {

    }

    /**
     * Sets both ids directly and keeps the passed offers list itself rather than a copy; isDefault
     * keeps its default of false.
     */
    public OffersGroupViewModel(long offersGroupId, long offerId, String code, String title, int order, OfferGroupImageViewModel image, List<OfferViewModel> offers) {
        this.id = offersGroupId;
        this.recommitmentOfferId = offerId;
        this.code = code;
        this.title = title;
        this.order = order;
        this.image = image;
        this.offers = offers;
    }

    /**
     * Image and offers are converted only when present; otherwise they stay null. For a response
     * with three offers, the result holds three OfferViewModels in response order, each with id
     * and offersGroupId 0, because neither factory sets those ids.
     */
    public static OffersGroupViewModel createFrom(OffersGroupsWrapperNetworkResponse offersGroupsWrapperNetworkResponse) {
        OffersGroupViewModel offersGroupViewModel = new OffersGroupViewModel();
        offersGroupViewModel.code = offersGroupsWrapperNetworkResponse.getCode();
        offersGroupViewModel.title = offersGroupsWrapperNetworkResponse.getTitle();
        offersGroupViewModel.order = offersGroupsWrapperNetworkResponse.getOrder();
        offersGroupViewModel.isDefault = offersGroupsWrapperNetworkResponse.isDefault();
        if (offersGroupsWrapperNetworkResponse.getImage() != null) {
            offersGroupViewModel.image = OfferGroupImageViewModel.createFrom(offersGroupsWrapperNetworkResponse.getImage());
        }
        if (offersGroupsWrapperNetworkResponse.getOffers() != null) {
            offersGroupViewModel.offers = offersGroupsWrapperNetworkResponse.getOffers().stream().map(OfferViewModel::createFrom).collect(Collectors.toList());
        }
        return offersGroupViewModel;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public OfferGroupImageViewModel getImage() {
        return image;
    }

    public List<OfferViewModel> getOffers() {
        return offers;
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
