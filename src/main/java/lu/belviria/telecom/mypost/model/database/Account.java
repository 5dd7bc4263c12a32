/*
 * Stores one account as a greenDAO entity: plain fields with getters and setters, plus a link to
 * the DAO session that lets the entity delete, reload or save itself. __setDaoSession attaches or
 * detaches the entity by caching the session's AccountDao. delete, refresh and update each require
 * that cached DAO and fail with DaoException otherwise. Entities made with either constructor
 * start detached until a session is set.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.DaoException;

public class Account {

    /**
     * Unlike the primitive flags, this is a boxed Boolean, so it can be null. Unboxing a null
     * value from getAdvantagesAllowed into a boolean throws NullPointerException.
     */
    private Boolean advantagesAllowed;
    private Boolean allowToOrderOption;
    private boolean canAccessApp;
    private boolean contactSynced;
    /**
     * The id is boxed, so it may be null, for example on an entity built with the no-argument
     * constructor.
     */
    private Long id;
    private String msisdn;
    private String photo;
    private boolean invoiceChallenge;
    private boolean isFavorite;
    private boolean displayInvoices;
    private String alias;
    private int advantagesActivated;
    private String accountId;
    private int maxAdvantages;
    private int position;
    private int requestsCount;
    private String customerId;
    private String customerType;
    private String firstName;
    private String lastName;
    private String role;
    private Long roleId;

    /**
     * This is cached from daoSession by __setDaoSession. A null value means detached, and delete,
     * refresh and update check it before use.
     */
    private transient AccountDao myDao;

    /**
     * Being transient, the session link is not part of the entity's serialized state, and the same
     * holds for myDao.
     */
    private transient DaoSession daoSession;

    /**
     * The arguments follow a different order from the field declarations, starting id, accountId,
     * customerId, customerType, displayInvoices. Positional callers must match this exact sequence
     * of 22 parameters.
     */
    public Account(Long id, String accountId, String customerId, String customerType, boolean displayInvoices, String alias, boolean contactSynced, boolean invoiceChallenge, boolean canAccessApp, String firstName, String lastName, String msisdn, String photo, String role, Long roleId, boolean isFavorite, int position, int requestsCount, Boolean allowToOrderOption, Boolean advantagesAllowed, int maxAdvantages, int advantagesActivated) {
        this.id = id;
        this.accountId = accountId;
        this.customerId = customerId;
        this.customerType = customerType;
        this.displayInvoices = displayInvoices;
        this.alias = alias;
        this.contactSynced = contactSynced;
        this.invoiceChallenge = invoiceChallenge;
        this.canAccessApp = canAccessApp;
        this.firstName = firstName;
        this.lastName = lastName;
        this.msisdn = msisdn;
        this.photo = photo;
        this.role = role;
        this.roleId = roleId;
        this.isFavorite = isFavorite;
        this.position = position;
        this.requestsCount = requestsCount;
        this.allowToOrderOption = allowToOrderOption;
        this.advantagesAllowed = advantagesAllowed;
        this.maxAdvantages = maxAdvantages;
        this.advantagesActivated = advantagesActivated;
    }

    /**
     * Leaves every primitive field at false or 0 and every object field, including the DAO link,
     * at null.
     */
    public Account() {
    }

    public String getAccountId() {
        return accountId;
    }

    public int getAdvantagesActivated() {
        return advantagesActivated;
    }

    public Boolean getAdvantagesAllowed() {
        return advantagesAllowed;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * May return null, like getAdvantagesAllowed, because the field is a boxed Boolean.
     */
    public Boolean getAllowToOrderOption() {
        return allowToOrderOption;
    }

    public boolean getCanAccessApp() {
        return canAccessApp;
    }

    public boolean getContactSynced() {
        return contactSynced;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public boolean getDisplayInvoices() {
        return displayInvoices;
    }

    public String getFirstName() {
        return firstName;
    }

    public Long getId() {
        return id;
    }

    public boolean getInvoiceChallenge() {
        return invoiceChallenge;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public String getLastName() {
        return lastName;
    }

    public int getMaxAdvantages() {
        return maxAdvantages;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPosition() {
        return position;
    }

    public int getRequestsCount() {
        return requestsCount;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns null when no role id was set, because the field is a boxed Long.
     */
    public Long getRoleId() {
        return roleId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAdvantagesActivated(int advantagesActivated) {
        this.advantagesActivated = advantagesActivated;
    }

    public void setAdvantagesAllowed(Boolean advantagesAllowed) {
        this.advantagesAllowed = advantagesAllowed;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllowToOrderOption(Boolean allowToOrderOption) {
        this.allowToOrderOption = allowToOrderOption;
    }

    public void setCanAccessApp(boolean canAccessApp) {
        this.canAccessApp = canAccessApp;
    }

    public void setContactSynced(boolean contactSynced) {
        this.contactSynced = contactSynced;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDisplayInvoices(boolean displayInvoices) {
        this.displayInvoices = displayInvoices;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceChallenge(boolean invoiceChallenge) {
        this.invoiceChallenge = invoiceChallenge;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaxAdvantages(int maxAdvantages) {
        this.maxAdvantages = maxAdvantages;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRequestsCount(int requestsCount) {
        this.requestsCount = requestsCount;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    /**
     * Passing null detaches the entity: myDao also becomes null, so later delete, refresh or
     * update calls throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO is looked up once here and then reused by delete, refresh and update.
        myDao = daoSession != null ? daoSession.getAccountDao() : null;
    }

    /**
     * Deletes this entity from the database; the entity must be attached to a DAO.
     */
    public void delete() {
        // A never-attached or detached entity fails here with DaoException rather than with a
        // NullPointerException on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Reloads this entity's values from the database; the entity must be attached to a DAO.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the stored values, so changes made through setters
        // and not yet saved are lost.
        myDao.refresh(this);
    }

    /**
     * Writes this entity's values to the database; the entity must be attached to a DAO.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Persists the current field values, including any setter changes made since the last load
        // or save.
        myDao.update(this);
    }
}
