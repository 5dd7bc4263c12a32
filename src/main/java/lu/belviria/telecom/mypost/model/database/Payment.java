/*
 * Holds one payment record as a plain entity for the PAYMENT table. It carries order and
 * transaction identifiers, receipt, product, currency, card details, order and payment status,
 * payer name, three float amounts and a creation date. Fields are filled through the all-argument
 * constructor or the setters. delete, update and refresh forward to the PaymentDao that
 * __setDaoSession stores, so they work only after a session has been attached.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "PAYMENT".
 */
public class Payment {

    /**
     * This is a boxed Long, so it can be null, while transactionId below is a primitive.
     */
    private Long orderId;
    private long transactionId;
    private String receiptId;
    private String productTitle;
    private String currency;
    private String paymentMehod;
    private String creditCardProvider;
    private String creditCardMask;
    private String creditCardExpirationDate;
    private String orderStatus;
    private String paymentStatus;
    private String firstName;
    private String lastName;
    /**
     * These float amounts carry binary rounding; for example, 0.1f is not exactly 0.1.
     */
    private float price;
    private float priceEVAT;
    private float vatRate;
    /**
     * Date is mutable, and the getter and setter hand out and keep the same reference, so changing
     * a returned Date changes this entity.
     */
    private Date creationDate;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PaymentDao myDao;

    /**
     * Leaves every field at its default (null, 0 or 0.0f) and leaves the entity detached.
     */
    public Payment() {
    }

    /**
     * Arguments are positional and many share a type, so two swapped String or float arguments
     * still compile but land in the wrong fields.
     */
    public Payment(Long orderId, long transactionId, String receiptId, String productTitle, String currency, String paymentMehod, String creditCardProvider, String creditCardMask, String creditCardExpirationDate, String orderStatus, String paymentStatus, String firstName, String lastName, float price, float priceEVAT, float vatRate, Date creationDate) {
        this.orderId = orderId;
        this.transactionId = transactionId;
        this.receiptId = receiptId;
        this.productTitle = productTitle;
        this.currency = currency;
        this.paymentMehod = paymentMehod;
        this.creditCardProvider = creditCardProvider;
        this.creditCardMask = creditCardMask;
        this.creditCardExpirationDate = creditCardExpirationDate;
        this.orderStatus = orderStatus;
        this.paymentStatus = paymentStatus;
        this.firstName = firstName;
        this.lastName = lastName;
        this.price = price;
        this.priceEVAT = priceEVAT;
        this.vatRate = vatRate;
        this.creationDate = creationDate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao, which detaches the entity again, so delete, update and
        // refresh then throw.
        myDao = daoSession != null ? daoSession.getPaymentDao() : null;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * The value is primitive, so it can never be null; an unset transaction id reads as 0.
     */
    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentMehod() {
        return paymentMehod;
    }

    public void setPaymentMehod(String paymentMehod) {
        this.paymentMehod = paymentMehod;
    }

    public String getCreditCardProvider() {
        return creditCardProvider;
    }

    public void setCreditCardProvider(String creditCardProvider) {
        this.creditCardProvider = creditCardProvider;
    }

    public String getCreditCardMask() {
        return creditCardMask;
    }

    public void setCreditCardMask(String creditCardMask) {
        this.creditCardMask = creditCardMask;
    }

    public String getCreditCardExpirationDate() {
        return creditCardExpirationDate;
    }

    public void setCreditCardExpirationDate(String creditCardExpirationDate) {
        this.creditCardExpirationDate = creditCardExpirationDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPriceEVAT() {
        return priceEVAT;
    }

    public void setPriceEVAT(float priceEVAT) {
        this.priceEVAT = priceEVAT;
    }

    public float getVatRate() {
        return vatRate;
    }

    public void setVatRate(float vatRate) {
        this.vatRate = vatRate;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Fails fast with DaoException when no session has been attached, for example on an
        // instance built with a constructor and never attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every current field back to the stored row.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites the fields with the values currently stored in the database.
        myDao.refresh(this);
    }

}
