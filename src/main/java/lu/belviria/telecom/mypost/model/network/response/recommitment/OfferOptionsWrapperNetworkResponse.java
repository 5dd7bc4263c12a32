/*
 * Holds one option offered with an offer, as Jackson reads it from a JSON body or writes it back:
 * plain text fields, two nested price objects, a selection flag and a weight. Jackson builds it
 * with the implicit no-argument constructor and fills it through the setters. Callers then read it
 * through the getters, and the class does no checking or computing of its own.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the read. On writing, any null field is left
 * out, so an option with no sale price produces no sale price key at all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OfferOptionsWrapperNetworkResponse {

    private String code;

    private String description;

    /**
     * On reading, either "offerOptionsRentPrice" or the shorter "rentPrice" fills this field; on
     * writing, only the longer name is used.
     */
    @JsonAlias("rentPrice")
    private OfferOptionsRentPriceWrapperNetworkResponse offerOptionsRentPrice;

    @JsonAlias("salePrice")
    private OfferOptionsSalePriceWrapperNetworkResponse offerOptionsSalePrice;

    private String optionGroup;

    private String priceType;

    /**
     * Without this name, the getSelected and setSelected pair would make Jackson use the key
     * "selected". Field, getter and setter all carry "isSelected", so that one key is both read
     * and written.
     */
    @JsonProperty("isSelected")
    private Boolean isSelected;

    private String title;

    private Integer weight;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public OfferOptionsRentPriceWrapperNetworkResponse getOfferOptionsRentPrice() {
        return offerOptionsRentPrice;
    }

    public OfferOptionsSalePriceWrapperNetworkResponse getOfferOptionsSalePrice() {
        return offerOptionsSalePrice;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOfferOptionsRentPrice(OfferOptionsRentPriceWrapperNetworkResponse offerOptionsRentPrice) {
        this.offerOptionsRentPrice = offerOptionsRentPrice;
    }

    public void setOfferOptionsSalePrice(OfferOptionsSalePriceWrapperNetworkResponse offerOptionsSalePrice) {
        this.offerOptionsSalePrice = offerOptionsSalePrice;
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
