/*
 * Holds one option's catalog data, prices, activation flags and balance keys as a greenDAO entity,
 * and reaches related rows lazily through the attached DaoSession. The to-one OptionCategory is
 * loaded by optionCategoryInternalId and cached with the key it was loaded for. The two to-many
 * BalanceDetail lists are queried by catalogName, balanceType, activationStatus and msisdn, and
 * stay cached until their reset method runs. __setDaoSession must run before any relation getter
 * or delete, refresh or update; otherwise each of them throws DaoException. Cache writes happen
 * under synchronized(this), which the reset methods share.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class OptionDetail {
    /**
     * Default balanceType given by the no-argument constructor; because balanceType is one of the
     * balance-list query keys, it decides which BalanceDetail rows a default-built entity sees.
     */
    public final static String BALANCE_TYPE_OPTION = "OPTION";

    private Long id;
    /**
     * Foreign key read by getOptionCategory on every call; setOptionCategory overwrites it with
     * the category's id.
     */
    private Long optionCategoryInternalId;
    private int order;
    private String balanceType;
    private String code;
    private String catalogName;
    private String activationStatus;
    private String title;
    private String description;
    private String shortDescription;

    /**
     * Prices are boxed Doubles, so any of them may be null and unboxing a getter's result to
     * double would then throw NullPointerException.
     */
    private Double salePriceVatIncl;
    private Double salePriceVatExcl;
    private Double rentPriceVatIncl;
    private Double rentPriceVatExcl;

    private String priceType;
    private String priceLabel;

    /**
     * Both flags are primitives, so an entity built with the no-argument constructor starts with
     * each of them false.
     */
    private boolean activable;
    private boolean desactivable;

    private String logoUrl;

    //Used to handle balances
    private String msisdn;
    private String optionGroup;
    /**
     * Kept as a raw String; nothing here parses or checks it.
     */
    private String isFreeUntil;

    private String size;
    private boolean onInvoiceOnly;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OptionDetailDao myDao;

    private OptionCategory optionCategory;
    /**
     * Key the cached optionCategory was loaded or set for; null means it was never resolved.
     * Comparing it with optionCategoryInternalId is how getOptionCategory detects a stale cache.
     */
    private transient Long optionCategory__resolvedKey;
    /**
     * Null means not yet loaded or reset; the getters treat null as the signal to query.
     */
    private List<BalanceDetail> balanceDetailAvailableList;
    private List<BalanceDetail> balanceDetailList;

    /**
     * Assigns every field exactly as passed, so balanceType may be null here, unlike in the
     * no-argument constructor. Note that balanceType comes before order in the parameter list. The
     * session stays null, so relations throw until the entity is attached.
     */
    public OptionDetail(Long id, Long optionCategoryInternalId, String balanceType, int order, String code, String catalogName, String activationStatus, String title, String description, String shortDescription, Double salePriceVatIncl, Double salePriceVatExcl, Double rentPriceVatIncl, Double rentPriceVatExcl, String priceType, String priceLabel, boolean activable, boolean desactivable, String logoUrl, String msisdn, String optionGroup, String isFreeUntil, String size, boolean onInvoiceOnly) {
        this.id = id;
        this.optionCategoryInternalId = optionCategoryInternalId;
        this.balanceType = balanceType;
        this.order = order;
        this.code = code;
        this.catalogName = catalogName;
        this.activationStatus = activationStatus;
        this.title = title;
        this.description = description;
        this.shortDescription = shortDescription;
        this.salePriceVatIncl = salePriceVatIncl;
        this.salePriceVatExcl = salePriceVatExcl;
        this.rentPriceVatIncl = rentPriceVatIncl;
        this.rentPriceVatExcl = rentPriceVatExcl;
        this.priceType = priceType;
        this.priceLabel = priceLabel;
        this.activable = activable;
        this.desactivable = desactivable;
        this.logoUrl = logoUrl;
        this.msisdn = msisdn;
        this.optionGroup = optionGroup;
        this.isFreeUntil = isFreeUntil;
        this.size = size;
        this.onInvoiceOnly = onInvoiceOnly;
    }

    public OptionDetail() {
        this.balanceType = BALANCE_TYPE_OPTION;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches both references, after which delete, refresh and update throw.
        myDao = daoSession != null ? daoSession.getOptionDetailDao() : null;
    }

    public boolean getActivable() {
        return this.activable;
    }

    public String getActivationStatus() {
        return this.activationStatus;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<BalanceDetail> getBalanceDetailAvailableList() {
        // Only the first access, or the first after resetBalanceDetailAvailableList, queries;
        // later calls return the cached list even if the four key fields have since changed.
        if (balanceDetailAvailableList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query; the recheck under
            // the lock keeps only the first stored result.
            List<BalanceDetail> balanceDetailAvailableListNew = daoSession.getBalanceDetailDao()._queryOptionDetail_BalanceDetailAvailableList(catalogName, balanceType,
                    activationStatus, msisdn);
            synchronized (this) {
                if (balanceDetailAvailableList == null) {
                    balanceDetailAvailableList = balanceDetailAvailableListNew;
                }
            }
        }
        return balanceDetailAvailableList;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<BalanceDetail> getBalanceDetailList() {
        if (balanceDetailList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Same scheme as the available list: keyed on catalogName, balanceType,
            // activationStatus and msisdn rather than id, cached until resetBalanceDetailList.
            List<BalanceDetail> balanceDetailListNew = daoSession.getBalanceDetailDao()._queryOptionDetail_BalanceDetailList(catalogName, balanceType, activationStatus, msisdn);
            synchronized (this) {
                if (balanceDetailList == null) {
                    balanceDetailList = balanceDetailListNew;
                }
            }
        }
        return balanceDetailList;
    }

    public String getBalanceType() {
        return this.balanceType;
    }

    public String getCatalogName() {
        return this.catalogName;
    }

    public String getCode() {
        return this.code;
    }

    public boolean getDesactivable() {
        return this.desactivable;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getId() {
        return this.id;
    }

    public String getIsFreeUntil() {
        return this.isFreeUntil;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public boolean getOnInvoiceOnly() {
        return this.onInvoiceOnly;
    }

    /** To-one relationship, resolved on first access. */
    public OptionCategory getOptionCategory() {
        Long __key = this.optionCategoryInternalId;
        // Reloads when nothing was resolved yet or the key moved; for example, with a cached key
        // of 5, setOptionCategoryInternalId(7) makes this call load id 7, and a second call with
        // key 7 returns the cache.
        if (optionCategory__resolvedKey == null || !optionCategory__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OptionCategoryDao targetDao = daoSession.getOptionCategoryDao();
            // Whatever load returns is cached together with the key, so the next call with the
            // same key does not query again.
            OptionCategory optionCategoryNew = targetDao.load(__key);
            synchronized (this) {
                // The object and its key are written together under the lock so that
                // setOptionCategory, which takes the same lock, never leaves them mismatched.
                optionCategory = optionCategoryNew;
            	optionCategory__resolvedKey = __key;
            }
        }
        return optionCategory;
    }

    public Long getOptionCategoryInternalId() {
        return this.optionCategoryInternalId;
    }

    public String getOptionGroup() {
        return this.optionGroup;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPriceLabel() {
        return this.priceLabel;
    }

    public String getPriceType() {
        return this.priceType;
    }

    public Double getRentPriceVatExcl() {
        return this.rentPriceVatExcl;
    }

    public Double getRentPriceVatIncl() {
        return this.rentPriceVatIncl;
    }

    public Double getSalePriceVatExcl() {
        return this.salePriceVatExcl;
    }

    public Double getSalePriceVatIncl() {
        return this.salePriceVatIncl;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public String getSize() {
        return this.size;
    }

    public String getTitle() {
        return this.title;
    }

    /** Convenient call for the DAO's delete. Entity must be attached to an entity context. */
    public void delete() {
        // The entity must be attached through __setDaoSession with a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for the DAO's refresh. Entity must be attached to an entity context. */
    public void refresh() {
        // refresh works on this instance through the attached DAO; it cannot run while detached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetBalanceDetailAvailableList() {
        balanceDetailAvailableList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetBalanceDetailList() {
        // Clears only balanceDetailList; the available list keeps its cache until its own reset.
        balanceDetailList = null;
    }

    public void setActivable(boolean activable) {
        this.activable = activable;
    }

    public void setActivationStatus(String activationStatus) {
        this.activationStatus = activationStatus;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesactivable(boolean desactivable) {
        this.desactivable = desactivable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFreeUntil(String isFreeUntil) {
        this.isFreeUntil = isFreeUntil;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOnInvoiceOnly(boolean onInvoiceOnly) {
        this.onInvoiceOnly = onInvoiceOnly;
    }

    /** To-one relationship, resolved on first access. */
    public void setOptionCategory(OptionCategory optionCategory) {
        // The foreign key is treated as required, so the only way to change the category through
        // this method is to pass another non-null object.
        if (optionCategory == null) {
            throw new DaoException("To-one property 'optionCategoryInternalId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.optionCategory = optionCategory;
            // Copies the key from the category and marks it resolved, so the next
            // getOptionCategory returns this same object without loading, as long as its id does
            // not change.
            optionCategoryInternalId = optionCategory.getId();
            optionCategory__resolvedKey = optionCategoryInternalId;
        }
    }

    public void setOptionCategoryInternalId(Long optionCategoryInternalId) {
        // The cached optionCategory is left as is; because its resolved key no longer matches, the
        // next getOptionCategory reloads by the new key.
        this.optionCategoryInternalId = optionCategoryInternalId;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setRentPriceVatExcl(Double rentPriceVatExcl) {
        this.rentPriceVatExcl = rentPriceVatExcl;
    }

    public void setRentPriceVatIncl(Double rentPriceVatIncl) {
        this.rentPriceVatIncl = rentPriceVatIncl;
    }

    public void setSalePriceVatExcl(Double salePriceVatExcl) {
        this.salePriceVatExcl = salePriceVatExcl;
    }

    public void setSalePriceVatIncl(Double salePriceVatIncl) {
        this.salePriceVatIncl = salePriceVatIncl;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Convenient call for the DAO's update. Entity must be attached to an entity context. */
    public void update() {
        // Writes the current field values through the attached DAO; relation lists are not
        // written, since the getters' own comments say such changes must be made on the target
        // entities.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

}
