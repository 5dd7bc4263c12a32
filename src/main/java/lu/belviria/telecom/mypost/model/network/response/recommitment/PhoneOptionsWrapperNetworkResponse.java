/*
 * Holds one option offered with a phone: code, title, group, price type, a rent price, a selection
 * flag and a weight. It matches the offer option model but carries no description and no sale
 * price. Jackson fills it through the setters, skips unknown keys and leaves null fields out when
 * writing.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhoneOptionsWrapperNetworkResponse {

    private String code;

    /**
     * Filled from either "offerOptionsRentPrice" or "rentPrice" when reading, and written only as
     * "offerOptionsRentPrice".
     */
    @JsonAlias("rentPrice")
    private OfferOptionsRentPriceWrapperNetworkResponse offerOptionsRentPrice;

    private String optionGroup;

    private String priceType;

    /**
     * Named explicitly so the JSON key is "isSelected", not the "selected" that getSelected and
     * setSelected would otherwise produce.
     */
    @JsonProperty("isSelected")
    private Boolean isSelected;

    private String title;

    /**
     * An Integer, so it is null when absent, unlike the primitive int weight on offers.
     */
    private Integer weight;

    public String getCode() {
        return code;
    }

    public OfferOptionsRentPriceWrapperNetworkResponse getOfferOptionsRentPrice() {
        return offerOptionsRentPrice;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public String getPriceType() {
        return priceType;
    }

    @JsonProperty("isSelected")
    public Boolean getSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOfferOptionsRentPrice(OfferOptionsRentPriceWrapperNetworkResponse offerOptionsRentPrice) {
        this.offerOptionsRentPrice = offerOptionsRentPrice;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    @JsonProperty("isSelected")
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
