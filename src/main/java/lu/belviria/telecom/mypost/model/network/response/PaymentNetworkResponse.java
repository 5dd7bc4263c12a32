package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import lu.belviria.telecom.mypost.util.MultiDateDeserializer;

/**
 * One payment record. Unknown JSON fields are ignored, and null fields are dropped on output.
 * Primitive fields can never be null, so NON_NULL never drops them and they are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentNetworkResponse {

    /**
     * creationDate does not use Jackson's default date handling; the accepted input formats are
     * decided in MultiDateDeserializer.
     */
    @JsonDeserialize(using = MultiDateDeserializer.class)
    private Date creationDate;

    /**
     * This class holds only the masked card number, never the full number.
     */
    private String creditCardMask;

    private String creditCardProvider;

    /**
     * The expiration date stays the raw String from the server and is not parsed into a date here.
     */
    private String creditCardExpirationDate;

    private String currency;

    /**
     * orderId and transactionId are primitive longs. When they are missing from the JSON they read
     * as 0, not null, so 0 cannot be told apart from an absent value.
     */
    private long orderId;

    private String orderStatus;

    @JsonProperty("paymentMethod")
    private String paymentMethod;

    private String paymentStatus;

    /**
     * price, priceEVAT and vatRate are primitive floats and read as 0 when the JSON leaves them
     * out.
     */
    private float price;

    private float priceEVAT;

    private String productTitle;

    /**
     * receiptId is a String, while orderId and transactionId are numeric. Keep each type matching
     * the server's JSON or parsing fails.
     */
    private String receiptId;

    private long transactionId;

    private float vatRate;

    /**
     * Get Creation Date
     *
     * @return Creation Date
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Get Credit Card Expiration Date
     *
     * @return Credit Card Expiration Date
     */
    public String getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }

    /**
     * Get Credit Card Mask
     *
     * @return Credit Card Mask
     */
    public String getCreditCardMask() {
        return creditCardMask;
    }

    /**
     * Get Credit Card Provider
     *
     * @return Credit Card Provider
     */
    public String getCreditCardProvider() {
        return creditCardProvider;
    }

    /**
     * Get Currency
     *
     * @return Currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Get Order ID
     *
     * @return Order ID
     */
    public long getOrderId() {
        return orderId;
    }

    /**
     * Get Order Status
     *
     * @return Order Status
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Get Payment Method
     *
     * @return Payment Method
     */
    public String getPaymentMehod() {
        return paymentMethod;
    }

    /**
     * Get Payment Status
     *
     * @return Payment Status
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Get Price
     *
     * @return Price
     */
    public float getPrice() {
        return price;
    }

    /**
     * Get Price EVAT
     *
     * @return Price EVAT
     */
    public float getPriceEVAT() {
        return priceEVAT;
    }

    /**
     * Get Product Title
     *
     * @return Product Title
     */
    public String getProductTitle() {
        return productTitle;
    }

    /**
     * Get Receipt ID
     *
     * @return Receipt ID
     */
    public String getReceiptId() {
        return receiptId;
    }

    /**
     * Get Transaction ID
     *
     * @return Transaction ID
     */
    public long getTransactionId() {
        return transactionId;
    }

    /**
     * Get VAT Rate
     *
     * @return Vat Rate
     */
    public float getVatRate() {
        return vatRate;
    }

    /**
     * Set Date Creation
     *
     * @param creationDate Date Creation
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Set Credit Card Expiration Date
     *
     * @param creditCardExpirationDate Credit Card Expiration Date
     */
    public void setCreditCardExpirationDate(String creditCardExpirationDate) {
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    /**
     * Set Credit Card Mask
     *
     * @param creditCardMask Credit Card Mask
     */
    public void setCreditCardMask(String creditCardMask) {
        this.creditCardMask = creditCardMask;
    }

    /**
     * Set Credit Card Provider
     *
     * @param creditCardProvider Credit Card Provider
     */
    public void setCreditCardProvider(String creditCardProvider) {
        this.creditCardProvider = creditCardProvider;
    }

    /**
     * Set Currency
     *
     * @param currency Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Set order ID
     *
     * @param orderId Order ID
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Set Order Status
     *
     * @param orderStatus Order Status
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Set Payment Method
     *
     * @param paymentMehod Payment Method
     */
    public void setPaymentMehod(String paymentMehod) {
        this.paymentMethod = paymentMehod;
    }

    /**
     * Set Payment Status
     *
     * @param paymentStatus Payment Status
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Set Price
     *
     * @param price Price
     */
    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Set Price EVAT
     *
     * @param priceEVAT Price EVAT
     */
    public void setPriceEVAT(float priceEVAT) {
        this.priceEVAT = priceEVAT;
    }

    /**
     * Set Product Title
     *
     * @param productTitle Product Title
     */
    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * Set Receipt ID
     *
     * @param receiptId Receipt ID
     */
    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    /**
     * Set Transaction ID
     *
     * @param transactionId Transaction ID
     */
    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Set VAT Rate
     *
     * @param vatRate VAT Rate
     */
    public void setVatRate(float vatRate) {
        this.vatRate = vatRate;
    }

}
