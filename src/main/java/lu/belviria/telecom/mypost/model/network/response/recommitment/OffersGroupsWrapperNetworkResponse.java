/*
 * Describes one group of offers: a code, title, image, default flag, display order and the list of
 * offers in the group, each held as an OffersWrapperNetworkResponse.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OffersGroupsWrapperNetworkResponse {

    private String code;

    private OfferGroupImageWrapperNetworkResponse image;

    /**
     * Stays null when the key is missing. Because setDefault takes a primitive boolean, any call
     * through it stores true or false, never null.
     */
    @JsonProperty("isDefault")
    private Boolean isDefault;

    private List<OffersWrapperNetworkResponse> offers;

    /**
     * A primitive int, so an absent key leaves 0, and the NON_NULL rule never drops it on writing.
     */
    private int order;

    private String title;

    public String getCode() {
        return code;
    }

    public OfferGroupImageWrapperNetworkResponse getImage() {
        return image;
    }

    public List<OffersWrapperNetworkResponse> getOffers() {
        return offers;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    @JsonProperty("isDefault")
    public Boolean isDefault() {
        return isDefault;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("isDefault")
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setImage(OfferGroupImageWrapperNetworkResponse image) {
        this.image = image;
    }

    public void setOffers(List<OffersWrapperNetworkResponse> offers) {
        this.offers = offers;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
