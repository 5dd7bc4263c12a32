/*
 * Describes one phone for sale: brand, name, operating system, image, storage sizes, stock count,
 * availability and default flags, device references, characteristics, a discount and four prices.
 * The prices are separate PriceNetworkResponse objects (default, with offer, with offer and phone
 * option, and final), stored side by side with none computed from another. An instance comes
 * either from Jackson, through the no-argument constructor and the setters, or from the long
 * constructor. The long constructor sets every field except the characteristics.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhoneDetailNetworkResponse {

    /**
     * A wrapper Boolean, so it has three states: true, false, or null when the key was absent.
     */
    private Boolean available;

    private String brand;

    private PriceNetworkResponse defaultPrice;

    private List<DeviceReferenceNetworkResponse> deviceReferences;

    private DiscountNetworkResponse discount;

    private PriceNetworkResponse finalPrice;

    private String imageUrl;

    /**
     * Has no annotation; on reading, the setter name setIsDefault is what maps the key "isDefault"
     * to this field.
     */
    private Boolean isDefault;

    private String name;

    private String operatingSystem;

    /**
     * Not set by the long constructor, so it stays null until setPhoneCharacteristics is called or
     * Jackson finds the key.
     */
    private PhoneCharacteristicsNetworkResponse phoneCharacteristics;

    private PriceNetworkResponse priceWithOffer;

    private PriceNetworkResponse priceWithOfferAndPhoneOption;

    /**
     * Null when the key is absent, which is not the same as 0 in stock. Check it before unboxing
     * to int, since unboxing null throws a NullPointerException.
     */
    private Integer remainingInStock;

    private List<String> storageSizes;

    /**
     * Jackson needs this empty constructor, because declaring the long one removes Java's implicit
     * default constructor.
     */
    public PhoneDetailNetworkResponse() {
    }

    /**
     * The parameters follow a different order from the fields. Four neighbouring ones share the
     * PriceNetworkResponse type, so swapping defaultPrice, priceWithOffer,
     * priceWithOfferAndPhoneOption or finalPrice still compiles; pass them in exactly this order.
     * The list arguments are stored by reference, so later changes to the caller's list show up
     * here.
     */
    public PhoneDetailNetworkResponse(String brand, String name, String operatingSystem, String imageUrl, List<String> storageSizes,
                                      Integer remainingInStock, Boolean available, Boolean isDefault, List<DeviceReferenceNetworkResponse> deviceReferences,
                                      PriceNetworkResponse defaultPrice, PriceNetworkResponse priceWithOffer, PriceNetworkResponse priceWithOfferAndPhoneOption,
                                      PriceNetworkResponse finalPrice, DiscountNetworkResponse discount) {
        this.brand = brand;
        this.name = name;
        this.operatingSystem = operatingSystem;
        this.imageUrl = imageUrl;
        this.storageSizes = storageSizes;
        this.remainingInStock = remainingInStock;
        this.available = available;
        this.isDefault = isDefault;
        this.deviceReferences = deviceReferences;
        this.defaultPrice = defaultPrice;
        this.priceWithOffer = priceWithOffer;
        this.priceWithOfferAndPhoneOption = priceWithOfferAndPhoneOption;
        this.finalPrice = finalPrice;
        this.discount = discount;
    }

    public Boolean getAvailable() {
        return available;
    }

    public String getBrand() {
        return brand;
    }

    public PriceNetworkResponse getDefaultPrice() {
        return defaultPrice;
    }

    public List<DeviceReferenceNetworkResponse> getDeviceReferences() {
        return deviceReferences;
    }

    public DiscountNetworkResponse getDiscount() {
        return discount;
    }

    public PriceNetworkResponse getFinalPrice() {
        return finalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public PhoneCharacteristicsNetworkResponse getPhoneCharacteristics() {
        return phoneCharacteristics;
    }

    public PriceNetworkResponse getPriceWithOffer() {
        return priceWithOffer;
    }

    public PriceNetworkResponse getPriceWithOfferAndPhoneOption() {
        return priceWithOfferAndPhoneOption;
    }

    public Integer getRemainingInStock() {
        return remainingInStock;
    }

    public List<String> getStorageSizes() {
        return storageSizes;
    }

    /**
     * Named isDefault rather than getIsDefault and returns the wrapper Boolean. It can return
     * null, so test it with Boolean.TRUE.equals instead of unboxing.
     */
    public Boolean isDefault() {
        return isDefault;
    }


    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDefaultPrice(PriceNetworkResponse defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDeviceReferences(List<DeviceReferenceNetworkResponse> deviceReferences) {
        this.deviceReferences = deviceReferences;
    }

    public void setDiscount(DiscountNetworkResponse discount) {
        this.discount = discount;
    }

    public void setFinalPrice(PriceNetworkResponse finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setPhoneCharacteristics(PhoneCharacteristicsNetworkResponse phoneCharacteristics) {
        this.phoneCharacteristics = phoneCharacteristics;
    }

    public void setPriceWithOffer(PriceNetworkResponse priceWithOffer) {
        this.priceWithOffer = priceWithOffer;
    }

    public void setPriceWithOfferAndPhoneOption(PriceNetworkResponse priceWithOfferAndPhoneOption) {
        this.priceWithOfferAndPhoneOption = priceWithOfferAndPhoneOption;
    }

    public void setRemainingInStock(Integer remainingInStock) {
        this.remainingInStock = remainingInStock;
    }

    public void setStorageSizes(List<String> storageSizes) {
        this.storageSizes = storageSizes;
    }
}
