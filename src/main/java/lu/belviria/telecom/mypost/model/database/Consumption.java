/*
 * Holds one row of the CONSUMPTION table, keyed by msisdn, with a getter and a setter for each
 * column. ConsumptionDao builds instances from cursor rows. When the DAO attaches an instance, it
 * calls __setDaoSession, which gives the entity a session and its own DAO. That step must happen
 * before getBalanceTypeList, delete, update or refresh is called; a detached instance throws
 * DaoException from each of them. The balance-type list is read from the session on first access,
 * cached in the entity, and cleared again by resetBalanceTypeList.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Consumption {

    /**
     * Primary key. The DAO binds it without a null check into a NOT NULL column, so it must be set
     * before an insert or update. It is also the value used to query the related balance types.
     */
    private String msisdn;
    private String blockedImage;
    /**
     * Boxed so that an absent amount can stay null; the DAO then leaves its parameter unbound,
     * which stores SQL NULL.
     */
    private java.lang.Double creditRemaining;
    private String creditRemainingUnit;
    /**
     * Primitive, so it defaults to false and is always written, stored as 1 or 0.
     */
    private boolean isBlockedPackage;
    private java.lang.Double outOfBundle;
    private String outOfBundleUnitLabel;
    private String packageDescription;
    private String packageId;
    private String packageImage;
    private String packageLabel;
    private String sizeImage;
    private String sizeLabel;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ConsumptionDao myDao;

    /**
     * Cache for the to-many relation. Null means not loaded yet, not empty.
     */
    private List<BalanceType> balanceTypeList;

    public Consumption() {
    }

    /**
     * Parameters follow the table's column order, which is the order in which
     * ConsumptionDao.readEntity passes cursor values. The relation cache starts unloaded.
     */
    public Consumption(String msisdn, String blockedImage, java.lang.Double creditRemaining, String creditRemainingUnit, boolean isBlockedPackage, java.lang.Double outOfBundle, String outOfBundleUnitLabel, String packageDescription, String packageId, String packageImage, String packageLabel, String sizeImage, String sizeLabel) {
        this.msisdn = msisdn;
        this.blockedImage = blockedImage;
        this.creditRemaining = creditRemaining;
        this.creditRemainingUnit = creditRemainingUnit;
        this.isBlockedPackage = isBlockedPackage;
        this.outOfBundle = outOfBundle;
        this.outOfBundleUnitLabel = outOfBundleUnitLabel;
        this.packageDescription = packageDescription;
        this.packageId = packageId;
        this.packageImage = packageImage;
        this.packageLabel = packageLabel;
        this.sizeImage = sizeImage;
        this.sizeLabel = sizeLabel;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao also becomes null, so later delete, update and
        // refresh calls throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getConsumptionDao() : null;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getBlockedImage() {
        return blockedImage;
    }

    public void setBlockedImage(String blockedImage) {
        this.blockedImage = blockedImage;
    }

    public java.lang.Double getCreditRemaining() {
        return creditRemaining;
    }

    public void setCreditRemaining(java.lang.Double creditRemaining) {
        this.creditRemaining = creditRemaining;
    }

    public String getCreditRemainingUnit() {
        return creditRemainingUnit;
    }

    public void setCreditRemainingUnit(String creditRemainingUnit) {
        this.creditRemainingUnit = creditRemainingUnit;
    }

    public boolean getIsBlockedPackage() {
        return isBlockedPackage;
    }

    public void setIsBlockedPackage(boolean isBlockedPackage) {
        this.isBlockedPackage = isBlockedPackage;
    }

    public java.lang.Double getOutOfBundle() {
        return outOfBundle;
    }

    public void setOutOfBundle(java.lang.Double outOfBundle) {
        this.outOfBundle = outOfBundle;
    }

    public String getOutOfBundleUnitLabel() {
        return outOfBundleUnitLabel;
    }

    public void setOutOfBundleUnitLabel(String outOfBundleUnitLabel) {
        this.outOfBundleUnitLabel = outOfBundleUnitLabel;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageImage() {
        return packageImage;
    }

    public void setPackageImage(String packageImage) {
        this.packageImage = packageImage;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public String getSizeImage() {
        return sizeImage;
    }

    public void setSizeImage(String sizeImage) {
        this.sizeImage = sizeImage;
    }

    public String getSizeLabel() {
        return sizeLabel;
    }

    public void setSizeLabel(String sizeLabel) {
        this.sizeLabel = sizeLabel;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<BalanceType> getBalanceTypeList() {
        // The first check runs outside the lock, so the usual already-loaded path takes no lock.
        if (balanceTypeList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs before the lock is taken. Two threads racing here may both query, but
            // only the first result stored is kept, and both threads return that same list.
            List<BalanceType> balanceTypeListNew = daoSession.getBalanceTypeDao()._queryConsumption_BalanceTypeList(msisdn);
            synchronized (this) {
                // The second check inside the lock keeps a list that another thread already stored
                // instead of replacing it.
                if(balanceTypeList == null) {
                    balanceTypeList = balanceTypeListNew;
                }
            }
        }
        return balanceTypeList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetBalanceTypeList() {
        // Synchronized on the same monitor as the store in getBalanceTypeList, so a reset cannot
        // interleave with that store.
        balanceTypeList = null;
    }

    /** Convenient call for {@link unnamed.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Only __setDaoSession sets myDao, so an entity built with a constructor and never
        // attached fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link unnamed.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link unnamed.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
