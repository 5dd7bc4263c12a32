/*
 * Holds one row of the "INVOICE" table in memory: a nullable database id, a nullable link id, text
 * fields for number and status, two dates, two PDF availability flags and four nullable amounts.
 * InvoiceDao fills it through the long constructor or the setters and reads it back through the
 * getters. Once the DAO attaches it, __setDaoSession stores the session and the InvoiceDao it
 * supplies, and delete, update and refresh forward to that DAO; before attachment, or after a null
 * session, they throw DaoException.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "INVOICE".
 */
public class Invoice {

    /**
     * Null until the row is inserted; InvoiceDao then writes the generated key back here, and
     * while it is null the DAO treats the entity as having no key.
     */
    private Long id;
    /**
     * InvoiceDao's _queryAccountInvoice_Invoices matches on this value, returning together all
     * invoices that share it.
     */
    private Long invoiceInternalId;
    private String invoiceId;
    private String number;
    private String status;
    private String statusDescription;
    private String statusDetails;
    /**
     * Stored by the DAO as milliseconds since the epoch in an INTEGER column; null stays NULL.
     */
    private Date date;
    private Date dueDate;
    /**
     * Primitive, so it is never null; persisted as 1 or 0 in a NOT NULL column, and false when
     * built with the no-argument constructor.
     */
    private boolean pdfAvailable;
    private boolean pdfDetailsAvailable;
    /**
     * Boxed so that a missing amount stays null rather than becoming 0.0; all four amounts map to
     * nullable REAL columns.
     */
    private Double dueAmountInclVat;
    private Double dueAmountExclVat;
    private Double unpaidAmountInclVat;
    private Double unpaidAmountExclVat;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient InvoiceDao myDao;

    /**
     * Used when fields are filled through setters; every reference field starts null and both
     * flags start false.
     */
    public Invoice() {
    }

    /**
     * The parameter order matches the column order InvoiceDao reads, so readEntity passes cursor
     * values straight through in sequence.
     */
    public Invoice(Long id, Long invoiceInternalId, String invoiceId, String number, String status, String statusDescription, String statusDetails, Date date, Date dueDate, boolean pdfAvailable, boolean pdfDetailsAvailable, Double dueAmountInclVat, Double dueAmountExclVat, Double unpaidAmountInclVat, Double unpaidAmountExclVat) {
        this.id = id;
        this.invoiceInternalId = invoiceInternalId;
        this.invoiceId = invoiceId;
        this.number = number;
        this.status = status;
        this.statusDescription = statusDescription;
        this.statusDetails = statusDetails;
        this.date = date;
        this.dueDate = dueDate;
        this.pdfAvailable = pdfAvailable;
        this.pdfDetailsAvailable = pdfDetailsAvailable;
        this.dueAmountInclVat = dueAmountInclVat;
        this.dueAmountExclVat = dueAmountExclVat;
        this.unpaidAmountInclVat = unpaidAmountInclVat;
        this.unpaidAmountExclVat = unpaidAmountExclVat;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, detaching the entity so that delete, update and
        // refresh throw again.
        myDao = daoSession != null ? daoSession.getInvoiceDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInvoiceInternalId() {
        return invoiceInternalId;
    }

    public void setInvoiceInternalId(Long invoiceInternalId) {
        this.invoiceInternalId = invoiceInternalId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public boolean getPdfAvailable() {
        return pdfAvailable;
    }

    public void setPdfAvailable(boolean pdfAvailable) {
        this.pdfAvailable = pdfAvailable;
    }

    public boolean getPdfDetailsAvailable() {
        return pdfDetailsAvailable;
    }

    public void setPdfDetailsAvailable(boolean pdfDetailsAvailable) {
        this.pdfDetailsAvailable = pdfDetailsAvailable;
    }

    public Double getDueAmountInclVat() {
        return dueAmountInclVat;
    }

    public void setDueAmountInclVat(Double dueAmountInclVat) {
        this.dueAmountInclVat = dueAmountInclVat;
    }

    public Double getDueAmountExclVat() {
        return dueAmountExclVat;
    }

    public void setDueAmountExclVat(Double dueAmountExclVat) {
        this.dueAmountExclVat = dueAmountExclVat;
    }

    public Double getUnpaidAmountInclVat() {
        return unpaidAmountInclVat;
    }

    public void setUnpaidAmountInclVat(Double unpaidAmountInclVat) {
        this.unpaidAmountInclVat = unpaidAmountInclVat;
    }

    public Double getUnpaidAmountExclVat() {
        return unpaidAmountExclVat;
    }

    public void setUnpaidAmountExclVat(Double unpaidAmountExclVat) {
        this.unpaidAmountExclVat = unpaidAmountExclVat;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession, so this throws for an invoice built by hand
        // and never attached, even if a row with its id exists.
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
        // The DAO locates the row to write by this entity's id.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
