/*
 * Describes one commitment choice for an offer: its duration, offer code, default flag, lists of
 * benefits and promotions, and two rent prices. The two prices share one type, so a discounted
 * price can sit beside the price without discount, but nothing here compares them. Jackson fills
 * every field through the setters and skips unknown keys.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OffersCommitmentWrapperResponse {

    private List<OfferBenefitsWrapperNetworkResponse> benefits;

    /**
     * The annotation binds the JSON key "isDefault" to this field; the accessor names getDefault
     * and setDefault would on their own point at the key "default".
     */
    @JsonProperty("isDefault")
    private Boolean isDefault;

    private Integer duration;

    private String offerCode;

    /**
     * Null when the key is missing, so callers that iterate over it need a null check. An empty
     * JSON array gives an empty list instead.
     */
    private List<OfferPromotionResponse> promotions;

    private OfferRentPriceWrapperNetworkResponse rentPrice;

    private OfferRentPriceWrapperNetworkResponse rentPriceWithoutDiscount;

    public List<OfferBenefitsWrapperNetworkResponse> getBenefits() {
        return benefits;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<OfferPromotionResponse> getPromotions() {
        return promotions;
    }

    public OfferRentPriceWrapperNetworkResponse getRentPrice() {
        return rentPrice;
    }

    public OfferRentPriceWrapperNetworkResponse getRentPriceWithoutDiscount() {
        return rentPriceWithoutDiscount;
    }

    public void setBenefits(List<OfferBenefitsWrapperNetworkResponse> benefits) {
        this.benefits = benefits;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPromotions(List<OfferPromotionResponse> promotions) {
        this.promotions = promotions;
    }

    public void setRentPrice(OfferRentPriceWrapperNetworkResponse rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setRentPriceWithoutDiscount(OfferRentPriceWrapperNetworkResponse rentPriceWithoutDiscount) {
        this.rentPriceWithoutDiscount = rentPriceWithoutDiscount;
    }
}
