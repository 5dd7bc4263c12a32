/*
 * Mutable JSON model of one device variant: model name and code, storage size, stock and
 * availability, a default flag, a color and four prices. The six-argument constructor fills only
 * the name, code, stock, flags and color; storage size and all four PriceNetworkResponse fields
 * stay null until their setters run.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeviceReferenceNetworkResponse {

	private Boolean available;
	private ColorNetworkResponse color;
	private PriceNetworkResponse defaultPrice;
	private PriceNetworkResponse finalPrice;
	/**
	 * One field sits behind two getters, getDefault and isDefault, and two setters, setDefault and
	 * setIsDefault, so a JSON key named either default or isDefault writes the same value, and the
	 * last one read wins.
	 */
	private Boolean isDefault;
	private String modelCode;
	private String modelName;
	private PriceNetworkResponse priceWithOffer;
	private PriceNetworkResponse priceWithOfferAndPhoneOption;
	/**
	 * Stock count and the available flag are separate response values; nothing here keeps them
	 * consistent, so a count of 0 with available true is stored as it is.
	 */
	private Integer remainingInStock;
	private String storageSize;

	public DeviceReferenceNetworkResponse() {
	}

	/**
	 * Argument order is modelName, modelCode, remainingInStock, available, isDefault, color; the
	 * Boolean and Integer arguments may be null.
	 */
	public DeviceReferenceNetworkResponse(final String modelName, final String modelCode, final Integer remainingInStock, final Boolean available, final Boolean isDefault, final ColorNetworkResponse color) {
		this.modelName = modelName;
		this.modelCode = modelCode;
		this.remainingInStock = remainingInStock;
		this.available = available;
		this.isDefault = isDefault;
		this.color = color;
	}

	public Boolean getAvailable() {
		return this.available;
	}

	public ColorNetworkResponse getColor() {
		return this.color;
	}

	public Boolean getDefault() {
		return this.isDefault;
	}

	public PriceNetworkResponse getDefaultPrice() {
		return this.defaultPrice;
	}

	public PriceNetworkResponse getFinalPrice() {
		return this.finalPrice;
	}

	public String getModelCode() {
		return this.modelCode;
	}

	public String getModelName() {
		return this.modelName;
	}

	public PriceNetworkResponse getPriceWithOffer() {
		return this.priceWithOffer;
	}

	public PriceNetworkResponse getPriceWithOfferAndPhoneOption() {
		return this.priceWithOfferAndPhoneOption;
	}

	public Integer getRemainingInStock() {
		return this.remainingInStock;
	}

	public String getStorageSize() {
		return this.storageSize;
	}

	/**
	 * Returns the wrapper Boolean, so unboxing a null result into boolean throws
	 * NullPointerException.
	 */
	public Boolean isDefault() {
		return this.isDefault;
	}

	public void setAvailable(final Boolean available) {
		this.available = available;
	}

	public void setColor(final ColorNetworkResponse color) {
		this.color = color;
	}

	public void setDefault(final Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setDefaultPrice(final PriceNetworkResponse defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	public void setFinalPrice(final PriceNetworkResponse finalPrice) {
		this.finalPrice = finalPrice;
	}

	public void setIsDefault(final Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setModelCode(final String modelCode) {
		this.modelCode = modelCode;
	}

	public void setModelName(final String modelName) {
		this.modelName = modelName;
	}

	public void setPriceWithOffer(final PriceNetworkResponse priceWithOffer) {
		this.priceWithOffer = priceWithOffer;
	}

	public void setPriceWithOfferAndPhoneOption(final PriceNetworkResponse priceWithOfferAndPhoneOption) {
		this.priceWithOfferAndPhoneOption = priceWithOfferAndPhoneOption;
	}

	public void setRemainingInStock(final Integer remainingInStock) {
		this.remainingInStock = remainingInStock;
	}

	public void setStorageSize(final String storageSize) {
		this.storageSize = storageSize;
	}
}
