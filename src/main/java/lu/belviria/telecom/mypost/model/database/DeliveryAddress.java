/*
 * Holds one row of the DELIVERY_ADDRESS table: plain text columns plus two foreign keys that lead
 * to an Address and an SggaAddress, both loaded lazily through the DaoSession. The session arrives
 * through __setDaoSession. While it is null, delete, update, refresh and both relation getters
 * throw DaoException. Each relation caches the loaded object together with the key it was loaded
 * for, and loads again once the foreign key field no longer matches that key. The relation setters
 * update the object, its foreign key and the cached key together under the entity's lock.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "DELIVERY_ADDRESS".
 */
public class DeliveryAddress {

    private Long id;
    /**
     * Stored and copied like the other columns; no relation in this class reads it.
     */
    private Long deliveryListInternalId;
    /**
     * getAddress loads the Address whose key equals this value.
     */
    private Long addressInternalId;
    /**
     * getSggaAddress loads the SggaAddress for this key; setSggaAddress fills it from the target's
     * getAutoIncrementId.
     */
    private Long sggAddressInternalId;
    private String accountId;
    private String communicationMethod;
    private String preferredCommunicationEmail;
    private String language;
    private String email;
    private String firstName;
    private String lastName;
    private String gender;
    private String remarks;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DeliveryAddressDao myDao;

    private Address address;
    /**
     * The key that the cached address was loaded for; transient, so it is not kept when the object
     * is serialized.
     */
    private transient Long address__resolvedKey;

    private SggaAddress sggaAddress;
    /**
     * The key that the cached sggaAddress was loaded for, compared with sggAddressInternalId on
     * each get.
     */
    private transient Long sggaAddress__resolvedKey;

    public DeliveryAddress() {
    }

    public DeliveryAddress(Long id, Long deliveryListInternalId, Long addressInternalId, Long sggAddressInternalId, String accountId, String communicationMethod, String preferredCommunicationEmail, String language, String email, String firstName, String lastName, String gender, String remarks) {
        this.id = id;
        this.deliveryListInternalId = deliveryListInternalId;
        this.addressInternalId = addressInternalId;
        this.sggAddressInternalId = sggAddressInternalId;
        this.accountId = accountId;
        this.communicationMethod = communicationMethod;
        this.preferredCommunicationEmail = preferredCommunicationEmail;
        this.language = language;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.remarks = remarks;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session also sets myDao to null, which detaches the entity for its own
        // operations.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDeliveryAddressDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDeliveryListInternalId() {
        return deliveryListInternalId;
    }

    public void setDeliveryListInternalId(Long deliveryListInternalId) {
        this.deliveryListInternalId = deliveryListInternalId;
    }

    public Long getAddressInternalId() {
        return addressInternalId;
    }

    public void setAddressInternalId(Long addressInternalId) {
        this.addressInternalId = addressInternalId;
    }

    public Long getSggAddressInternalId() {
        return sggAddressInternalId;
    }

    public void setSggAddressInternalId(Long sggAddressInternalId) {
        this.sggAddressInternalId = sggAddressInternalId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    public void setPreferredCommunicationEmail(String preferredCommunicationEmail) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /** To-one relationship, resolved on first access. */
    public Address getAddress() {
        Long __key = this.addressInternalId;
        // Loads when nothing is cached yet or the foreign key has changed since the last load. For
        // example, after addressInternalId goes from 5 to 7, the cached key 5 no longer matches,
        // so the Address for 7 is loaded. With a null foreign key, the cached key stays null, so
        // every call takes this path again.
        if (address__resolvedKey == null || !address__resolvedKey.equals(__key)) {
            // Copied into a local so the null check and the DAO lookup use the same session.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AddressDao targetDao = daoSession.getAddressDao();
            // The load runs outside the lock. Only the pair of assignments below is guarded, so
            // another thread never sees the new object paired with the old key.
            Address addressNew = targetDao.load(__key);
            synchronized (this) {
                address = addressNew;
                address__resolvedKey = __key;
            }
        }
        return address;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setAddress(Address address) {
        synchronized (this) {
            this.address = address;
            // Keeps the foreign key in step with the object given; passing null clears the key.
            addressInternalId = address == null ? null : address.getId();
            // Marks the cache as matching the new key, so the next getAddress returns this object
            // without loading.
            address__resolvedKey = addressInternalId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public SggaAddress getSggaAddress() {
        Long __key = this.sggAddressInternalId;
        // The same check as in getAddress: a changed sggAddressInternalId or an empty cache
        // triggers a load through SggaAddressDao.
        if (sggaAddress__resolvedKey == null || !sggaAddress__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SggaAddressDao targetDao = daoSession.getSggaAddressDao();
            SggaAddress sggaAddressNew = targetDao.load(__key);
            synchronized (this) {
                sggaAddress = sggaAddressNew;
                sggaAddress__resolvedKey = __key;
            }
        }
        return sggaAddress;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setSggaAddress(SggaAddress sggaAddress) {
        synchronized (this) {
            this.sggaAddress = sggaAddress;
            // The foreign key comes from getAutoIncrementId rather than getId, so it matches the
            // key that getSggaAddress passes to load.
            sggAddressInternalId = sggaAddress == null ? null : sggaAddress.getAutoIncrementId();
            sggaAddress__resolvedKey = sggAddressInternalId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession, so an entity that was never given a session
        // cannot delete itself.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same rule as delete: without a DAO the update throws instead of silently doing nothing.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same rule: refresh needs the DAO to reload this entity's row.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
