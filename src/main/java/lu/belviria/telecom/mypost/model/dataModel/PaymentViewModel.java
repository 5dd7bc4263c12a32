/*
 * Holds one payment record for display: order and transaction identifiers, product and price
 * figures, card details, creation date, buyer name, and the order and payment statuses kept as raw
 * strings. The two nested enums supply the known status keys. The label methods compare the stored
 * string against those keys, ignoring case, and turn it into a localized string read through the
 * supplied Context. Values come in through the constructor or setters and leave through getters.
 * Nothing is computed from the price fields, so price, priceEVAT and vatRate are returned exactly
 * as they were given.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import android.content.Context;

import java.util.Date;

import lu.belviria.telecom.mypost.R;

public class PaymentViewModel {
    /**
     * Known payment states. Each constant's key equals its name, and toString returns that key so
     * the label method can match it against the stored string.
     */
    public enum PaymentStatus {
        INIT("INIT"),
        CANCEL_ERROR("CANCEL_ERROR"),
        ABORTED("ABORTED"),
        TO_PROCEED("TO_PROCEED"),
        REFUSED("REFUSED"),
        ACCEPTED("ACCEPTED"),
        TIMED_OUT("TIMED_OUT"),
        CANCELLED("CANCELLED"),
        REFUNDED("REFUNDED"),
        REFUND_REFUSED("REFUND_REFUSED"),
        CONFIRMED("CONFIRMED"),
        ERROR("ERROR"),
        UNKNOWN("UNKNOWN");


        private final String key;

        PaymentStatus(String key) {
            this.key = key;
        }

        /**
         * Returns the key rather than the enum name, so changing a key changes what
         * getPaymentStatusLabel matches.
         */
        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Known order states, whose keys getOrderStatusLabel matches in the same way through toString.
     */
    public enum OrderStatus {
        PENDING_PAYMENT("PENDING_PAYMENT"),
        PAID("PAID"),
        PAID_PENDING_OPTION("PAID_PENDING_OPTION"),
        PAID_OPTION_ACTIVATED("PAID_OPTION_ACTIVATED"),
        PAID_ERROR_OPTION_ACTIVATED("PAID_ERROR_OPTION_ACTIVATED"),
        PAYMENT_ERROR("PAYMENT_ERROR"),
        PAID_OPTION_ERROR("PAID_OPTION_ERROR");


        private final String key;

        OrderStatus(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Order and transaction identifiers are numeric, while receiptId is held as text.
     */
    private long orderId;
    private long transactionId;
    private String receiptId;

    private String productTitle;
    /**
     * This class does not derive any of price, priceEVAT or vatRate from the others; each holds
     * the value passed in.
     */
    private float price;
    private float priceEVAT; // VAT excluded ; HT
    private float vatRate;
    private String currency;

    private String paymentMehod;
    private String creditCardProvider;
    private String creditCardMask;
    private String creditCardExpirationDate;

    /**
     * Statuses are kept as strings rather than enum values, so a status the enums do not list is
     * stored without error and later gets an empty label.
     */
    private String orderStatus;
    private String paymentStatus;

    private Date creationDate;

    private String firstName;
    private String lastName;

    /**
     * Stores every argument unchanged, nulls included; the status strings are not checked against
     * the enums here.
     */
    public PaymentViewModel(long orderId, long transactionId, String receiptId, String productTitle, float price, float priceEVAT, float vatRate, String currency, String paymentMehod, String creditCardProvider, String creditCardMask, String creditCardExpirationDate, String orderStatus, String paymentStatus, Date creationDate, String firstName, String lastName) {
        this.orderId = orderId;
        this.transactionId = transactionId;
        this.receiptId = receiptId;
        this.productTitle = productTitle;
        this.price = price;
        this.priceEVAT = priceEVAT;
        this.vatRate = vatRate;
        this.currency = currency;
        this.paymentMehod = paymentMehod;
        this.creditCardProvider = creditCardProvider;
        this.creditCardMask = creditCardMask;
        this.creditCardExpirationDate = creditCardExpirationDate;
        this.orderStatus = orderStatus;
        this.paymentStatus = paymentStatus;
        this.creationDate = creationDate;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }

    public String getCreditCardMask() {
        return creditCardMask;
    }

    public String getCreditCardProvider() {
        return creditCardProvider;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Turns a null status into an empty string so callers can compare or display it without a null
     * check; the field itself stays null.
     */
    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    /**
     * Maps the stored order status to display text. PAID and PAID_OPTION_ACTIVATED share the paid
     * label, and PAID_ERROR_OPTION_ACTIVATED has its own label. PAID_PENDING_OPTION and
     * PENDING_PAYMENT both return the pending-option label. PAID_OPTION_ERROR, PAYMENT_ERROR, null
     * and any unlisted value yield an empty string. Matching ignores case, so a stored "paid" also
     * gives the paid label.
     */
    public String getOrderStatusLabel(Context context) {
        // A null status returns early, before any equalsIgnoreCase call on it could throw.
        if (orderStatus== null)
            return "";
        else if (orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PAID.toString())
                || orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PAID_OPTION_ACTIVATED.toString())) {
            return context.getResources().getString(R.string.order_status_paid_label);
        } else if (orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PAID_ERROR_OPTION_ACTIVATED.toString())){
            return context.getResources().getString(R.string.order_status_paid_error_option_activation_label);
        } else if (orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PAID_OPTION_ERROR.toString())){
            return "";
        } else if (orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PAID_PENDING_OPTION.toString())) {
            return context.getResources().getString(R.string.order_status_paid_pending_option_label);
        } else if (orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PAYMENT_ERROR.toString())){
            return "";
        } else if (orderStatus.equalsIgnoreCase(PaymentViewModel.OrderStatus.PENDING_PAYMENT.toString())) {
            return context.getResources().getString(R.string.order_status_paid_pending_option_label);
        } else {
            return "";
        }
    }

    public String getPaymentMehod() {
        return paymentMehod;
    }

    /**
     * Uses the same null-to-empty rule as getOrderStatus.
     */
    public String getPaymentStatus() {
        return paymentStatus == null ? "" : paymentStatus;
    }

    /**
     * Collapses the thirteen payment states into three labels. INIT, TO_PROCEED, REFUNDED and
     * UNKNOWN give the init label, and ACCEPTED and CONFIRMED give the confirmed label.
     * CANCEL_ERROR, ABORTED, REFUSED, TIMED_OUT, CANCELLED, REFUND_REFUSED and ERROR give the
     * error label. For example, a stored "timed_out" matches TIMED_OUT ignoring case and shows the
     * error label.
     */
    public String getPaymentStatusLabel(Context context) {
        if (paymentStatus== null)
            return "";
        else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.INIT.toString())) {
            return context.getResources().getString(R.string.payment_status_init_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.CANCEL_ERROR.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.ABORTED.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.TO_PROCEED.toString())) {
            return context.getResources().getString(R.string.payment_status_init_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.REFUSED.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.ACCEPTED.toString())){
            return context.getResources().getString(R.string.payment_status_confirmed_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.TIMED_OUT.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.CANCELLED.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.REFUNDED.toString())){
            return context.getResources().getString(R.string.payment_status_init_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.REFUND_REFUSED.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.CONFIRMED.toString())){
            return context.getResources().getString(R.string.payment_status_confirmed_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.ERROR.toString())){
            return context.getResources().getString(R.string.payment_status_error_label);
        } else if (paymentStatus.equalsIgnoreCase(PaymentViewModel.PaymentStatus.UNKNOWN.toString())){
            return context.getResources().getString(R.string.payment_status_init_label);
        } else {
            // Null is caught above, so only a non-null string matching no key reaches this branch
            // and gets an empty label.
            return "";
        }
    }

    public float getPrice() {
        return price;
    }

    public float getPriceEVAT() {
        return priceEVAT;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public float getVatRate() {
        return vatRate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreditCardExpirationDate(String creditCardExpirationDate) {
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    public void setCreditCardMask(String creditCardMask) {
        this.creditCardMask = creditCardMask;
    }

    public void setCreditCardProvider(String creditCardProvider) {
        this.creditCardProvider = creditCardProvider;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Setters replace single fields with no validation; a status set here is only interpreted when
     * a label is next requested.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentMehod(String paymentMehod) {
        this.paymentMehod = paymentMehod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceEVAT(float priceEVAT) {
        this.priceEVAT = priceEVAT;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public void setVatRate(float vatRate) {
        this.vatRate = vatRate;
    }
}
