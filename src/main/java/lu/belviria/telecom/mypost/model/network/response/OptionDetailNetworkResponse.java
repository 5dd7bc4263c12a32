/*
 * Describes one option within a category: its code and texts, activation state and flags, logo,
 * order value, and two nested price objects for renting and buying. Jackson fills most fields
 * through setters matched by name, and the two price fields are also bound through their
 * @JsonProperty keys rentPrice and salePrice. On output, @JsonInclude(NON_NULL) drops null strings
 * and objects, while the primitive booleans and order are always written.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionDetailNetworkResponse {
  private String activationStatus;
  /**
   * Both flags default to false when their keys are missing. Jackson derives the names
   * canBeActivated and canBeDisabled from the is-getters and set-methods, so the JSON keys match
   * the fields.
   */
  private boolean canBeActivated;
  private boolean canBeDisabled;
  private String catalogName;
  private String code;
  private String description;
  /**
   * Kept as a String, so no date parsing happens. Because the type is not boolean, its getter uses
   * the get prefix and the JSON key stays isFreeUntil.
   */
  private String isFreeUntil;
  private ImageDetailNetworkResponse logo;
  private String optionGroup;
  private int order;
  private String priceLabel;
  private String priceType;
  @JsonProperty("rentPrice")
  private RentPriceNetworkResponse rentPrice;
  @JsonProperty("salePrice")
  private SalePriceNetworkResponse salePrice;
  /**
   * shortDescription and size have getters but no setters. Under Jackson's default inference of
   * mutators, the visible getter lets the private field itself be filled from JSON.
   */
  private String shortDescription;
  private String size;
  private String title;

  public String getActivationStatus() {
    return activationStatus;
  }

  public String getCatalogName() {
    return catalogName;
  }

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public String getIsFreeUntil() {
    return isFreeUntil;
  }

  public ImageDetailNetworkResponse getLogo() {
    return logo;
  }

  public String getOptionGroup() {
    return optionGroup;
  }

  public int getOrder() {
    return order;
  }

  public String getPriceLabel() {
    return priceLabel;
  }

  public String getPriceType() {
    return priceType;
  }

  public RentPriceNetworkResponse getRentPrice() {
    return rentPrice;
  }

  public SalePriceNetworkResponse getSalePrice() {
    return salePrice;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public String getSize() {
    return size;
  }

  public String getTitle() {
    return title;
  }

  public boolean isCanBeActivated() {
    return canBeActivated;
  }

  public boolean isCanBeDisabled() {
    return canBeDisabled;
  }

  public void setActivationStatus(String activationStatus) {
    this.activationStatus = activationStatus;
  }

  public void setCanBeActivated(boolean canBeActivated) {
    this.canBeActivated = canBeActivated;
  }

  public void setCanBeDisabled(boolean canBeDisabled) {
    this.canBeDisabled = canBeDisabled;
  }

  public void setCatalogName(String catalogName) {
    this.catalogName = catalogName;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIsFreeUntil(String isFreeUntil) {
    this.isFreeUntil = isFreeUntil;
  }

  public void setLogo(ImageDetailNetworkResponse logo) {
    this.logo = logo;
  }

  public void setOptionGroup(String optionGroup) {
    this.optionGroup = optionGroup;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public void setPriceLabel(String priceLabel) {
    this.priceLabel = priceLabel;
  }

  public void setPriceType(String priceType) {
    this.priceType = priceType;
  }

  public void setRentPrice(RentPriceNetworkResponse rentPrice) {
    this.rentPrice = rentPrice;
  }

  public void setSalePrice(SalePriceNetworkResponse salePrice) {
    this.salePrice = salePrice;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
