/*
 * Holds one payment receipt: order and transaction ids, product, amounts, card details, buyer name
 * and two raw status strings. The two enums only supply the expected status keys. The label
 * methods compare the stored strings against these keys, ignoring case, and turn each into a text
 * from the app's string resources or an empty string. Statuses stay plain strings, so any value is
 * accepted, and an unrecognized one simply gets no label.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import android.content.Context;

import java.util.Date;

import lu.belviria.telecom.mypost.R;

public class PaymentViewModel {

    /**
     * Each key equals its constant's name, and toString returns that key, which
     * getOrderStatusLabel compares against.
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
            return this.key;
        }
    }

    /**
     * UNKNOWN is a real key here and gets a label, unlike a string that matches no constant at
     * all.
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

        @Override
        public String toString() {
            return this.key;
        }
    }

    private long orderId;
    private long transactionId;
    private String receiptId;
    private String productTitle;
    /**
     * Amounts are stored as float exactly as given; nothing here derives priceEVAT or vatRate from
     * price or from each other.
     */
    private float price;
    private float priceEVAT;
    private float vatRate;
    private String currency;
    private String paymentMehod;
    private String creditCardProvider;
    private String creditCardMask;
    private String creditCardExpirationDate;
    /**
     * Raw status strings; they are not checked against the enums when set.
     */
    private String orderStatus;
    private String paymentStatus;
    private Date creationDate;
    private String firstName;
    private String lastName;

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

    /**
     * Matching ignores case, so paid matches PAID. PAID and PAID_OPTION_ACTIVATED share the
     * success text, PAID_ERROR_OPTION_ACTIVATED gets the success-with-option-issue text, and
     * PENDING_PAYMENT and PAID_PENDING_OPTION share the processing text. PAYMENT_ERROR,
     * PAID_OPTION_ERROR, null and any unlisted string all give an empty string. context is used
     * only when a text is looked up, so it must be non-null for the statuses that have one.
     */
    public String getOrderStatusLabel(Context context) {
        // Null is checked first because every later branch calls equalsIgnoreCase on the stored
        // string.
        if (this.orderStatus == null) {
            return "";
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PAID.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_success);
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PAID_ERROR_OPTION_ACTIVATED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_success_option_issue);
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PAID_OPTION_ACTIVATED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_success);
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PAID_OPTION_ERROR.toString())) {
            return "";
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PAID_PENDING_OPTION.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_processing);
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PAYMENT_ERROR.toString())) {
            return "";
        } else if (this.orderStatus.equalsIgnoreCase(OrderStatus.PENDING_PAYMENT.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_processing);
        } else {
            return "";
        }
    }

    /**
     * Uses the same case-insensitive matching. INIT, TO_PROCEED, REFUNDED and UNKNOWN map to the
     * in-progress text, and ACCEPTED and CONFIRMED to the confirmed text. CANCEL_ERROR, ABORTED,
     * REFUSED, TIMED_OUT, CANCELLED, REFUND_REFUSED and ERROR map to the failed text. Example:
     * UNKNOWN gives the in-progress text, but PENDING matches no key and gives an empty string.
     */
    public String getPaymentStatusLabel(Context context) {
        if (this.paymentStatus == null) {
            return "";
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.INIT.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_in_progress);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.CANCEL_ERROR.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.ABORTED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.TO_PROCEED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_in_progress);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.REFUSED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.ACCEPTED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_confirmed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.TIMED_OUT.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.CANCELLED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.REFUNDED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_in_progress);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.REFUND_REFUSED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.CONFIRMED.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_confirmed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.ERROR.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_failed);
        } else if (this.paymentStatus.equalsIgnoreCase(PaymentStatus.UNKNOWN.toString())) {
            return context.getResources().getString(R.string.report_detail_receipt_payment_in_progress);
        } else {
            return "";
        }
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
     * Returns an empty string instead of null, so callers can compare it without a null check; the
     * label methods read the field directly and do their own null check.
     */
    public String getOrderStatus() {
        return orderStatus != null ? orderStatus : "";
    }

    public String getPaymentMehod() {
        return paymentMehod;
    }

    /**
     * Same null-to-empty rule as getOrderStatus.
     */
    public String getPaymentStatus() {
        return paymentStatus != null ? paymentStatus : "";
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
     * Takes effect on the next label call, since labels are computed each time and never cached.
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
