/*
 * Bundles the details of an order draft for display. It holds the customer and account ids, order
 * number, execution date and time, msisdn, customer name and address, the new offer and its code,
 * a reservation id, monthly and one-time totals, the phone model, delivery contact, address and
 * country, and the options added and removed. All values come in through one constructor and are
 * read through getters; there are no setters. Dates, times and addresses are kept as strings and
 * are never parsed here.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.List;

public class DraftDetailViewModel {

    private final String accountId;
    private final String customerAddress1;
    private final String customerAddress2;
    private final String customerFirstName;
    private final String customerId;
    private final String customerLastName;
    private final String customerTitle;
    private final String deliveryAddress1;
    private final String deliveryAddress2;
    private final String deliveryContact;
    private final String deliveryCountry;
    private final String executionDate;
    private final String executionTime;
    private final String msisdn;
    private final String newOffer;
    private final String newOfferCode;
    /**
     * The two option lists are the only fields not marked final, though no method reassigns them.
     * The stored references are the caller's lists, so later changes to those lists show through
     * the getters.
     */
    private List<String> optionsAdded;
    private List<String> optionsRemoved;
    private final String orderNumber;
    /**
     * A primitive boolean, so it is always true or false, never null.
     */
    private final boolean paymentByCardMandatory;
    private final String phoneModel;
    private final String reservationId;
    /**
     * Boxed Double totals can be null. Unboxing a null total, for example in arithmetic with a
     * primitive double, throws NullPointerException.
     */
    private final Double totalPriceMonthly;
    private final Double totalPriceOneTime;

    /**
     * The parameter order differs from the field order, and many neighbouring arguments are
     * Strings. The compiler therefore cannot catch two of them passed in swapped positions. Note
     * that optionsRemoved comes before optionsAdded, and the flag comes last.
     */
    public DraftDetailViewModel(String customerId, String accountId, String orderNumber, String executionDate, String executionTime, String msisdn,
                                String customerTitle, String customerLastName, String customerFirstName, String customerAddress1, String customerAddress2,
                                String newOffer, String newOfferCode, String reservationId, Double totalPriceMonthly, Double totalPriceOneTime, String phoneModel,
                                String deliveryContact, String deliveryAddress1, String deliveryAddress2, String deliveryCountry,
                                List<String> optionsRemoved, List<String> optionsAdded, boolean paymentByCardMandatory) {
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

    public List<String> getOptionsAdded() {
        return optionsAdded;
    }

    public List<String> getOptionsRemoved() {
        return optionsRemoved;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean isPaymentByCardMandatory() {
        return paymentByCardMandatory;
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
}
