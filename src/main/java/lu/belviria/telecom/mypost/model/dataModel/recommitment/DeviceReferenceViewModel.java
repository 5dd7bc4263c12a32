/*
 * Describes one purchasable device variant: model code and name, storage size, color, stock count,
 * availability and default flags, and four prices. Every field is a wrapper or object reference
 * with no initial value, so each getter returns null until its setter runs. Callers that unbox
 * available, isDefault or remainingInStock into primitives must handle null first, or unboxing
 * throws NullPointerException.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

public class DeviceReferenceViewModel {
    private Boolean available;
    /**
     * Comparing two variants by color uses ColorViewModel's equality, which looks only at the main
     * color.
     */
    private ColorViewModel color;
    /**
     * Four separate price slots: default, final, with offer, and with offer plus phone option.
     * Nothing here derives one from another or checks that they agree.
     */
    private PriceViewModel defaultPrice;
    private PriceViewModel finalPrice;
    /**
     * This one field sits behind two getters, getDefault and isDefault, and two setters,
     * setDefault and setIsDefault, which behave identically.
     */
    private Boolean isDefault;
    private String modelCode;
    private String modelName;
    private PriceViewModel priceWithOffer;
    private PriceViewModel priceWithOfferAndPhoneOption;
    /**
     * Integer rather than int, so an unknown count can stay null instead of reading as 0.
     */
    private Integer remainingInStock;
    private String storageSize;

    public Boolean getAvailable() {
        return available;
    }

    public ColorViewModel getColor() {
        return color;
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

    public Boolean getDefault() {
        return isDefault;
    }

    /**
     * Returns Boolean, not boolean, so the result can be null and needs a check before use in a
     * condition.
     */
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

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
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
