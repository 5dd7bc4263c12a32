/*
 * Read-only summary of a draft order. It holds customer identity and address, order number,
 * execution date and time, msisdn, new offer name and code, reservation id, monthly and one-time
 * totals, and phone model. It also holds the delivery contact and address, the lists of options
 * removed and added, and whether card payment is mandatory. All values are set once through the
 * single 24-argument constructor and read through getters; there are no setters. The two option
 * lists are stored and returned as given, so changes made to them by any holder show through the
 * getters.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;

public class DraftDetailViewModel {


    private String customerId;
    private String accountId;
    private String orderNumber;
    /**
     * Execution date and time are separate, unparsed strings; nothing here combines or validates
     * them.
     */
    private String executionDate;
    private String executionTime;
    private String msisdn;
    private String customerTitle;
    private String customerLastName;
    private String customerFirstName;
    private String customerAddress1;
    private String customerAddress2;
    private String newOffer;
    private String newOfferCode;
    /**
     * The only field declared final, but no setter reassigns any of the other fields either.
     */
    private final String reservationId;
    /**
     * Double wrappers, so a total may be null. Unboxing a null total for arithmetic throws
     * NullPointerException.
     */
    private Double totalPriceMonthly;
    private Double totalPriceOneTime;
    private String phoneModel;
    private String deliveryContact;
    private String deliveryAddress1;
    private String deliveryAddress2;
    private String deliveryCountry;
    private List<String> optionsRemoved;
    private List<String> optionsAdded;
    /**
     * Primitive, so it cannot be null.
     */
    private boolean paymentByCardMandatory;

    /**
     * Most parameters are Strings, so their order matters. Swapping two neighbours such as
     * customerLastName and customerFirstName, or deliveryAddress1 and deliveryAddress2, still
     * compiles but stores each value in the other's field.
     */
    public DraftDetailViewModel(String customerId, String accountId, String orderNumber, String executionDate, String executionTime, String msisdn,
                                String customerTitle, String customerLastName, String customerFirstName, String customerAddress1, String customerAddress2,
                                String newOffer, String newOfferCode, String reservationId, Double totalPriceMonthly, Double totalPriceOneTime,
                                String phoneModel, String deliveryContact, String deliveryAddress1, String deliveryAddress2,
                                String deliveryCountry, List<String> optionsRemoved, List<String> optionsAdded, boolean paymentByCardMandatory) {
        this.customerId = customerId;
        this.accountId = accountId;
        this.orderNumber = orderNumber;
        this.executionDate = executionDate;
        this.executionTime = executionTime;
        this.msisdn = msisdn;
        this.customerTitle = customerTitle;
        this.customerLastName = customerLastName;
        this.customerFirstName = customerFirstName;
        this.customerAddress1 = customerAddress1;
        this.customerAddress2 = customerAddress2;
        this.newOffer = newOffer;
        this.newOfferCode = newOfferCode;
        this.reservationId = reservationId;
        this.totalPriceMonthly = totalPriceMonthly;
        this.totalPriceOneTime = totalPriceOneTime;
        this.phoneModel = phoneModel;
        this.deliveryContact = deliveryContact;
        this.deliveryAddress1 = deliveryAddress1;
        this.deliveryAddress2 = deliveryAddress2;
        this.deliveryCountry = deliveryCountry;
        this.optionsRemoved = optionsRemoved;
        this.optionsAdded = optionsAdded;
        this.paymentByCardMandatory = paymentByCardMandatory;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCustomerAddress1() {
        return customerAddress1;
    }

    public String getCustomerAddress2() {
        return customerAddress2;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerTitle() {
        return customerTitle;
    }

    public String getDeliveryAddress1() {
        return deliveryAddress1;
    }

    public String getDeliveryAddress2() {
        return deliveryAddress2;
    }

    public String getDeliveryContact() {
        return deliveryContact;
    }

    public String getDeliveryCountry() {
        return deliveryCountry;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public String getExecutionTime() {
        return executionTime;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewOffer() {
        return newOffer;
    }

    public String getNewOfferCode() {
        return newOfferCode;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this model.
     */
    public List<String> getOptionsAdded() {
        return optionsAdded;
    }

    public List<String> getOptionsRemoved() {
        return optionsRemoved;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getReservationId() {
        return reservationId;
    }

    public Double getTotalPriceMonthly() {
        return totalPriceMonthly;
    }

    public Double getTotalPriceOneTime() {
        return totalPriceOneTime;
    }

    /**
     * Comes straight from the constructor argument; it is false only when the caller passed false.
     */
    public boolean isPaymentByCardMandatory() {
        return paymentByCardMandatory;
    }
}
