/*
 * Mutable JSON model of a draft order: customer identity and address, delivery address and
 * contact, execution date and time, msisdn, new offer, options added and removed, order and
 * reservation ids, a card payment flag, and monthly and one-off totals. Each field has a plain
 * getter and setter with no validation, and nothing ties the fields to each other.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DraftDetailResponse {

	/**
	 * Each String field starts null and stays null for any key the response omits; NON_NULL then
	 * drops it from written JSON.
	 */
	private String accountId;
	private String customerAddress1;
	private String customerAddress2;
	private String customerFirstName;
	private String customerId;
	private String customerLastName;
	private String customerTitle;
	/**
	 * Delivery address fields are stored apart from the customer address, and nothing here copies
	 * one set into the other when one is missing.
	 */
	private String deliveryAddress1;
	private String deliveryAddress2;
	private String deliveryContact;
	private String deliveryCountry;
	/**
	 * Date and time arrive as two raw strings with no parsing, so whatever format the server uses
	 * is kept unchanged.
	 */
	private String executionDate;
	private String executionTime;
	private String msisdn;
	private String newOffer;
	private String newOfferCode;
	/**
	 * Both option lists hold plain strings, and the setters store the given reference; an absent
	 * array leaves a list null rather than empty.
	 */
	private List<String> optionsAdded;
	private List<String> optionsRemoved;
	private String orderNumber;
	/**
	 * Primitive boolean, so a missing key reads as false and a caller cannot tell absent from
	 * false; NON_NULL never drops it on write.
	 */
	private boolean paymentByCardMandatory;
	private String phoneModel;
	private String reservationId;
	/**
	 * Wrapper Doubles may be null, and unboxing a null total into double throws
	 * NullPointerException, so check both before arithmetic such as adding the monthly and one-off
	 * totals.
	 */
	private Double totalPriceMonthly;
	private Double totalPriceOneTime;

	public String getAccountId() {
		return this.accountId;
	}

	public String getCustomerAddress1() {
		return this.customerAddress1;
	}

	public String getCustomerAddress2() {
		return this.customerAddress2;
	}

	public String getCustomerFirstName() {
		return this.customerFirstName;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public String getCustomerLastName() {
		return this.customerLastName;
	}

	public String getCustomerTitle() {
		return this.customerTitle;
	}

	public String getDeliveryAddress1() {
		return this.deliveryAddress1;
	}

	public String getDeliveryAddress2() {
		return this.deliveryAddress2;
	}

	public String getDeliveryContact() {
		return this.deliveryContact;
	}

	public String getDeliveryCountry() {
		return this.deliveryCountry;
	}

	public String getExecutionDate() {
		return this.executionDate;
	}

	public String getExecutionTime() {
		return this.executionTime;
	}

	public String getMsisdn() {
		return this.msisdn;
	}

	public String getNewOffer() {
		return this.newOffer;
	}

	public String getNewOfferCode() {
		return this.newOfferCode;
	}

	public List<String> getOptionsAdded() {
		return this.optionsAdded;
	}

	public List<String> getOptionsRemoved() {
		return this.optionsRemoved;
	}

	public String getOrderNumber() {
		return this.orderNumber;
	}

	public String getPhoneModel() {
		return this.phoneModel;
	}

	public String getReservationId() {
		return this.reservationId;
	}

	/**
	 * Returns the stored wrapper as it is, null included; no rounding or currency handling happens
	 * here.
	 */
	public Double getTotalPriceMonthly() {
		return this.totalPriceMonthly;
	}

	public Double getTotalPriceOneTime() {
		return this.totalPriceOneTime;
	}

	/**
	 * An is-style getter on a primitive boolean, so its JSON property name is
	 * paymentByCardMandatory, the same name the setter below uses.
	 */
	public boolean isPaymentByCardMandatory() {
		return this.paymentByCardMandatory;
	}

	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	public void setCustomerAddress1(final String customerAddress1) {
		this.customerAddress1 = customerAddress1;
	}

	public void setCustomerAddress2(final String customerAddress2) {
		this.customerAddress2 = customerAddress2;
	}

	public void setCustomerFirstName(final String customerFirstName) {
		this.customerFirstName = customerFirstName;
	}

	public void setCustomerId(final String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerLastName(final String customerLastName) {
		this.customerLastName = customerLastName;
	}

	public void setCustomerTitle(final String customerTitle) {
		this.customerTitle = customerTitle;
	}

	public void setDeliveryAddress1(final String deliveryAddress1) {
		this.deliveryAddress1 = deliveryAddress1;
	}

	public void setDeliveryAddress2(final String deliveryAddress2) {
		this.deliveryAddress2 = deliveryAddress2;
	}

	public void setDeliveryContact(final String deliveryContact) {
		this.deliveryContact = deliveryContact;
	}

	public void setDeliveryCountry(final String deliveryCountry) {
		this.deliveryCountry = deliveryCountry;
	}

	public void setExecutionDate(final String executionDate) {
		this.executionDate = executionDate;
	}

	public void setExecutionTime(final String executionTime) {
		this.executionTime = executionTime;
	}

	public void setMsisdn(final String msisdn) {
		this.msisdn = msisdn;
	}

	public void setNewOffer(final String newOffer) {
		this.newOffer = newOffer;
	}

	public void setNewOfferCode(final String newOfferCode) {
		this.newOfferCode = newOfferCode;
	}

	public void setOptionsAdded(final List<String> optionsAdded) {
		this.optionsAdded = optionsAdded;
	}

	public void setOptionsRemoved(final List<String> optionsRemoved) {
		this.optionsRemoved = optionsRemoved;
	}

	public void setOrderNumber(final String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setPaymentByCardMandatory(final boolean paymentByCardMandatory) {
		this.paymentByCardMandatory = paymentByCardMandatory;
	}

	public void setPhoneModel(final String phoneModel) {
		this.phoneModel = phoneModel;
	}

	public void setReservationId(final String reservationId) {
		this.reservationId = reservationId;
	}

	public void setTotalPriceMonthly(final Double totalPriceMonthly) {
		this.totalPriceMonthly = totalPriceMonthly;
	}

	public void setTotalPriceOneTime(final Double totalPriceOneTime) {
		this.totalPriceOneTime = totalPriceOneTime;
	}

}
