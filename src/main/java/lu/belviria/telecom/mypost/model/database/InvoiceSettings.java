/*
 * Holds one INVOICE_SETTINGS row as plain nullable fields: an account, mail, method and language,
 * plus postal address parts. After a DAO attaches it to a DaoSession, delete, update and refresh
 * forward to that session's InvoiceSettingsDao. Before that, or after a null session is set, those
 * three calls throw DaoException.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "INVOICE_SETTINGS".
 */
public class InvoiceSettings {

    /**
     * Null until the row is inserted or loaded. After an insert the DAO writes the new row id
     * here.
     */
    private Long id;
    private String accountId;
    private String userMail;
    private String method;
    private String language;
    private String country;
    private String city;
    private String street;
    private String number;
    private String zipcode;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient InvoiceSettingsDao myDao;

    /**
     * Leaves every field null, including id.
     */
    public InvoiceSettings() {
    }

    /**
     * The parameters follow the table's column order, and InvoiceSettingsDao.readEntity passes
     * cursor values in exactly that sequence.
     */
    public InvoiceSettings(Long id, String accountId, String userMail, String method, String language, String country, String city, String street, String number, String zipcode) {
        this.id = id;
        this.accountId = accountId;
        this.userMail = userMail;
        this.method = method;
        this.language = language;
        this.country = country;
        this.city = city;
        this.street = street;
        this.number = number;
        this.zipcode = zipcode;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Caches the session's InvoiceSettingsDao so the methods below need no lookup. Passing
        // null clears both fields and detaches the entity.
        myDao = daoSession != null ? daoSession.getInvoiceSettingsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is only set through __setDaoSession. An entity built with new and never inserted
        // or loaded through a session fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The base DAO deletes by this entity's key, so id must be set.
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every field back to the row identified by id.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads every field from the database into this same object, discarding any unsaved
        // changes.
        myDao.refresh(this);
    }

}
