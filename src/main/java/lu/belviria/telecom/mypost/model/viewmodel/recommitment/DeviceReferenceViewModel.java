/*
 * Describes one device variant: model name and code, storage size, color, stock count,
 * availability and default flags, and four price objects. The six-argument constructor sets only
 * name, code, stock, the two flags and the color. Storage size and all four prices stay null until
 * their setters are called. Because the flags and the stock count use wrapper types, each can be
 * null as well as false or zero.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PriceViewModel;

public class DeviceReferenceViewModel {

    /**
     * A Boolean, so using a null value directly in a boolean condition unboxes it and throws
     * NullPointerException.
     */
    private Boolean available;
    private ColorViewModel color;
    private PriceViewModel defaultPrice;
    private PriceViewModel finalPrice;
    /**
     * Read by both getDefault and isDefault, and written by both setDefault and setIsDefault. Each
     * pair does the same thing, so either name can be used.
     */
    private Boolean isDefault;
    private String modelCode;
    private String modelName;
    private PriceViewModel priceWithOffer;
    private PriceViewModel priceWithOfferAndPhoneOption;
    /**
     * An Integer, null when never set. Callers comparing it with a number unbox it and must check
     * for null first.
     */
    private Integer remainingInStock;
    /**
     * Kept as text, with no unit parsing here.
     */
    private String storageSize;

    public DeviceReferenceViewModel() {
    }

    public DeviceReferenceViewModel(String modelName, String modelCode, Integer remainingInStock, Boolean available, Boolean isDefault, ColorViewModel color) {
        this.modelName = modelName;
        this.modelCode = modelCode;
        this.remainingInStock = remainingInStock;
        this.available = available;
        this.isDefault = isDefault;
        this.color = color;
    }

    public Boolean getAvailable() {
        return available;
    }

    public ColorViewModel getColor() {
        return color;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public PriceViewModel getDefaultPrice() {
        return defaultPrice;
    }

    public PriceViewModel getFinalPrice() {
        return finalPrice;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public PriceViewModel getPriceWithOffer() {
        return priceWithOffer;
    }

    public PriceViewModel getPriceWithOfferAndPhoneOption() {
        return priceWithOfferAndPhoneOption;
    }

    public Integer getRemainingInStock() {
        return remainingInStock;
    }

    public String getStorageSize() {
        return storageSize;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setColor(ColorViewModel color) {
        this.color = color;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDefaultPrice(PriceViewModel defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setFinalPrice(PriceViewModel finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPriceWithOffer(PriceViewModel priceWithOffer) {
        this.priceWithOffer = priceWithOffer;
    }

    public void setPriceWithOfferAndPhoneOption(PriceViewModel priceWithOfferAndPhoneOption) {
        this.priceWithOfferAndPhoneOption = priceWithOfferAndPhoneOption;
    }

    public void setRemainingInStock(Integer remainingInStock) {
        this.remainingInStock = remainingInStock;
    }

    public void setStorageSize(String storageSize) {
        this.storageSize = storageSize;
    }
}
